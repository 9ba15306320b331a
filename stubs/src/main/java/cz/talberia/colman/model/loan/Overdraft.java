// Stand-in for the core application's loan kind Overdraft.
package cz.talberia.colman.model.loan;

import javax.persistence.Entity;
import java.math.BigDecimal;
import javax.persistence.ManyToOne;

@Entity
public class Overdraft extends BasicLoan {

    private static final long serialVersionUID = 1L;

    private BigDecimal ovdOriginalLimit;

    public BigDecimal getOvdOriginalLimit() {
        return ovdOriginalLimit;
    }

    public void setOvdOriginalLimit(BigDecimal ovdOriginalLimit) {
        this.ovdOriginalLimit = ovdOriginalLimit;
    }

    // The loan that replaces the Starbank overdraft.
    @ManyToOne
    private BasicLoan replacingLoan;

    public void setReplacingLoan(BasicLoan replacingLoan) {
        this.replacingLoan = replacingLoan;
    }
}

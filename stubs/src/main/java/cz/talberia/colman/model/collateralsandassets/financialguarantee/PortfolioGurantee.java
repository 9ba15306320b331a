// Stand-in for the core application's portfolio guarantee (a guarantee over a portfolio of loans).
package cz.talberia.colman.model.collateralsandassets.financialguarantee;

import cz.talberia.colman.model.loan.BasicLoan;

import hu.appello.webdp.model.common.GeneratedIdEntity;

import java.math.BigDecimal;
import java.util.Set;

import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * Guarantees its rate of the principal of the portfolio's loans.
 */
@Entity
@Table(name = "CMS_PORTFOLIO_GUARANTEE")
public class PortfolioGurantee extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    private BigDecimal guaranteeRate;

    private BigDecimal guaranteedAmount;

    @OneToMany(mappedBy = "portfolioGuarantee")
    private Set<BasicLoan> loans;

    public BigDecimal getGuaranteeRate() {
        return guaranteeRate;
    }

    public void setGuaranteedAmount(BigDecimal guaranteedAmount) {
        this.guaranteedAmount = guaranteedAmount;
    }

    public Set<BasicLoan> getLoans() {
        return loans;
    }
}

// Stand-in for the core application's stage table of Starbank overdraft-to-loan replacements.
package cz.talberia.colman.model.loan;

import hu.appello.webdp.model.common.GeneratedIdEntity;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "CMS_SB_OVERDRAFT2LOAN_STAGE")
public class SBOverdraft2LoanStage extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    private String accountNumber;
    private String loanNumber;
    @Temporal(TemporalType.DATE)
    private Date creationDate;

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getLoanNumber() {
        return loanNumber;
    }

    public void setLoanNumber(String loanNumber) {
        this.loanNumber = loanNumber;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }
}

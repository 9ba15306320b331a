// Stand-in for the core application's history of a loan's former agreement numbers.
package cz.talberia.colman.model.loan;

import hu.appello.webdp.model.common.GeneratedIdEntity;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "CMS_LOAN_AGREEMENT_NUMBER_HIST")
public class LoanAgreementNumberHistory extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    private String loanAgreementNumber;

    @ManyToOne
    private BasicLoan loan;

    public String getLoanAgreementNumber() {
        return loanAgreementNumber;
    }

    public void setLoanAgreementNumber(String loanAgreementNumber) {
        this.loanAgreementNumber = loanAgreementNumber;
    }

    public BasicLoan getLoan() {
        return loan;
    }

    public void setLoan(BasicLoan loan) {
        this.loan = loan;
    }
}

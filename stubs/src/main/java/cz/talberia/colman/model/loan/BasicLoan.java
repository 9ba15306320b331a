// Stand-in for the core application's loan, the base of the loan kinds.
package cz.talberia.colman.model.loan;

import cz.talberia.colman.model.partner.PartnerRole;
import javax.persistence.Column;
import javax.persistence.ManyToOne;
import hu.appello.webdp.model.common.GeneratedIdEntity;

import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

@Entity
@Table(name = "CMS_BASIC_LOAN")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class BasicLoan extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    private String loanNumber;

    private String state;

    public String getLoanNumber() {
        return loanNumber;
    }

    public void setLoanNumber(String loanNumber) {
        this.loanNumber = loanNumber;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    @ManyToOne
    private PartnerRole mainDebtor;

    @Column(name = "TERMINATED_LOAN_PREFILTER")
    private Integer terminatedLoanPrefilter;

    public PartnerRole getMainDebtor() {
        return mainDebtor;
    }

    public void setMainDebtor(PartnerRole mainDebtor) {
        this.mainDebtor = mainDebtor;
    }

    public Integer getTerminatedLoanPrefilter() {
        return terminatedLoanPrefilter;
    }

    public void setTerminatedLoanPrefilter(Integer terminatedLoanPrefilter) {
        this.terminatedLoanPrefilter = terminatedLoanPrefilter;
    }
}

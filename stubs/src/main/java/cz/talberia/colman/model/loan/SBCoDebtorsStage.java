// Stand-in for the core application's stage table of Starbank co-debtors.
package cz.talberia.colman.model.loan;

import hu.appello.webdp.model.common.GeneratedIdEntity;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "CMS_SB_CO_DEBTORS_STAGE")
public class SBCoDebtorsStage extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    private String loanNumber;
    private String clientNumber;
    @Temporal(TemporalType.DATE)
    private Date borrowerFrom;
    @Temporal(TemporalType.DATE)
    private Date borrowerTo;
    private String note;
    private String clientName;
    private String globalId;
    private String cluid;
    private String companyFlag;
    private String birthNumber;

    public String getLoanNumber() {
        return loanNumber;
    }

    public void setLoanNumber(String loanNumber) {
        this.loanNumber = loanNumber;
    }

    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
    }

    public void setBorrowerFrom(Date borrowerFrom) {
        this.borrowerFrom = borrowerFrom;
    }

    public void setBorrowerTo(Date borrowerTo) {
        this.borrowerTo = borrowerTo;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setGlobalId(String globalId) {
        this.globalId = globalId;
    }

    public String getCluid() {
        return cluid;
    }

    public void setCluid(String cluid) {
        this.cluid = cluid;
    }

    public void setCompanyFlag(String companyFlag) {
        this.companyFlag = companyFlag;
    }

    public void setBirthNumber(String birthNumber) {
        this.birthNumber = birthNumber;
    }
}

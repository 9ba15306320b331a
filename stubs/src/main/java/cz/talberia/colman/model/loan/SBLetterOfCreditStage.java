// Stand-in for the core application's stage table of Starbank letters of credit.
package cz.talberia.colman.model.loan;

import hu.appello.webdp.model.common.GeneratedIdEntity;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "CMS_SB_LETTER_OF_CREDIT_STAGE")
public class SBLetterOfCreditStage extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    private String referenceNumber;
    private String currency;
    private BigDecimal amount;
    @Temporal(TemporalType.DATE)
    private Date maturityDate;
    private String clientNumber;
    private String clientName;
    private String globalId;
    private String cluid;
    private String companyFlag;
    private String birthNumber;
    private String status;

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setMaturityDate(Date maturityDate) {
        this.maturityDate = maturityDate;
    }

    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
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

    public void setStatus(String status) {
        this.status = status;
    }
}

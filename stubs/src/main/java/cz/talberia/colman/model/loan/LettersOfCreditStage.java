// Stand-in for the core application's stage table of Symbols letters of credit.
package cz.talberia.colman.model.loan;

import hu.appello.webdp.model.common.GeneratedIdEntity;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "CMS_LETTERS_OF_CREDIT_STAGE")
public class LettersOfCreditStage extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    private String clientNo;
    private String clientShort;
    private String cluid;
    private String currency;
    private BigDecimal currentLimit;
    private String globalId;
    private String loanNumber;
    private String locStatus;
    private String locStatusDesc;
    @Temporal(TemporalType.DATE)
    private Date locValidFrom;
    @Temporal(TemporalType.DATE)
    private Date maturityDate;
    private String mplNumber;
    private String note;
    private String type;
    private String typeDesc;
    private String globalIdType;
    private String clientType;

    public String getClientNo() {
        return clientNo;
    }

    public void setClientNo(String clientNo) {
        this.clientNo = clientNo;
    }

    public String getClientShort() {
        return clientShort;
    }

    public void setClientShort(String clientShort) {
        this.clientShort = clientShort;
    }

    public String getCluid() {
        return cluid;
    }

    public void setCluid(String cluid) {
        this.cluid = cluid;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public BigDecimal getCurrentLimit() {
        return currentLimit;
    }

    public void setCurrentLimit(BigDecimal currentLimit) {
        this.currentLimit = currentLimit;
    }

    public String getGlobalId() {
        return globalId;
    }

    public void setGlobalId(String globalId) {
        this.globalId = globalId;
    }

    public String getLoanNumber() {
        return loanNumber;
    }

    public void setLoanNumber(String loanNumber) {
        this.loanNumber = loanNumber;
    }

    public String getLocStatus() {
        return locStatus;
    }

    public void setLocStatus(String locStatus) {
        this.locStatus = locStatus;
    }

    public String getLocStatusDesc() {
        return locStatusDesc;
    }

    public void setLocStatusDesc(String locStatusDesc) {
        this.locStatusDesc = locStatusDesc;
    }

    public Date getLocValidFrom() {
        return locValidFrom;
    }

    public void setLocValidFrom(Date locValidFrom) {
        this.locValidFrom = locValidFrom;
    }

    public Date getMaturityDate() {
        return maturityDate;
    }

    public void setMaturityDate(Date maturityDate) {
        this.maturityDate = maturityDate;
    }

    public String getMplNumber() {
        return mplNumber;
    }

    public void setMplNumber(String mplNumber) {
        this.mplNumber = mplNumber;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }

    public String getGlobalIdType() {
        return globalIdType;
    }

    public void setGlobalIdType(String globalIdType) {
        this.globalIdType = globalIdType;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }
}

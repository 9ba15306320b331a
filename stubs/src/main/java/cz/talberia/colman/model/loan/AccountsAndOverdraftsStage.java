// Stand-in for the core application's stage table of Symbols accounts and overdrafts.
package cz.talberia.colman.model.loan;

import hu.appello.webdp.model.common.GeneratedIdEntity;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "CMS_ACCOUNTS_AND_OVERDRAFTS_STAGE")
public class AccountsAndOverdraftsStage extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    private BigDecimal bsOutstanding;
    private String accExecutive;
    private String accExecutiveName;
    private String accNumber;
    private String addendumNo;
    @Temporal(TemporalType.DATE)
    private Date addendumSignDate;
    private String analysis1;
    private String analysis1desc;
    private String analysis2;
    private String analysis2desc;
    @Temporal(TemporalType.DATE)
    private Date annualReviewDate;
    private String branchId;
    private String branchName;
    private BigDecimal bsOutstandingPlusOffBall;
    private String clientNo;
    private String clientShort;
    private String cluid;
    private String currency;
    private BigDecimal currentLimit;
    private String flexibleOverdraft;
    private String globalId;
    private BigDecimal ledgerBalance;
    private String loanAgreementNumber;
    private String mainFlexOverdraft;
    @Temporal(TemporalType.DATE)
    private Date maturityDate;
    private String mplNumber;
    private BigDecimal ovdOriginalLimit;
    private String ovdStatus;
    private String ovdStatusDescription;
    @Temporal(TemporalType.DATE)
    private Date ovdValidFrom;
    @Temporal(TemporalType.DATE)
    private Date ovdValidTo;
    private BigDecimal principle;
    private BigDecimal principleAndInterest;
    private String type;
    private String typeDescription;
    private String globalIdType;
    private String clientType;

    public BigDecimal getBsOutstanding() {
        return bsOutstanding;
    }

    public void setBsOutstanding(BigDecimal bsOutstanding) {
        this.bsOutstanding = bsOutstanding;
    }

    public String getAccExecutive() {
        return accExecutive;
    }

    public void setAccExecutive(String accExecutive) {
        this.accExecutive = accExecutive;
    }

    public String getAccExecutiveName() {
        return accExecutiveName;
    }

    public void setAccExecutiveName(String accExecutiveName) {
        this.accExecutiveName = accExecutiveName;
    }

    public String getAccNumber() {
        return accNumber;
    }

    public void setAccNumber(String accNumber) {
        this.accNumber = accNumber;
    }

    public String getAddendumNo() {
        return addendumNo;
    }

    public void setAddendumNo(String addendumNo) {
        this.addendumNo = addendumNo;
    }

    public Date getAddendumSignDate() {
        return addendumSignDate;
    }

    public void setAddendumSignDate(Date addendumSignDate) {
        this.addendumSignDate = addendumSignDate;
    }

    public String getAnalysis1() {
        return analysis1;
    }

    public void setAnalysis1(String analysis1) {
        this.analysis1 = analysis1;
    }

    public String getAnalysis1desc() {
        return analysis1desc;
    }

    public void setAnalysis1desc(String analysis1desc) {
        this.analysis1desc = analysis1desc;
    }

    public String getAnalysis2() {
        return analysis2;
    }

    public void setAnalysis2(String analysis2) {
        this.analysis2 = analysis2;
    }

    public String getAnalysis2desc() {
        return analysis2desc;
    }

    public void setAnalysis2desc(String analysis2desc) {
        this.analysis2desc = analysis2desc;
    }

    public Date getAnnualReviewDate() {
        return annualReviewDate;
    }

    public void setAnnualReviewDate(Date annualReviewDate) {
        this.annualReviewDate = annualReviewDate;
    }

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public BigDecimal getBsOutstandingPlusOffBall() {
        return bsOutstandingPlusOffBall;
    }

    public void setBsOutstandingPlusOffBall(BigDecimal bsOutstandingPlusOffBall) {
        this.bsOutstandingPlusOffBall = bsOutstandingPlusOffBall;
    }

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

    public String getFlexibleOverdraft() {
        return flexibleOverdraft;
    }

    public void setFlexibleOverdraft(String flexibleOverdraft) {
        this.flexibleOverdraft = flexibleOverdraft;
    }

    public String getGlobalId() {
        return globalId;
    }

    public void setGlobalId(String globalId) {
        this.globalId = globalId;
    }

    public BigDecimal getLedgerBalance() {
        return ledgerBalance;
    }

    public void setLedgerBalance(BigDecimal ledgerBalance) {
        this.ledgerBalance = ledgerBalance;
    }

    public String getLoanAgreementNumber() {
        return loanAgreementNumber;
    }

    public void setLoanAgreementNumber(String loanAgreementNumber) {
        this.loanAgreementNumber = loanAgreementNumber;
    }

    public String getMainFlexOverdraft() {
        return mainFlexOverdraft;
    }

    public void setMainFlexOverdraft(String mainFlexOverdraft) {
        this.mainFlexOverdraft = mainFlexOverdraft;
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

    public BigDecimal getOvdOriginalLimit() {
        return ovdOriginalLimit;
    }

    public void setOvdOriginalLimit(BigDecimal ovdOriginalLimit) {
        this.ovdOriginalLimit = ovdOriginalLimit;
    }

    public String getOvdStatus() {
        return ovdStatus;
    }

    public void setOvdStatus(String ovdStatus) {
        this.ovdStatus = ovdStatus;
    }

    public String getOvdStatusDescription() {
        return ovdStatusDescription;
    }

    public void setOvdStatusDescription(String ovdStatusDescription) {
        this.ovdStatusDescription = ovdStatusDescription;
    }

    public Date getOvdValidFrom() {
        return ovdValidFrom;
    }

    public void setOvdValidFrom(Date ovdValidFrom) {
        this.ovdValidFrom = ovdValidFrom;
    }

    public Date getOvdValidTo() {
        return ovdValidTo;
    }

    public void setOvdValidTo(Date ovdValidTo) {
        this.ovdValidTo = ovdValidTo;
    }

    public BigDecimal getPrinciple() {
        return principle;
    }

    public void setPrinciple(BigDecimal principle) {
        this.principle = principle;
    }

    public BigDecimal getPrincipleAndInterest() {
        return principleAndInterest;
    }

    public void setPrincipleAndInterest(BigDecimal principleAndInterest) {
        this.principleAndInterest = principleAndInterest;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeDescription() {
        return typeDescription;
    }

    public void setTypeDescription(String typeDescription) {
        this.typeDescription = typeDescription;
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

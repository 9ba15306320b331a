// Stand-in for the core application's stage table of Starbank loans.
package cz.talberia.colman.model.loan;

import hu.appello.webdp.model.common.GeneratedIdEntity;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "CMS_SB_LOAN_STAGE")
public class SBLoanStage extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    private String sourceSystem;
    private String loanName;
    private String loanObject;
    private String cnbRating;
    private String loanManager;
    @Temporal(TemporalType.DATE)
    private Date loanManagerFrom;
    @Temporal(TemporalType.DATE)
    private Date loanManagerTo;
    private String orgId;
    private String loanNumber;
    private String loanAgreementNumber;
    private BigDecimal status;
    private BigDecimal depreciation;
    private String statusDescription;
    private String loanType;
    private String loanTypeDescription;
    private String loanSubType;
    private String loanSubTypeDescription;
    private String purpose;
    private String purposeDescription;
    private String maturedCanceled;
    @Temporal(TemporalType.DATE)
    private Date signedDate;
    @Temporal(TemporalType.DATE)
    private Date startDate;
    @Temporal(TemporalType.DATE)
    private Date endDate;
    @Temporal(TemporalType.DATE)
    private Date maturedDate;
    @Temporal(TemporalType.DATE)
    private Date guaranteeIssueDate;
    @Temporal(TemporalType.DATE)
    private Date guaranteeOrigExpiry;
    @Temporal(TemporalType.DATE)
    private Date guaranteeCancelDate;
    private String currency;
    private BigDecimal loanAmount;
    private BigDecimal available;
    private BigDecimal guaranteeCurrentAmount;
    private BigDecimal principle;
    private BigDecimal principleInterest;
    private BigDecimal balanceSheet;
    private BigDecimal balancePlusOffBalance;
    private String branch;
    private String branchName;
    @Temporal(TemporalType.DATE)
    private Date annualReviewDate;
    private String client;
    private String clientName;
    private String globalId;
    private String cluid;
    private String accPrefix;
    private String accSuffix;
    private String companyFlag;
    private String birthNumber;
    private String cnbPurpose;
    private String workout;
    private String collBankAcc;

    public void setSourceSystem(String sourceSystem) {
        this.sourceSystem = sourceSystem;
    }

    public void setLoanName(String loanName) {
        this.loanName = loanName;
    }

    public void setLoanObject(String loanObject) {
        this.loanObject = loanObject;
    }

    public void setCnbRating(String cnbRating) {
        this.cnbRating = cnbRating;
    }

    public void setLoanManager(String loanManager) {
        this.loanManager = loanManager;
    }

    public void setLoanManagerFrom(Date loanManagerFrom) {
        this.loanManagerFrom = loanManagerFrom;
    }

    public void setLoanManagerTo(Date loanManagerTo) {
        this.loanManagerTo = loanManagerTo;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getLoanNumber() {
        return loanNumber;
    }

    public void setLoanNumber(String loanNumber) {
        this.loanNumber = loanNumber;
    }

    public String getLoanAgreementNumber() {
        return loanAgreementNumber;
    }

    public void setLoanAgreementNumber(String loanAgreementNumber) {
        this.loanAgreementNumber = loanAgreementNumber;
    }

    public void setStatus(BigDecimal status) {
        this.status = status;
    }

    public void setDepreciation(BigDecimal depreciation) {
        this.depreciation = depreciation;
    }

    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }

    public String getLoanType() {
        return loanType;
    }

    public void setLoanType(String loanType) {
        this.loanType = loanType;
    }

    public void setLoanTypeDescription(String loanTypeDescription) {
        this.loanTypeDescription = loanTypeDescription;
    }

    public void setLoanSubType(String loanSubType) {
        this.loanSubType = loanSubType;
    }

    public void setLoanSubTypeDescription(String loanSubTypeDescription) {
        this.loanSubTypeDescription = loanSubTypeDescription;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public void setPurposeDescription(String purposeDescription) {
        this.purposeDescription = purposeDescription;
    }

    public void setMaturedCanceled(String maturedCanceled) {
        this.maturedCanceled = maturedCanceled;
    }

    public void setSignedDate(Date signedDate) {
        this.signedDate = signedDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setMaturedDate(Date maturedDate) {
        this.maturedDate = maturedDate;
    }

    public void setGuaranteeIssueDate(Date guaranteeIssueDate) {
        this.guaranteeIssueDate = guaranteeIssueDate;
    }

    public void setGuaranteeOrigExpiry(Date guaranteeOrigExpiry) {
        this.guaranteeOrigExpiry = guaranteeOrigExpiry;
    }

    public void setGuaranteeCancelDate(Date guaranteeCancelDate) {
        this.guaranteeCancelDate = guaranteeCancelDate;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setLoanAmount(BigDecimal loanAmount) {
        this.loanAmount = loanAmount;
    }

    public void setAvailable(BigDecimal available) {
        this.available = available;
    }

    public void setGuaranteeCurrentAmount(BigDecimal guaranteeCurrentAmount) {
        this.guaranteeCurrentAmount = guaranteeCurrentAmount;
    }

    public BigDecimal getPrinciple() {
        return principle;
    }

    public void setPrinciple(BigDecimal principle) {
        this.principle = principle;
    }

    public void setPrincipleInterest(BigDecimal principleInterest) {
        this.principleInterest = principleInterest;
    }

    public void setBalanceSheet(BigDecimal balanceSheet) {
        this.balanceSheet = balanceSheet;
    }

    public void setBalancePlusOffBalance(BigDecimal balancePlusOffBalance) {
        this.balancePlusOffBalance = balancePlusOffBalance;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setAnnualReviewDate(Date annualReviewDate) {
        this.annualReviewDate = annualReviewDate;
    }

    public void setClient(String client) {
        this.client = client;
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

    public void setAccPrefix(String accPrefix) {
        this.accPrefix = accPrefix;
    }

    public void setAccSuffix(String accSuffix) {
        this.accSuffix = accSuffix;
    }

    public void setCompanyFlag(String companyFlag) {
        this.companyFlag = companyFlag;
    }

    public void setBirthNumber(String birthNumber) {
        this.birthNumber = birthNumber;
    }

    public void setCnbPurpose(String cnbPurpose) {
        this.cnbPurpose = cnbPurpose;
    }

    public void setWorkout(String workout) {
        this.workout = workout;
    }

    public String getCollBankAcc() {
        return collBankAcc;
    }

    public void setCollBankAcc(String collBankAcc) {
        this.collBankAcc = collBankAcc;
    }
}

/*
 * Holds the columns of one staged loan record as plain mutable properties: String for codes, names
 * and identifiers, Date for dates and BigDecimal for amounts. It extends BaseDTO, and filtering
 * code that works on FilterableStatus reads its status through getStatus, the only overridden
 * member. Each getter returns its field as stored and each setter overwrites it without any check.
 * Every field therefore starts as null and stays null until set. Date values are shared by
 * reference, not copied, so a caller that changes a Date it passed in or got back changes this
 * record too.
 */
package cz.talberia.colmanbatch.dto.starbank;

import cz.talberia.colmanbatch.dto.BaseDTO;

import java.math.BigDecimal;
import java.util.Date;

/**
 * One line of a Starbank loan file; its status is the one the filter processor reads.
 */
public class SBLoanStageDTO extends BaseDTO implements FilterableStatus {

    /**
     * Codes and identifiers are kept as Strings, so leading zeros or spaces from the source
     * survive and no numeric parsing happens here.
     */
    private String sourceSystem;
    private String loanName;
    private String loanObject;
    private String cnbRating;
    private String loanManager;
    /**
     * The From and To values are two separate fields; nothing here checks that both are set or
     * that From is not after To.
     */
    private Date loanManagerFrom;
    private Date loanManagerTo;
    private String orgId;
    /**
     * The loan number and the agreement number are independent; neither is validated or used as a
     * key in this class.
     */
    private String loanNumber;
    private String loanAgreementNumber;
    /**
     * The only field reached through FilterableStatus: getStatus hands it to filtering code as it
     * is, null included.
     */
    private String status;
    /**
     * BigDecimal keeps amounts exact, and the scale is whatever the setter received; 1.0 and 1.00
     * therefore differ under equals, but compareTo treats them as equal.
     */
    private BigDecimal depreciation;
    private String statusDescription;
    private String loanType;
    private String loanTypeDescription;
    private String loanSubType;
    private String loanSubTypeDescription;
    private String purpose;
    private String purposeDescription;
    /**
     * A String rather than a boolean, so it holds whatever value the source gave and no mapping to
     * true or false happens here.
     */
    private String maturedCanceled;
    /**
     * Each date field is a java.util.Date, which also carries a time, so two values on the same
     * day but with different times are not equal by Date.equals.
     */
    private Date signedDate;
    private Date startDate;
    private Date endDate;
    /**
     * The matured date stands apart from maturedCanceled; setting one does not change the other.
     */
    private Date maturedDate;
    private Date guaranteeIssueDate;
    private Date guaranteeOrigExpiry;
    private Date guaranteeCancelDate;
    /**
     * The amount fields below are bare BigDecimals with no currency of their own; this code is the
     * only currency held on the record.
     */
    private String currency;
    private BigDecimal loanAmount;
    /**
     * available, loanAmount and guaranteeCurrentAmount are independent; nothing here keeps
     * available at or below loanAmount.
     */
    private BigDecimal available;
    private BigDecimal guaranteeCurrentAmount;
    /**
     * Named principle in the field, getter and setter alike; renaming any one of them breaks the
     * bean property pairing of getPrinciple and setPrinciple.
     */
    private BigDecimal principle;
    private BigDecimal principleInterest;
    /**
     * The two balance figures are stored side by side; nothing here derives one from the other or
     * from principle.
     */
    private BigDecimal balanceSheet;
    private BigDecimal balancePlusOffBalance;
    /**
     * The branch code and the branch name are set separately and may disagree; no lookup ties
     * them.
     */
    private String branch;
    private String branchName;
    /**
     * Not derived from the signed or start date; it is set on its own.
     */
    private Date annualReviewDate;
    private String client;
    private String clientName;
    private String globalId;
    /**
     * client, clientName, globalId and cluid are separate String fields, and nothing checks that
     * they refer to the same party.
     */
    private String cluid;
    /**
     * The account prefix and suffix stay apart; any full account number must be joined by the
     * caller.
     */
    private String accPrefix;
    private String accSuffix;
    private String companyFlag;
    private String birthNumber;
    private String cnbPurpose;
    /**
     * Like companyFlag, a String whose allowed values are not enforced here.
     */
    private String workout;
    private String collBankAcc;

    public String getSourceSystem() {
        return sourceSystem;
    }

    public void setSourceSystem(String sourceSystem) {
        this.sourceSystem = sourceSystem;
    }

    public String getLoanName() {
        return loanName;
    }

    public void setLoanName(String loanName) {
        this.loanName = loanName;
    }

    public String getLoanObject() {
        return loanObject;
    }

    public void setLoanObject(String loanObject) {
        this.loanObject = loanObject;
    }

    public String getCnbRating() {
        return cnbRating;
    }

    public void setCnbRating(String cnbRating) {
        this.cnbRating = cnbRating;
    }

    public String getLoanManager() {
        return loanManager;
    }

    public void setLoanManager(String loanManager) {
        this.loanManager = loanManager;
    }

    /**
     * Returns the stored Date object itself, not a copy.
     */
    public Date getLoanManagerFrom() {
        return loanManagerFrom;
    }

    /**
     * Keeps the reference passed in, null included, with no copy and no range check.
     */
    public void setLoanManagerFrom(Date loanManagerFrom) {
        this.loanManagerFrom = loanManagerFrom;
    }

    public Date getLoanManagerTo() {
        return loanManagerTo;
    }

    public void setLoanManagerTo(Date loanManagerTo) {
        this.loanManagerTo = loanManagerTo;
    }

    public String getOrgId() {
        return orgId;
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

    @Override
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public BigDecimal getDepreciation() {
        return depreciation;
    }

    public void setDepreciation(BigDecimal depreciation) {
        this.depreciation = depreciation;
    }

    public String getStatusDescription() {
        return statusDescription;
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

    public String getLoanTypeDescription() {
        return loanTypeDescription;
    }

    public void setLoanTypeDescription(String loanTypeDescription) {
        this.loanTypeDescription = loanTypeDescription;
    }

    public String getLoanSubType() {
        return loanSubType;
    }

    public void setLoanSubType(String loanSubType) {
        this.loanSubType = loanSubType;
    }

    public String getLoanSubTypeDescription() {
        return loanSubTypeDescription;
    }

    public void setLoanSubTypeDescription(String loanSubTypeDescription) {
        this.loanSubTypeDescription = loanSubTypeDescription;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getPurposeDescription() {
        return purposeDescription;
    }

    public void setPurposeDescription(String purposeDescription) {
        this.purposeDescription = purposeDescription;
    }

    public String getMaturedCanceled() {
        return maturedCanceled;
    }

    public void setMaturedCanceled(String maturedCanceled) {
        this.maturedCanceled = maturedCanceled;
    }

    public Date getSignedDate() {
        return signedDate;
    }

    public void setSignedDate(Date signedDate) {
        this.signedDate = signedDate;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Date getMaturedDate() {
        return maturedDate;
    }

    public void setMaturedDate(Date maturedDate) {
        this.maturedDate = maturedDate;
    }

    public Date getGuaranteeIssueDate() {
        return guaranteeIssueDate;
    }

    public void setGuaranteeIssueDate(Date guaranteeIssueDate) {
        this.guaranteeIssueDate = guaranteeIssueDate;
    }

    public Date getGuaranteeOrigExpiry() {
        return guaranteeOrigExpiry;
    }

    public void setGuaranteeOrigExpiry(Date guaranteeOrigExpiry) {
        this.guaranteeOrigExpiry = guaranteeOrigExpiry;
    }

    public Date getGuaranteeCancelDate() {
        return guaranteeCancelDate;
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

    /**
     * Returns the stored BigDecimal; it is immutable, so sharing it cannot change this record.
     */
    public BigDecimal getLoanAmount() {
        return loanAmount;
    }

    public void setLoanAmount(BigDecimal loanAmount) {
        this.loanAmount = loanAmount;
    }

    public BigDecimal getAvailable() {
        return available;
    }

    public void setAvailable(BigDecimal available) {
        this.available = available;
    }

    public BigDecimal getGuaranteeCurrentAmount() {
        return guaranteeCurrentAmount;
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

    public BigDecimal getPrincipleInterest() {
        return principleInterest;
    }

    public void setPrincipleInterest(BigDecimal principleInterest) {
        this.principleInterest = principleInterest;
    }

    public BigDecimal getBalanceSheet() {
        return balanceSheet;
    }

    public void setBalanceSheet(BigDecimal balanceSheet) {
        this.balanceSheet = balanceSheet;
    }

    public BigDecimal getBalancePlusOffBalance() {
        return balancePlusOffBalance;
    }

    public void setBalancePlusOffBalance(BigDecimal balancePlusOffBalance) {
        this.balancePlusOffBalance = balancePlusOffBalance;
    }

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public Date getAnnualReviewDate() {
        return annualReviewDate;
    }

    public void setAnnualReviewDate(Date annualReviewDate) {
        this.annualReviewDate = annualReviewDate;
    }

    public String getClient() {
        return client;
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

    public String getGlobalId() {
        return globalId;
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

    public String getAccPrefix() {
        return accPrefix;
    }

    public void setAccPrefix(String accPrefix) {
        this.accPrefix = accPrefix;
    }

    public String getAccSuffix() {
        return accSuffix;
    }

    public void setAccSuffix(String accSuffix) {
        this.accSuffix = accSuffix;
    }

    public String getCompanyFlag() {
        return companyFlag;
    }

    public void setCompanyFlag(String companyFlag) {
        this.companyFlag = companyFlag;
    }

    public String getBirthNumber() {
        return birthNumber;
    }

    public void setBirthNumber(String birthNumber) {
        this.birthNumber = birthNumber;
    }

    public String getCnbPurpose() {
        return cnbPurpose;
    }

    public void setCnbPurpose(String cnbPurpose) {
        this.cnbPurpose = cnbPurpose;
    }

    public String getWorkout() {
        return workout;
    }

    public void setWorkout(String workout) {
        this.workout = workout;
    }

    public String getCollBankAcc() {
        return collBankAcc;
    }

    /**
     * Like every other setter, it overwrites without checks, so a second call replaces the first
     * value.
     */
    public void setCollBankAcc(String collBankAcc) {
        this.collBankAcc = collBankAcc;
    }
}

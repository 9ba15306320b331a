/*
 * Holds one MPL record as forty-three nullable properties, plus the source file from BaseDTO. The
 * properties cover the owner and leader parties, two branches, limits and amounts, status, product
 * term, type and dates. Strings hold codes, names and identifiers, BigDecimal holds amounts and
 * java.util.Date holds dates. Every accessor reads or writes one field directly. No method derives
 * one amount from another, such as availableAmount from mplLimit and utilizedAmount, and no date
 * order is checked.
 */
package cz.talberia.colmanbatch.dto.loan;

import cz.talberia.colmanbatch.dto.BaseDTO;

import java.math.BigDecimal;
import java.util.Date;

/**
 * One line of a Symbols multi-purpose line (MPL) file.
 */
public class MPLStageDTO extends BaseDTO {

    /**
     * The executive code and name are stored separately and never synced with each other.
     */
    private String accExecutive;
    private String accExecutiveName;
    private Date annualReviewDate;
    /**
     * Stored exactly as set, not recomputed from mplLimit or utilizedAmount.
     */
    private BigDecimal availableAmount;
    /**
     * Two outstanding amounts, neither derived from the other here.
     */
    private BigDecimal bsOutstanding;
    private BigDecimal bsOutstandingPlusOffBall;
    /**
     * The client branch and the leader branch below are separate pairs. One may be set while the
     * other stays null.
     */
    private String clientBranchId;
    private String clientBranchName;
    private String clientGroupDescription;
    private String currency;
    /**
     * effectiveFrom and expiryDate are mutable Dates held by reference, with no order between them
     * enforced.
     */
    private Date effectiveFrom;
    private Date expiryDate;
    /**
     * An amount with no relation to mplLimit checked in this class.
     */
    private BigDecimal flexiLimit;
    private String globalId;
    private String leaderBranchId;
    private String leaderBranchName;
    private Date loanAgreementDate;
    private String loanAgreementNumber;
    private Date maturityDate;
    /**
     * The leader is described by four separate strings: leader, cluid, global id and short name.
     * None is filled from another.
     */
    private String mplLeader;
    private String mplLeaderCluid;
    private String mplLeaderGlobalId;
    private String mplLeaderShort;
    /**
     * Null until set. As a BigDecimal, 500.0 and 500.00 differ by equals but not by compareTo.
     */
    private BigDecimal mplLimit;
    private String mplNumber;
    /**
     * The owner is described by three strings that are independent of each other and of the leader
     * fields.
     */
    private String mplOwner;
    private String mplOwnerCluid;
    private String mplOwnerShort;
    /**
     * A status code and its description kept as raw text, with no lookup between them.
     */
    private String mplStatus;
    private String mplStatusDesc;
    private BigDecimal originalLimit;
    /**
     * The ovd limit and ovd maturity are stored apart, so either can be null.
     */
    private BigDecimal ovdLimit;
    private Date ovdMaturity;
    /**
     * A plain amount. Nothing here ties it to the outstanding amounts.
     */
    private BigDecimal principle;
    /**
     * Product term code and description, each changed only by its own setter.
     */
    private String productTerm;
    private String productTermDescription;
    /**
     * Type code and description stored as given.
     */
    private String type;
    private String typeDesc;
    /**
     * The global id type is independent of globalId and mplLeaderGlobalId.
     */
    private String globalIdType;
    private String clientType;
    /**
     * Not checked against mplLimit. A value above the limit is stored unchanged.
     */
    private BigDecimal utilizedAmount;
    /**
     * Both collateral account fields are free text with no format check.
     */
    private String collBankAcc;
    private String collBankCurr;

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

    public Date getAnnualReviewDate() {
        return annualReviewDate;
    }

    public void setAnnualReviewDate(Date annualReviewDate) {
        this.annualReviewDate = annualReviewDate;
    }

    public BigDecimal getAvailableAmount() {
        return availableAmount;
    }

    public void setAvailableAmount(BigDecimal availableAmount) {
        this.availableAmount = availableAmount;
    }

    public BigDecimal getBsOutstanding() {
        return bsOutstanding;
    }

    public void setBsOutstanding(BigDecimal bsOutstanding) {
        this.bsOutstanding = bsOutstanding;
    }

    public BigDecimal getBsOutstandingPlusOffBall() {
        return bsOutstandingPlusOffBall;
    }

    public void setBsOutstandingPlusOffBall(BigDecimal bsOutstandingPlusOffBall) {
        this.bsOutstandingPlusOffBall = bsOutstandingPlusOffBall;
    }

    public String getClientBranchId() {
        return clientBranchId;
    }

    public void setClientBranchId(String clientBranchId) {
        this.clientBranchId = clientBranchId;
    }

    public String getClientBranchName() {
        return clientBranchName;
    }

    public void setClientBranchName(String clientBranchName) {
        this.clientBranchName = clientBranchName;
    }

    public String getClientGroupDescription() {
        return clientGroupDescription;
    }

    public void setClientGroupDescription(String clientGroupDescription) {
        this.clientGroupDescription = clientGroupDescription;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Returns the stored Date object, so changing it changes this record.
     */
    public Date getEffectiveFrom() {
        return effectiveFrom;
    }

    /**
     * Keeps the caller's reference, and null is accepted.
     */
    public void setEffectiveFrom(Date effectiveFrom) {
        this.effectiveFrom = effectiveFrom;
    }

    public Date getExpiryDate() {
        return expiryDate;
    }

    /**
     * No check against effectiveFrom runs here.
     */
    public void setExpiryDate(Date expiryDate) {
        this.expiryDate = expiryDate;
    }

    public BigDecimal getFlexiLimit() {
        return flexiLimit;
    }

    public void setFlexiLimit(BigDecimal flexiLimit) {
        this.flexiLimit = flexiLimit;
    }

    public String getGlobalId() {
        return globalId;
    }

    public void setGlobalId(String globalId) {
        this.globalId = globalId;
    }

    public String getLeaderBranchId() {
        return leaderBranchId;
    }

    public void setLeaderBranchId(String leaderBranchId) {
        this.leaderBranchId = leaderBranchId;
    }

    public String getLeaderBranchName() {
        return leaderBranchName;
    }

    public void setLeaderBranchName(String leaderBranchName) {
        this.leaderBranchName = leaderBranchName;
    }

    public Date getLoanAgreementDate() {
        return loanAgreementDate;
    }

    public void setLoanAgreementDate(Date loanAgreementDate) {
        this.loanAgreementDate = loanAgreementDate;
    }

    public String getLoanAgreementNumber() {
        return loanAgreementNumber;
    }

    public void setLoanAgreementNumber(String loanAgreementNumber) {
        this.loanAgreementNumber = loanAgreementNumber;
    }

    public Date getMaturityDate() {
        return maturityDate;
    }

    public void setMaturityDate(Date maturityDate) {
        this.maturityDate = maturityDate;
    }

    public String getMplLeader() {
        return mplLeader;
    }

    public void setMplLeader(String mplLeader) {
        this.mplLeader = mplLeader;
    }

    public String getMplLeaderCluid() {
        return mplLeaderCluid;
    }

    public void setMplLeaderCluid(String mplLeaderCluid) {
        this.mplLeaderCluid = mplLeaderCluid;
    }

    public String getMplLeaderGlobalId() {
        return mplLeaderGlobalId;
    }

    public void setMplLeaderGlobalId(String mplLeaderGlobalId) {
        this.mplLeaderGlobalId = mplLeaderGlobalId;
    }

    public String getMplLeaderShort() {
        return mplLeaderShort;
    }

    public void setMplLeaderShort(String mplLeaderShort) {
        this.mplLeaderShort = mplLeaderShort;
    }

    public BigDecimal getMplLimit() {
        return mplLimit;
    }

    /**
     * Accepts any BigDecimal, including null or a negative value, and updates no other amount.
     */
    public void setMplLimit(BigDecimal mplLimit) {
        this.mplLimit = mplLimit;
    }

    public String getMplNumber() {
        return mplNumber;
    }

    public void setMplNumber(String mplNumber) {
        this.mplNumber = mplNumber;
    }

    public String getMplOwner() {
        return mplOwner;
    }

    public void setMplOwner(String mplOwner) {
        this.mplOwner = mplOwner;
    }

    public String getMplOwnerCluid() {
        return mplOwnerCluid;
    }

    public void setMplOwnerCluid(String mplOwnerCluid) {
        this.mplOwnerCluid = mplOwnerCluid;
    }

    public String getMplOwnerShort() {
        return mplOwnerShort;
    }

    public void setMplOwnerShort(String mplOwnerShort) {
        this.mplOwnerShort = mplOwnerShort;
    }

    public String getMplStatus() {
        return mplStatus;
    }

    public void setMplStatus(String mplStatus) {
        this.mplStatus = mplStatus;
    }

    public String getMplStatusDesc() {
        return mplStatusDesc;
    }

    public void setMplStatusDesc(String mplStatusDesc) {
        this.mplStatusDesc = mplStatusDesc;
    }

    public BigDecimal getOriginalLimit() {
        return originalLimit;
    }

    public void setOriginalLimit(BigDecimal originalLimit) {
        this.originalLimit = originalLimit;
    }

    public BigDecimal getOvdLimit() {
        return ovdLimit;
    }

    public void setOvdLimit(BigDecimal ovdLimit) {
        this.ovdLimit = ovdLimit;
    }

    /**
     * Returns the stored Date itself rather than a copy.
     */
    public Date getOvdMaturity() {
        return ovdMaturity;
    }

    public void setOvdMaturity(Date ovdMaturity) {
        this.ovdMaturity = ovdMaturity;
    }

    public BigDecimal getPrinciple() {
        return principle;
    }

    public void setPrinciple(BigDecimal principle) {
        this.principle = principle;
    }

    public String getProductTerm() {
        return productTerm;
    }

    public void setProductTerm(String productTerm) {
        this.productTerm = productTerm;
    }

    public String getProductTermDescription() {
        return productTermDescription;
    }

    public void setProductTermDescription(String productTermDescription) {
        this.productTermDescription = productTermDescription;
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

    public BigDecimal getUtilizedAmount() {
        return utilizedAmount;
    }

    /**
     * Overwrites utilizedAmount only. availableAmount keeps its old value.
     */
    public void setUtilizedAmount(BigDecimal utilizedAmount) {
        this.utilizedAmount = utilizedAmount;
    }

    public String getCollBankAcc() {
        return collBankAcc;
    }

    public void setCollBankAcc(String collBankAcc) {
        this.collBankAcc = collBankAcc;
    }

    public String getCollBankCurr() {
        return collBankCurr;
    }

    public void setCollBankCurr(String collBankCurr) {
        this.collBankCurr = collBankCurr;
    }
}

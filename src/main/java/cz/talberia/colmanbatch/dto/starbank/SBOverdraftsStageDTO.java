/*
 * Mutable holder for one account row, which mixes three kinds of value: balance and limit amounts
 * as BigDecimal, validity and review dates as Date, and account, branch, client and manager
 * identifiers as strings. It implements FilterableStatus by returning its status field, so code
 * that filters FilterableStatus values can select rows by status without knowing the other fields.
 * Every value is set and read through a plain setter and getter, with no validation and no
 * derivation between fields.
 */
package cz.talberia.colmanbatch.dto.starbank;

import cz.talberia.colmanbatch.dto.BaseDTO;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Inherits from BaseDTO and adds the FilterableStatus contract, which only getStatus fulfils.
 */
public class SBOverdraftsStageDTO
        extends BaseDTO
        implements FilterableStatus {

    private String accountNumber;

    private String termFlag;

    private String depositFlag;

    /**
     * Amounts use BigDecimal, so they keep their exact scale. Compare them with compareTo rather
     * than equals when the scale may differ, because equals treats 1.0 and 1.00 as different while
     * compareTo returns 0.
     */
    private BigDecimal sumReservation;

    private BigDecimal availableBalance;

    private String accType;

    private String accTypeDescription;

    private String currency;

    private BigDecimal ledgerBalance;

    /**
     * statusDescription is separate from status. Only status is exposed through FilterableStatus,
     * so changing statusDescription has no effect on filtering.
     */
    private String statusDescription;

    private String agreementNumber;

    private Date maturityDate;

    private BigDecimal totalAuthorised;

    /**
     * effectiveFrom and effectiveTo are stored independently. No check keeps the start before the
     * end or requires either to be non-null.
     */
    private Date effectiveFrom;

    private Date effectiveTo;

    private BigDecimal balanceSheet;

    private BigDecimal principle;

    private BigDecimal principleInterest;

    /**
     * balancePlusOffBalance is set directly, not computed from balanceSheet or the other amounts,
     * so its value depends entirely on what callers pass to its setter.
     */
    private BigDecimal balancePlusOffBalance;

    private Date annualReviewDate;

    private String branch;

    private String branchName;

    private String clientNumber;

    private String clientName;

    private String globalId;

    private String cluid;

    /**
     * accPrefix and accSuffix are kept apart from accountNumber, and nothing here joins them to it
     * or checks them against it.
     */
    private String accPrefix;

    private String accSuffix;

    private String companyFlag;

    private String birthNumber;

    /**
     * Backs getStatus and stays null until setStatus is called, so filters that read it must
     * handle null.
     */
    private String status;

    private String loanManager;

    /**
     * loanManagerFrom and loanManagerTo are independent of each other and of loanManager, and the
     * class enforces no order between the two dates.
     */
    private Date loanManagerFrom;

    private Date loanManagerTo;

    private String workout;

    /**
     * Starts with every field null, including every BigDecimal amount, so arithmetic on an amount
     * that was never set throws NullPointerException.
     */
    public SBOverdraftsStageDTO() {
        super();
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getTermFlag() {
        return termFlag;
    }

    public void setTermFlag(String termFlag) {
        this.termFlag = termFlag;
    }

    public String getDepositFlag() {
        return depositFlag;
    }

    public void setDepositFlag(String depositFlag) {
        this.depositFlag = depositFlag;
    }

    public BigDecimal getSumReservation() {
        return sumReservation;
    }

    /**
     * Like every setter here, stores the argument as given. A BigDecimal cannot be changed after
     * creation, so sharing the instance cannot alter this value later, unlike the Date setters.
     */
    public void setSumReservation(BigDecimal sumReservation) {
        this.sumReservation = sumReservation;
    }

    public BigDecimal getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(BigDecimal availableBalance) {
        this.availableBalance = availableBalance;
    }

    public String getAccType() {
        return accType;
    }

    public void setAccType(String accType) {
        this.accType = accType;
    }

    public String getAccTypeDescription() {
        return accTypeDescription;
    }

    public void setAccTypeDescription(String accTypeDescription) {
        this.accTypeDescription = accTypeDescription;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public BigDecimal getLedgerBalance() {
        return ledgerBalance;
    }

    public void setLedgerBalance(BigDecimal ledgerBalance) {
        this.ledgerBalance = ledgerBalance;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }

    public String getAgreementNumber() {
        return agreementNumber;
    }

    public void setAgreementNumber(String agreementNumber) {
        this.agreementNumber = agreementNumber;
    }

    public Date getMaturityDate() {
        return maturityDate;
    }

    /**
     * Keeps the caller's Date reference rather than a copy, so mutating that Date afterwards also
     * changes maturityDate here. The same applies to every Date setter in this class.
     */
    public void setMaturityDate(Date maturityDate) {
        this.maturityDate = maturityDate;
    }

    public BigDecimal getTotalAuthorised() {
        return totalAuthorised;
    }

    public void setTotalAuthorised(BigDecimal totalAuthorised) {
        this.totalAuthorised = totalAuthorised;
    }

    public Date getEffectiveFrom() {
        return effectiveFrom;
    }

    public void setEffectiveFrom(Date effectiveFrom) {
        this.effectiveFrom = effectiveFrom;
    }

    public Date getEffectiveTo() {
        return effectiveTo;
    }

    public void setEffectiveTo(Date effectiveTo) {
        this.effectiveTo = effectiveTo;
    }

    public BigDecimal getBalanceSheet() {
        return balanceSheet;
    }

    public void setBalanceSheet(BigDecimal balanceSheet) {
        this.balanceSheet = balanceSheet;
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

    public BigDecimal getBalancePlusOffBalance() {
        return balancePlusOffBalance;
    }

    public void setBalancePlusOffBalance(BigDecimal balancePlusOffBalance) {
        this.balancePlusOffBalance = balancePlusOffBalance;
    }

    public Date getAnnualReviewDate() {
        return annualReviewDate;
    }

    public void setAnnualReviewDate(Date annualReviewDate) {
        this.annualReviewDate = annualReviewDate;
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

    public String getClientNumber() {
        return clientNumber;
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
    
    /**
     * Satisfies FilterableStatus by returning the raw status field with no trimming or case
     * change, so filters match it exactly as it was set.
     */
    @Override
    public String getStatus() {
        return status;
    }

    /**
     * The interface only reads the status, so code that writes it needs the concrete type.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getLoanManager() {
        return loanManager;
    }

    public void setLoanManager(String loanManager) {
        this.loanManager = loanManager;
    }

    public Date getLoanManagerFrom() {
        return loanManagerFrom;
    }

    public void setLoanManagerFrom(Date loanManagerFrom) {
        this.loanManagerFrom = loanManagerFrom;
    }

    public Date getLoanManagerTo() {
        return loanManagerTo;
    }

    public void setLoanManagerTo(Date loanManagerTo) {
        this.loanManagerTo = loanManagerTo;
    }

    public String getWorkout() {
        return workout;
    }

    public void setWorkout(String workout) {
        this.workout = workout;
    }
}

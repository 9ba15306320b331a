// Stand-in for the core application's stage table of Starbank overdrafts.
package cz.talberia.colman.model.loan;

import hu.appello.webdp.model.common.GeneratedIdEntity;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "CMS_SB_OVERDRAFTS_STAGE")
public class SBOverdraftsStage extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    private String accountNumber;
    private String termFlag;
    private String depositFlag;
    private BigDecimal sumReservation;
    private BigDecimal availableBalance;
    private String accType;
    private String accTypeDescription;
    private String currency;
    private BigDecimal ledgerBalance;
    private String status;
    private String statusDescription;
    private String agreementNumber;
    @Temporal(TemporalType.DATE)
    private Date maturityDate;
    private BigDecimal totalAuthorised;
    @Temporal(TemporalType.DATE)
    private Date effectiveFrom;
    @Temporal(TemporalType.DATE)
    private Date effectiveTo;
    private BigDecimal balanceSheet;
    private BigDecimal principle;
    private BigDecimal principleInterest;
    private BigDecimal balancePlusOffBalance;
    @Temporal(TemporalType.DATE)
    private Date annualReviewDate;
    private String branch;
    private String branchName;
    private String clientNumber;
    private String clientName;
    private String globalId;
    private String cluid;
    private String accPrefix;
    private String accSuffix;
    private String companyFlag;
    private String birthNumber;
    private String loanManager;
    @Temporal(TemporalType.DATE)
    private Date loanManagerFrom;
    @Temporal(TemporalType.DATE)
    private Date loanManagerTo;
    private String workout;

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setTermFlag(String termFlag) {
        this.termFlag = termFlag;
    }

    public void setDepositFlag(String depositFlag) {
        this.depositFlag = depositFlag;
    }

    public void setSumReservation(BigDecimal sumReservation) {
        this.sumReservation = sumReservation;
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

    public void setAccTypeDescription(String accTypeDescription) {
        this.accTypeDescription = accTypeDescription;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setLedgerBalance(BigDecimal ledgerBalance) {
        this.ledgerBalance = ledgerBalance;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public void setMaturityDate(Date maturityDate) {
        this.maturityDate = maturityDate;
    }

    public BigDecimal getTotalAuthorised() {
        return totalAuthorised;
    }

    public void setTotalAuthorised(BigDecimal totalAuthorised) {
        this.totalAuthorised = totalAuthorised;
    }

    public void setEffectiveFrom(Date effectiveFrom) {
        this.effectiveFrom = effectiveFrom;
    }

    public void setEffectiveTo(Date effectiveTo) {
        this.effectiveTo = effectiveTo;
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

    public void setPrincipleInterest(BigDecimal principleInterest) {
        this.principleInterest = principleInterest;
    }

    public void setBalancePlusOffBalance(BigDecimal balancePlusOffBalance) {
        this.balancePlusOffBalance = balancePlusOffBalance;
    }

    public void setAnnualReviewDate(Date annualReviewDate) {
        this.annualReviewDate = annualReviewDate;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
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

    public void setLoanManager(String loanManager) {
        this.loanManager = loanManager;
    }

    public void setLoanManagerFrom(Date loanManagerFrom) {
        this.loanManagerFrom = loanManagerFrom;
    }

    public void setLoanManagerTo(Date loanManagerTo) {
        this.loanManagerTo = loanManagerTo;
    }

    public void setWorkout(String workout) {
        this.workout = workout;
    }
}

// Stand-in for the core application's stage table of Symbols loans and guarantees.
package cz.talberia.colman.model.loan;

import hu.appello.webdp.model.common.GeneratedIdEntity;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "CMS_LOANS_AND_GUARANTEES_STAGE")
public class LoansAndGuaranteesStage extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    private String accExecutive;
    private String accExecutiveName;
    private String addendumNumber;
    @Temporal(TemporalType.DATE)
    private Date addendumSignDate;
    private String analysis1;
    private String analysis1desc;
    private String analysis2;
    private String analysis2desc;
    private String analysis3;
    private String analysis3desc;
    @Temporal(TemporalType.DATE)
    private Date annualReviewDate;
    private String branchId;
    private String branchName;
    private BigDecimal bsOutstanding;
    private BigDecimal bsOutstandingPlusOffBall;
    private String canDraw;
    private String car;
    private String clientNo;
    private String clientShort;
    private String cluid;
    private String currency;
    private BigDecimal currentLimit;
    @Temporal(TemporalType.DATE)
    private Date drawingEnd;
    @Temporal(TemporalType.DATE)
    private Date drawingStart;
    private String flagLive;
    private String flagLoan;
    private String globalId;
    @Temporal(TemporalType.DATE)
    private Date guaranteeCancelDate;
    private BigDecimal guaranteeCurrentAmt;
    @Temporal(TemporalType.DATE)
    private Date guaranteeIssueDate;
    @Temporal(TemporalType.DATE)
    private Date guaranteeOriginalExpiryDate;
    private String guaranteeStatus;
    private String guaranteeStatusDesc;
    @Temporal(TemporalType.DATE)
    private Date loanAgreementDate;
    private String loanAgreementNumber;
    private String loanId;
    private String loanStatus;
    private String loanStatusDesc;
    private String loanType;
    private String loanTypeDescription;
    @Temporal(TemporalType.DATE)
    private Date maturityDate;
    private String mplNumber;
    private BigDecimal originalLimit;
    private BigDecimal principle;
    private BigDecimal principleAndInterest;
    private String productSubType;
    private String productSubTypeDesc;
    private String purposeLoan;
    private String purposeLoanDescription;
    private String revolving;
    private String syndicateType;
    private String syndicateTypeDesc;
    private String globalIdType;
    private String clientType;
    private String collBankAcc;
    private String collBankCurr;
    private BigDecimal syndicShare;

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

    public String getAddendumNumber() {
        return addendumNumber;
    }

    public void setAddendumNumber(String addendumNumber) {
        this.addendumNumber = addendumNumber;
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

    public String getAnalysis3() {
        return analysis3;
    }

    public void setAnalysis3(String analysis3) {
        this.analysis3 = analysis3;
    }

    public String getAnalysis3desc() {
        return analysis3desc;
    }

    public void setAnalysis3desc(String analysis3desc) {
        this.analysis3desc = analysis3desc;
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

    public String getCanDraw() {
        return canDraw;
    }

    public void setCanDraw(String canDraw) {
        this.canDraw = canDraw;
    }

    public String getCar() {
        return car;
    }

    public void setCar(String car) {
        this.car = car;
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

    public Date getDrawingEnd() {
        return drawingEnd;
    }

    public void setDrawingEnd(Date drawingEnd) {
        this.drawingEnd = drawingEnd;
    }

    public Date getDrawingStart() {
        return drawingStart;
    }

    public void setDrawingStart(Date drawingStart) {
        this.drawingStart = drawingStart;
    }

    public String getFlagLive() {
        return flagLive;
    }

    public void setFlagLive(String flagLive) {
        this.flagLive = flagLive;
    }

    public String getFlagLoan() {
        return flagLoan;
    }

    public void setFlagLoan(String flagLoan) {
        this.flagLoan = flagLoan;
    }

    public String getGlobalId() {
        return globalId;
    }

    public void setGlobalId(String globalId) {
        this.globalId = globalId;
    }

    public Date getGuaranteeCancelDate() {
        return guaranteeCancelDate;
    }

    public void setGuaranteeCancelDate(Date guaranteeCancelDate) {
        this.guaranteeCancelDate = guaranteeCancelDate;
    }

    public BigDecimal getGuaranteeCurrentAmt() {
        return guaranteeCurrentAmt;
    }

    public void setGuaranteeCurrentAmt(BigDecimal guaranteeCurrentAmt) {
        this.guaranteeCurrentAmt = guaranteeCurrentAmt;
    }

    public Date getGuaranteeIssueDate() {
        return guaranteeIssueDate;
    }

    public void setGuaranteeIssueDate(Date guaranteeIssueDate) {
        this.guaranteeIssueDate = guaranteeIssueDate;
    }

    public Date getGuaranteeOriginalExpiryDate() {
        return guaranteeOriginalExpiryDate;
    }

    public void setGuaranteeOriginalExpiryDate(Date guaranteeOriginalExpiryDate) {
        this.guaranteeOriginalExpiryDate = guaranteeOriginalExpiryDate;
    }

    public String getGuaranteeStatus() {
        return guaranteeStatus;
    }

    public void setGuaranteeStatus(String guaranteeStatus) {
        this.guaranteeStatus = guaranteeStatus;
    }

    public String getGuaranteeStatusDesc() {
        return guaranteeStatusDesc;
    }

    public void setGuaranteeStatusDesc(String guaranteeStatusDesc) {
        this.guaranteeStatusDesc = guaranteeStatusDesc;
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

    public String getLoanId() {
        return loanId;
    }

    public void setLoanId(String loanId) {
        this.loanId = loanId;
    }

    public String getLoanStatus() {
        return loanStatus;
    }

    public void setLoanStatus(String loanStatus) {
        this.loanStatus = loanStatus;
    }

    public String getLoanStatusDesc() {
        return loanStatusDesc;
    }

    public void setLoanStatusDesc(String loanStatusDesc) {
        this.loanStatusDesc = loanStatusDesc;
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

    public BigDecimal getOriginalLimit() {
        return originalLimit;
    }

    public void setOriginalLimit(BigDecimal originalLimit) {
        this.originalLimit = originalLimit;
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

    public String getProductSubType() {
        return productSubType;
    }

    public void setProductSubType(String productSubType) {
        this.productSubType = productSubType;
    }

    public String getProductSubTypeDesc() {
        return productSubTypeDesc;
    }

    public void setProductSubTypeDesc(String productSubTypeDesc) {
        this.productSubTypeDesc = productSubTypeDesc;
    }

    public String getPurposeLoan() {
        return purposeLoan;
    }

    public void setPurposeLoan(String purposeLoan) {
        this.purposeLoan = purposeLoan;
    }

    public String getPurposeLoanDescription() {
        return purposeLoanDescription;
    }

    public void setPurposeLoanDescription(String purposeLoanDescription) {
        this.purposeLoanDescription = purposeLoanDescription;
    }

    public String getRevolving() {
        return revolving;
    }

    public void setRevolving(String revolving) {
        this.revolving = revolving;
    }

    public String getSyndicateType() {
        return syndicateType;
    }

    public void setSyndicateType(String syndicateType) {
        this.syndicateType = syndicateType;
    }

    public String getSyndicateTypeDesc() {
        return syndicateTypeDesc;
    }

    public void setSyndicateTypeDesc(String syndicateTypeDesc) {
        this.syndicateTypeDesc = syndicateTypeDesc;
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

    public BigDecimal getSyndicShare() {
        return syndicShare;
    }

    public void setSyndicShare(BigDecimal syndicShare) {
        this.syndicShare = syndicShare;
    }
}

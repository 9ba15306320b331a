package cz.talberia.colmanbatch.dto.loan;

import cz.talberia.colmanbatch.dto.BaseDTO;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Mutable holder with only the implicit no-argument constructor; every field starts null and each
 * setter stores its argument unchecked, null included.
 */
public class AccountsAndOverdraftsStageDTO extends BaseDTO {
	/**
	 * Amounts are kept as given, with no rounding or scale applied. Compare them with compareTo,
	 * not equals, because BigDecimal equals treats 1.0 and 1.00 as different.
	 */
	private BigDecimal bsOutstanding;
	private String accExecutive;
	private String accExecutiveName;
	private String accNumber;
	private String addendumNo;
	/**
	 * Every Date here is stored and returned by reference, not copied. A caller that changes a
	 * Date after setting it, or after reading it, changes this record too.
	 */
	private Date addendumSignDate;
	/**
	 * Each analysis code and its description are set independently; nothing here checks that a
	 * description matches its code.
	 */
	private String analysis1;
	/**
	 * The lower-case d gives the JavaBeans property name analysis1desc, not analysis1Desc;
	 * name-based mapping must use that spelling.
	 */
	private String analysis1desc;
	private String analysis2;
	private String analysis2desc;
	private Date annualReviewDate;
	private String branchId;
	private String branchName;
	/**
	 * This value is not derived from bsOutstanding or any other field; it holds whatever was set,
	 * and nothing keeps the two consistent.
	 */
	private BigDecimal bsOutstandingPlusOffBall;
	private String clientNo;
	private String clientShort;
	private String cluid;
	private String currency;
	private BigDecimal currentLimit;
	private String flexibleOverdraft;
	/**
	 * Id and id type are separate setters; nothing prevents one being set without the other.
	 */
	private String globalId;
	private BigDecimal ledgerBalance;
	private String loanAgreementNumber;
	private String mainFlexOverdraft;
	private Date maturityDate;
	private String mplNumber;
	private BigDecimal ovdOriginalLimit;
	private String ovdStatus;
	private String ovdStatusDescription;
	/**
	 * No order is enforced between the from and to dates; either may be null or later than the
	 * other.
	 */
	private Date ovdValidFrom;
	private Date ovdValidTo;
	/**
	 * Principle and principleAndInterest are independent values. Nothing here checks that the
	 * second is at least the first, or computes one from the other.
	 */
	private BigDecimal principle;
	private BigDecimal principleAndInterest;
	/**
	 * Type and its description are not linked; changing type leaves typeDescription as it was.
	 */
	private String type;
	private String typeDescription;
	private String globalIdType;
	private String clientType;
	/**
	 * @return the bsOutstanding
	 */
	public BigDecimal getBsOutstanding() {
		return bsOutstanding;
	}
	/**
	 * @param bsOutstanding the bsOutstanding to set
	 */
	public void setBsOutstanding(BigDecimal bsOutstanding) {
		this.bsOutstanding = bsOutstanding;
	}
	/**
	 * @return the accExecutive
	 */
	public String getAccExecutive() {
		return accExecutive;
	}
	/**
	 * @param accExecutive the accExecutive to set
	 */
	public void setAccExecutive(String accExecutive) {
		this.accExecutive = accExecutive;
	}
	/**
	 * @return the accExecutiveName
	 */
	public String getAccExecutiveName() {
		return accExecutiveName;
	}
	/**
	 * @param accExecutiveName the accExecutiveName to set
	 */
	public void setAccExecutiveName(String accExecutiveName) {
		this.accExecutiveName = accExecutiveName;
	}
	/**
	 * @return the accNumber
	 */
	public String getAccNumber() {
		return accNumber;
	}
	/**
	 * @param accNumber the accNumber to set
	 */
	public void setAccNumber(String accNumber) {
		this.accNumber = accNumber;
	}
	/**
	 * @return the addendumNo
	 */
	public String getAddendumNo() {
		return addendumNo;
	}
	/**
	 * @param addendumNo the addendumNo to set
	 */
	public void setAddendumNo(String addendumNo) {
		this.addendumNo = addendumNo;
	}
	/**
	 * @return the addendumSignDate
	 */
	public Date getAddendumSignDate() {
		return addendumSignDate;
	}
	/**
	 * @param addendumSignDate the addendumSignDate to set
	 */
	public void setAddendumSignDate(Date addendumSignDate) {
		this.addendumSignDate = addendumSignDate;
	}
	/**
	 * @return the analysis1
	 */
	public String getAnalysis1() {
		return analysis1;
	}
	/**
	 * @param analysis1 the analysis1 to set
	 */
	public void setAnalysis1(String analysis1) {
		this.analysis1 = analysis1;
	}
	/**
	 * @return the analysis1desc
	 */
	public String getAnalysis1desc() {
		return analysis1desc;
	}
	/**
	 * @param analysis1desc the analysis1desc to set
	 */
	public void setAnalysis1desc(String analysis1desc) {
		this.analysis1desc = analysis1desc;
	}
	/**
	 * @return the analysis2
	 */
	public String getAnalysis2() {
		return analysis2;
	}
	/**
	 * @param analysis2 the analysis2 to set
	 */
	public void setAnalysis2(String analysis2) {
		this.analysis2 = analysis2;
	}
	/**
	 * @return the analysis2desc
	 */
	public String getAnalysis2desc() {
		return analysis2desc;
	}
	/**
	 * @param analysis2desc the analysis2desc to set
	 */
	public void setAnalysis2desc(String analysis2desc) {
		this.analysis2desc = analysis2desc;
	}
	/**
	 * @return the annualReviewDate
	 */
	public Date getAnnualReviewDate() {
		return annualReviewDate;
	}
	/**
	 * @param annualReviewDate the annualReviewDate to set
	 */
	public void setAnnualReviewDate(Date annualReviewDate) {
		this.annualReviewDate = annualReviewDate;
	}
	/**
	 * @return the branchId
	 */
	public String getBranchId() {
		return branchId;
	}
	/**
	 * @param branchId the branchId to set
	 */
	public void setBranchId(String branchId) {
		this.branchId = branchId;
	}
	/**
	 * @return the branchName
	 */
	public String getBranchName() {
		return branchName;
	}
	/**
	 * @param branchName the branchName to set
	 */
	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}
	/**
	 * @return the bsOutstandingPlusOffBall
	 */
	public BigDecimal getBsOutstandingPlusOffBall() {
		return bsOutstandingPlusOffBall;
	}
	/**
	 * @param bsOutstandingPlusOffBall the bsOutstandingPlusOffBall to set
	 */
	public void setBsOutstandingPlusOffBall(BigDecimal bsOutstandingPlusOffBall) {
		this.bsOutstandingPlusOffBall = bsOutstandingPlusOffBall;
	}
	/**
	 * @return the clientNo
	 */
	public String getClientNo() {
		return clientNo;
	}
	/**
	 * @param clientNo the clientNo to set
	 */
	public void setClientNo(String clientNo) {
		this.clientNo = clientNo;
	}
	/**
	 * @return the clientShort
	 */
	public String getClientShort() {
		return clientShort;
	}
	/**
	 * @param clientShort the clientShort to set
	 */
	public void setClientShort(String clientShort) {
		this.clientShort = clientShort;
	}
	/**
	 * @return the cluid
	 */
	public String getCluid() {
		return cluid;
	}
	/**
	 * @param cluid the cluid to set
	 */
	public void setCluid(String cluid) {
		this.cluid = cluid;
	}
	/**
	 * @return the currency
	 */
	public String getCurrency() {
		return currency;
	}
	/**
	 * @param currency the currency to set
	 */
	public void setCurrency(String currency) {
		this.currency = currency;
	}
	/**
	 * @return the currentLimit
	 */
	public BigDecimal getCurrentLimit() {
		return currentLimit;
	}
	/**
	 * @param currentLimit the currentLimit to set
	 */
	public void setCurrentLimit(BigDecimal currentLimit) {
		this.currentLimit = currentLimit;
	}
	/**
	 * @return the flexibleOverdraft
	 */
	public String getFlexibleOverdraft() {
		return flexibleOverdraft;
	}
	/**
	 * @param flexibleOverdraft the flexibleOverdraft to set
	 */
	public void setFlexibleOverdraft(String flexibleOverdraft) {
		this.flexibleOverdraft = flexibleOverdraft;
	}
	/**
	 * @return the globalId
	 */
	public String getGlobalId() {
		return globalId;
	}
	/**
	 * @param globalId the globalId to set
	 */
	public void setGlobalId(String globalId) {
		this.globalId = globalId;
	}
	/**
	 * @return the ledgerBalance
	 */
	public BigDecimal getLedgerBalance() {
		return ledgerBalance;
	}
	/**
	 * @param ledgerBalance the ledgerBalance to set
	 */
	public void setLedgerBalance(BigDecimal ledgerBalance) {
		this.ledgerBalance = ledgerBalance;
	}
	/**
	 * @return the loanAgreementNumber
	 */
	public String getLoanAgreementNumber() {
		return loanAgreementNumber;
	}
	/**
	 * @param loanAgreementNumber the loanAgreementNumber to set
	 */
	public void setLoanAgreementNumber(String loanAgreementNumber) {
		this.loanAgreementNumber = loanAgreementNumber;
	}
	/**
	 * @return the mainFlexOverdraft
	 */
	public String getMainFlexOverdraft() {
		return mainFlexOverdraft;
	}
	/**
	 * @param mainFlexOverdraft the mainFlexOverdraft to set
	 */
	public void setMainFlexOverdraft(String mainFlexOverdraft) {
		this.mainFlexOverdraft = mainFlexOverdraft;
	}
	/**
	 * @return the maturityDate
	 */
	public Date getMaturityDate() {
		return maturityDate;
	}
	/**
	 * @param maturityDate the maturityDate to set
	 */
	public void setMaturityDate(Date maturityDate) {
		this.maturityDate = maturityDate;
	}
	/**
	 * @return the mplNumber
	 */
	public String getMplNumber() {
		return mplNumber;
	}
	/**
	 * @param mplNumber the mplNumber to set
	 */
	public void setMplNumber(String mplNumber) {
		this.mplNumber = mplNumber;
	}
	/**
	 * @return the ovdOriginalLimit
	 */
	public BigDecimal getOvdOriginalLimit() {
		return ovdOriginalLimit;
	}
	/**
	 * @param ovdOriginalLimit the ovdOriginalLimit to set
	 */
	public void setOvdOriginalLimit(BigDecimal ovdOriginalLimit) {
		this.ovdOriginalLimit = ovdOriginalLimit;
	}
	/**
	 * @return the ovdStatus
	 */
	public String getOvdStatus() {
		return ovdStatus;
	}
	/**
	 * @param ovdStatus the ovdStatus to set
	 */
	public void setOvdStatus(String ovdStatus) {
		this.ovdStatus = ovdStatus;
	}
	/**
	 * @return the ovdStatusDescription
	 */
	public String getOvdStatusDescription() {
		return ovdStatusDescription;
	}
	/**
	 * @param ovdStatusDescription the ovdStatusDescription to set
	 */
	public void setOvdStatusDescription(String ovdStatusDescription) {
		this.ovdStatusDescription = ovdStatusDescription;
	}
	/**
	 * @return the ovdValidFrom
	 */
	public Date getOvdValidFrom() {
		return ovdValidFrom;
	}
	/**
	 * @param ovdValidFrom the ovdValidFrom to set
	 */
	public void setOvdValidFrom(Date ovdValidFrom) {
		this.ovdValidFrom = ovdValidFrom;
	}
	/**
	 * @return the ovdValidTo
	 */
	public Date getOvdValidTo() {
		return ovdValidTo;
	}
	/**
	 * @param ovdValidTo the ovdValidTo to set
	 */
	public void setOvdValidTo(Date ovdValidTo) {
		this.ovdValidTo = ovdValidTo;
	}
	/**
	 * @return the principle
	 */
	public BigDecimal getPrinciple() {
		return principle;
	}
	/**
	 * @param principle the principle to set
	 */
	public void setPrinciple(BigDecimal principle) {
		this.principle = principle;
	}
	/**
	 * @return the principleAndInterest
	 */
	public BigDecimal getPrincipleAndInterest() {
		return principleAndInterest;
	}
	/**
	 * @param principleAndInterest the principleAndInterest to set
	 */
	public void setPrincipleAndInterest(BigDecimal principleAndInterest) {
		this.principleAndInterest = principleAndInterest;
	}
	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}
	/**
	 * @param type the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}
	/**
	 * @return the typeDescription
	 */
	public String getTypeDescription() {
		return typeDescription;
	}
	/**
	 * @param typeDescription the typeDescription to set
	 */
	public void setTypeDescription(String typeDescription) {
		this.typeDescription = typeDescription;
	}
	/**
	 * @return the globalIdType
	 */
	public String getGlobalIdType() {
		return globalIdType;
	}
	/**
	 * @param globalIdType the globalIdType to set
	 */
	public void setGlobalIdType(String globalIdType) {
		this.globalIdType = globalIdType;
	}
	/**
	 * @return the clientType
	 */
	public String getClientType() {
		return clientType;
	}
	/**
	 * @param clientType the clientType to set
	 */
	public void setClientType(String clientType) {
		this.clientType = clientType;
	}

}

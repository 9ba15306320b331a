/*
 * Carries one notification queue row as a flat set of nullable properties, filled through setters
 * and read through getters with no checks or conversion. The due date, the completion date from
 * the contract and the date of usage termination are kept as text, so any parsing or formatting of
 * them happens outside this class. The amount is the one numeric field; everything else,
 * identifiers and the product list included, is a String.
 */
package cz.talberia.colmanbatch.dto.notification;

import java.math.BigDecimal;

public class CmtNotificationsQueueDTO {

	private String abbreviatedName;
	private String additionalAttributes;
	/**
	 * BigDecimal keeps the amount exact, so 1234.50 stays 1234.50 rather than a binary
	 * approximation; its currency sits in the separate currency field, and nothing here links the
	 * two.
	 */
	private BigDecimal amount;

	/**
	 * Held as an opaque String; this class applies no format or length rule to cluid.
	 */
	private String cluid;

	private String collateralControlId;
	private String collateralId;
	private String completionDateFromContract;
	private String contractNumber;
	private String controlSubtype;
	private String controlType;
	private String currency;
	private String dateOfUsageTermination;
	/**
	 * Stored as a String like the other date fields, so no ordering, range or calendar check
	 * applies to it here; a value such as an empty string is accepted unchanged.
	 */
	private String dueDate;
	private String link;
	/**
	 * The whole product list is one String; nothing in this class splits it into items or counts
	 * them.
	 */
	private String productList;
	private String productType;

	/**
	 * Repetition is text rather than a number, so a value is stored as given and nothing here
	 * interprets it as a count.
	 */
	private String repetition;
	private String taskNote;
	/**
	 * Declared after the task note but accessed through the getter and setter placed beside the
	 * amount; field order has no effect on those accessors.
	 */
	private String accountPremiumPayment;
	
	public String getAbbreviatedName() {
		return abbreviatedName;
	}

	public void setAbbreviatedName(String abbreviatedName) {
		this.abbreviatedName = abbreviatedName;
	}

	public String getAdditionalAttributes() {
		return additionalAttributes;
	}

	public void setAdditionalAttributes(String additionalAttributes) {
		this.additionalAttributes = additionalAttributes;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	/**
	 * Stores the reference as given and accepts null; since BigDecimal is immutable, the held
	 * amount cannot change afterwards through another reference to it.
	 */
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	

	public String getAccountPremiumPayment() {
		return accountPremiumPayment;
	}

	public void setAccountPremiumPayment(String accountPremiumPayment) {
		this.accountPremiumPayment = accountPremiumPayment;
	}

	public String getCluid() {
		return cluid;
	}

	public void setCluid(String cluid) {
		this.cluid = cluid;
	}

	public String getCollateralControlId() {
		return collateralControlId;
	}

	public void setCollateralControlId(String collateralControlId) {
		this.collateralControlId = collateralControlId;
	}

	public String getCollateralId() {
		return collateralId;
	}

	public void setCollateralId(String collateralId) {
		this.collateralId = collateralId;
	}

	public String getCompletionDateFromContract() {
		return completionDateFromContract;
	}

	public void setCompletionDateFromContract(String completionDateFromContract) {
		this.completionDateFromContract = completionDateFromContract;
	}

	public String getContractNumber() {
		return contractNumber;
	}

	public void setContractNumber(String contractNumber) {
		this.contractNumber = contractNumber;
	}

	public String getControlSubtype() {
		return controlSubtype;
	}

	public void setControlSubtype(String controlSubtype) {
		this.controlSubtype = controlSubtype;
	}

	public String getControlType() {
		return controlType;
	}

	public void setControlType(String controlType) {
		this.controlType = controlType;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public String getDateOfUsageTermination() {
		return dateOfUsageTermination;
	}

	public void setDateOfUsageTermination(String dateOfUsageTermination) {
		this.dateOfUsageTermination = dateOfUsageTermination;
	}

	public String getDueDate() {
		return dueDate;
	}

	public void setDueDate(String dueDate) {
		this.dueDate = dueDate;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getProductList() {
		return productList;
	}

	public void setProductList(String productList) {
		this.productList = productList;
	}

	public String getProductType() {
		return productType;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

	public String getRepetition() {
		return repetition;
	}

	public void setRepetition(String repetition) {
		this.repetition = repetition;
	}

	public String getTaskNote() {
		return taskNote;
	}

	public void setTaskNote(String taskNote) {
		this.taskNote = taskNote;
	}
}

/*
 * Holds one bills of exchange row on top of BaseDTO: identifiers, source systems, collateral
 * classification, several amounts, a currency and a validity interval. Each setter stores its
 * argument unchanged, null included, and each getter returns the stored reference, so no rule
 * about amounts or dates is enforced here. The property set matches AssetGuaranteeDTO and
 * FinancialGuaranteeDTO apart from uvzmenka, yet the classes are separate types under BaseDTO, so
 * changes to one do not carry over to the others.
 */
package cz.talberia.colmanbatch.dto.ods;

import cz.talberia.colmanbatch.dto.BaseDTO;

import java.math.BigDecimal;
import java.util.Date;

public class BillsOfExchangeDTO extends BaseDTO {

    /**
     * An opaque String identifier; this class attaches no format or length rule to uvzmenka.
     */
    private String uvzmenka;
    private String accountId;
    private BigDecimal baseValue;
    private String sourceSystem;
    private String collateralClass;
    private String collateralSubcategory;
    /**
     * Stored as BigDecimal, so a key such as 9007199254740993 keeps every digit, which a double
     * would round.
     */
    private BigDecimal dwhKey;
    private String loanSourceSystem;
    /**
     * The fixed limit and the posting allocated value are independent fields; nothing here checks
     * one against the other or against the base value.
     */
    private BigDecimal limitFixedAmount;
    private BigDecimal postingAllocatedValue;
    /**
     * The currency applies by convention to the amounts, but nothing in this class ties any amount
     * to it or validates the code.
     */
    private String currency;
    private Date validFrom;
    /**
     * validTo may be null or earlier than validFrom; the setter stores whatever it receives.
     */
    private Date validTo;
    private BigDecimal haircutValue;

    public String getUvzmenka() {
        return uvzmenka;
    }

    public void setUvzmenka(String uvzmenka) {
        this.uvzmenka = uvzmenka;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public BigDecimal getBaseValue() {
        return baseValue;
    }

    public void setBaseValue(BigDecimal baseValue) {
        this.baseValue = baseValue;
    }

    public String getSourceSystem() {
        return sourceSystem;
    }

    public void setSourceSystem(String sourceSystem) {
        this.sourceSystem = sourceSystem;
    }

    public String getCollateralClass() {
        return collateralClass;
    }

    public void setCollateralClass(String collateralClass) {
        this.collateralClass = collateralClass;
    }

    public String getCollateralSubcategory() {
        return collateralSubcategory;
    }

    public void setCollateralSubcategory(String collateralSubcategory) {
        this.collateralSubcategory = collateralSubcategory;
    }

    public BigDecimal getDwhKey() {
        return dwhKey;
    }

    public void setDwhKey(BigDecimal dwhKey) {
        this.dwhKey = dwhKey;
    }

    public String getLoanSourceSystem() {
        return loanSourceSystem;
    }

    public void setLoanSourceSystem(String loanSourceSystem) {
        this.loanSourceSystem = loanSourceSystem;
    }

    public BigDecimal getLimitFixedAmount() {
        return limitFixedAmount;
    }

    public void setLimitFixedAmount(BigDecimal limitFixedAmount) {
        this.limitFixedAmount = limitFixedAmount;
    }

    public BigDecimal getPostingAllocatedValue() {
        return postingAllocatedValue;
    }

    public void setPostingAllocatedValue(BigDecimal postingAllocatedValue) {
        this.postingAllocatedValue = postingAllocatedValue;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Date getValidFrom() {
        return validFrom;
    }

    public void setValidFrom(Date validFrom) {
        this.validFrom = validFrom;
    }

    /**
     * Returns the mutable Date instance held by this record rather than a copy.
     */
    public Date getValidTo() {
        return validTo;
    }

    public void setValidTo(Date validTo) {
        this.validTo = validTo;
    }

    public BigDecimal getHaircutValue() {
        return haircutValue;
    }

    public void setHaircutValue(BigDecimal haircutValue) {
        this.haircutValue = haircutValue;
    }
}

/*
 * Holds one asset guarantee row, extending BaseDTO with account and collateral identifiers, two
 * source systems, several amounts and a validity interval. Amounts are BigDecimal and dates
 * java.util.Date, all nullable, and the setters store values with no range or ordering checks.
 * Nothing here enforces that validFrom precedes validTo or that an amount is non-negative.
 * BillsOfExchangeDTO and FinancialGuaranteeDTO declare the same properties, differing only in
 * uvrucuv, but they share no type beyond BaseDTO, so a field added here does not appear in them.
 */
package cz.talberia.colmanbatch.dto.ods;

import cz.talberia.colmanbatch.dto.BaseDTO;

import java.math.BigDecimal;
import java.util.Date;

public class AssetGuaranteeDTO extends BaseDTO {

    /**
     * The account identifier is a String, so leading zeros such as in "000123" are kept as given
     * rather than dropped as they would be in a number.
     */
    private String accountId;
    private String uvrucuv;
    private BigDecimal baseValue;
    private String collateralClass;
    private String collateralSubcategory;
    private String sourceSystem;
    /**
     * BigDecimal rather than long, so a key read from a numeric column keeps its exact digits and
     * scale without the range limit of a long.
     */
    private BigDecimal dwhKey;
    private String loanSourceSystem;
    /**
     * limitFixedAmount, postingAllocatedValue, baseValue and haircutValue are stored
     * independently; this class derives none of them from another.
     */
    private BigDecimal limitFixedAmount;
    private BigDecimal postingAllocatedValue;
    private String currency;
    /**
     * validFrom and validTo are set separately; a null in either, or a validTo earlier than
     * validFrom, is stored without complaint.
     */
    private Date validFrom;
    private Date validTo;
    private BigDecimal haircutValue;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getUvrucuv() {
        return uvrucuv;
    }

    public void setUvrucuv(String uvrucuv) {
        this.uvrucuv = uvrucuv;
    }

    public BigDecimal getBaseValue() {
        return baseValue;
    }

    public void setBaseValue(BigDecimal baseValue) {
        this.baseValue = baseValue;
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

    public String getSourceSystem() {
        return sourceSystem;
    }

    public void setSourceSystem(String sourceSystem) {
        this.sourceSystem = sourceSystem;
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

    /**
     * Returns the held Date object itself, not a copy, so changing it through the returned
     * reference changes this record too.
     */
    public Date getValidFrom() {
        return validFrom;
    }

    public void setValidFrom(Date validFrom) {
        this.validFrom = validFrom;
    }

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

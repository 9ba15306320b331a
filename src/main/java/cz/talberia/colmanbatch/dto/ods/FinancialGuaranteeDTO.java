/*
 * Holds one financial guarantee row on top of BaseDTO: uvbazar and account identifiers, source
 * systems, collateral classification, several amounts, a currency and a validity interval. Every
 * setter stores its argument unchanged, null included, and every getter returns the stored
 * reference, so no amount or date rule is enforced here. The property set matches
 * AssetGuaranteeDTO and BillsOfExchangeDTO apart from uvbazar, but each class declares its own
 * fields, so an edit to one must be repeated by hand in the others.
 */
package cz.talberia.colmanbatch.dto.ods;

import cz.talberia.colmanbatch.dto.BaseDTO;

import java.math.BigDecimal;
import java.util.Date;

public class FinancialGuaranteeDTO extends BaseDTO {

    /**
     * An opaque String identifier; this class attaches no format or length rule to uvbazar.
     */
    private String uvbazar;
    private String accountId;
    private BigDecimal baseValue;
    private String sourceSystem;
    private String collateralClass;
    /**
     * Declared as BigDecimal, so the key is exact and unbounded, unlike a long that would overflow
     * beyond 9223372036854775807.
     */
    private BigDecimal dwhKey;
    private String loanSourceSystem;
    private String collateralSubcategory;
    /**
     * The fixed limit, posting allocated value, base value and haircut value are independent;
     * nothing here computes or compares them.
     */
    private BigDecimal limitFixedAmount;
    private BigDecimal postingAllocatedValue;
    private String currency;
    private Date validFrom;
    /**
     * A validTo earlier than validFrom, or a null in either, is stored as given.
     */
    private Date validTo;
    private BigDecimal haircutValue;

    public String getUvbazar() {
        return uvbazar;
    }

    public void setUvbazar(String uvbazar) {
        this.uvbazar = uvbazar;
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

    public String getCollateralSubcategory() {
        return collateralSubcategory;
    }

    public void setCollateralSubcategory(String collateralSubcategory) {
        this.collateralSubcategory = collateralSubcategory;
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
     * Hands back the mutable Date instance held here, not a copy.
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

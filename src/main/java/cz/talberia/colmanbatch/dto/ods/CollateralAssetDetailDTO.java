/*
 * Holds one collateral asset detail row on top of BaseDTO: a source system, uvlcgId, currency,
 * classification, three valuation amounts and a validity interval. Every property is nullable and
 * stored exactly as set; no valuation is computed and no date ordering is checked.
 */
package cz.talberia.colmanbatch.dto.ods;

import cz.talberia.colmanbatch.dto.BaseDTO;

import java.math.BigDecimal;
import java.util.Date;

public class CollateralAssetDetailDTO extends BaseDTO {
    private String sourceSystem;
    private String uvlcgId;
    private String currency;
    private String collateralClass;
    /**
     * The property is collateralSubCategory with a capital C, unlike collateralSubcategory in the
     * guarantee DTOs, so anything binding by property name must use this spelling for this class.
     */
    private String collateralSubCategory;
    /**
     * baseValue, realizableValue and haircutValue are held side by side; this class derives none
     * of them from the others and applies no sign or ordering rule.
     */
    private BigDecimal baseValue;
    private BigDecimal realizableValue;
    private BigDecimal haircutValue;
    private Date validFrom;
    /**
     * validTo is stored independently of validFrom, so an open or reversed interval passes through
     * unchanged.
     */
    private Date validTo;

    public String getSourceSystem() {
        return sourceSystem;
    }

    public void setSourceSystem(String sourceSystem) {
        this.sourceSystem = sourceSystem;
    }

    public String getUvlcgId() {
        return uvlcgId;
    }

    public void setUvlcgId(String uvlcgId) {
        this.uvlcgId = uvlcgId;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCollateralClass() {
        return collateralClass;
    }

    public void setCollateralClass(String collateralClass) {
        this.collateralClass = collateralClass;
    }

    public String getCollateralSubCategory() {
        return collateralSubCategory;
    }

    public void setCollateralSubCategory(String collateralSubCategory) {
        this.collateralSubCategory = collateralSubCategory;
    }

    public BigDecimal getBaseValue() {
        return baseValue;
    }

    public void setBaseValue(BigDecimal baseValue) {
        this.baseValue = baseValue;
    }

    public BigDecimal getRealizableValue() {
        return realizableValue;
    }

    public void setRealizableValue(BigDecimal realizableValue) {
        this.realizableValue = realizableValue;
    }

    public BigDecimal getHaircutValue() {
        return haircutValue;
    }

    public void setHaircutValue(BigDecimal haircutValue) {
        this.haircutValue = haircutValue;
    }

    public Date getValidFrom() {
        return validFrom;
    }

    public void setValidFrom(Date validFrom) {
        this.validFrom = validFrom;
    }

    /**
     * Returns the stored Date object itself, so edits through the result change this record.
     */
    public Date getValidTo() {
        return validTo;
    }

    public void setValidTo(Date validTo) {
        this.validTo = validTo;
    }
}

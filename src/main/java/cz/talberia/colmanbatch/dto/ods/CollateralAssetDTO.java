/*
 * Holds one collateral asset row on top of BaseDTO: the account and uvlcgId identifiers, source
 * systems, collateral class and type, a warehouse key and two allocated amounts. There is no
 * currency or validity date among its fields, so the amounts carry no currency in this record.
 * Setters store values as given, null included, and nothing is computed or checked.
 */
package cz.talberia.colmanbatch.dto.ods;

import cz.talberia.colmanbatch.dto.BaseDTO;

import java.math.BigDecimal;

public class CollateralAssetDTO extends BaseDTO {

    private String accountId;
    /**
     * Uses the same property name as the uvlcgId in CollateralAssetDetailDTO; nothing in either
     * class links or checks the two.
     */
    private String uvlcgId;
    /**
     * allocatedValue and postingAllocatedValue are separate BigDecimal fields; neither is derived
     * from the other here.
     */
    private BigDecimal allocatedValue;
    private String sourceSystem;
    private String collateralClass;
    private String collateralType;
    /**
     * A BigDecimal key keeps whatever scale the source supplied, so 42 and 42.0 are stored as
     * different representations.
     */
    private BigDecimal dwhKey;
    private String loanSourceSystem;
    private BigDecimal postingAllocatedValue;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getUvlcgId() {
        return uvlcgId;
    }

    public void setUvlcgId(String uvlcgId) {
        this.uvlcgId = uvlcgId;
    }

    public BigDecimal getAllocatedValue() {
        return allocatedValue;
    }

    public void setAllocatedValue(BigDecimal allocatedValue) {
        this.allocatedValue = allocatedValue;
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

    public String getCollateralType() {
        return collateralType;
    }

    public void setCollateralType(String collateralType) {
        this.collateralType = collateralType;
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

    public BigDecimal getPostingAllocatedValue() {
        return postingAllocatedValue;
    }

    public void setPostingAllocatedValue(BigDecimal postingAllocatedValue) {
        this.postingAllocatedValue = postingAllocatedValue;
    }
}

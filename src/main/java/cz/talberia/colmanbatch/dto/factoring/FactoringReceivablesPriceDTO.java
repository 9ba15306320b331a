/*
 * Carries one price record for a factoring receivable: its owner's name and registration number,
 * the agreement, account and asset it concerns, and a base value in a currency on a valuation
 * date. All eight properties start null and change only through their setters. The class adds no
 * checks, defaults or conversions, and its constructor only calls BaseDTO's.
 */
package cz.talberia.colmanbatch.dto.factoring;

import cz.talberia.colmanbatch.dto.BaseDTO;

import java.math.BigDecimal;
import java.util.Date;

/**
 * One line of a factoring receivables price file: the base value of the receivable asset of that
 * asset id on the valuation date.
 */
public class FactoringReceivablesPriceDTO extends BaseDTO {

    private String name;
    private String registrationNumber;
    private String agreementNumber;
    private String accountID;
    /**
     * A boxed Long, so a missing asset id stays null instead of becoming 0.
     */
    private Long assetId;
    private String currency;
    /**
     * A BigDecimal keeps the value exactly as set. For example, new BigDecimal("1250.50") keeps
     * scale 2, and no rounding or currency rule is applied here.
     */
    private BigDecimal baseValue;
    private Date valuationDate;

    /**
     * BaseDTO's constructor leaves the resource null until setResource is called.
     */
    public FactoringReceivablesPriceDTO() {
        super();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public void setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
    }

    public String getAgreementNumber() {
        return agreementNumber;
    }

    public void setAgreementNumber(String agreementNumber) {
        this.agreementNumber = agreementNumber;
    }

    public String getAccountID() {
        return accountID;
    }

    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public Long getAssetId() {
        return assetId;
    }

    public void setAssetId(Long assetId) {
        this.assetId = assetId;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public BigDecimal getBaseValue() {
        return baseValue;
    }

    public void setBaseValue(BigDecimal baseValue) {
        this.baseValue = baseValue;
    }

    /**
     * Returns the stored Date itself, so changing the returned object changes this DTO too.
     */
    public Date getValuationDate() {
        return valuationDate;
    }

    public void setValuationDate(Date valuationDate) {
        this.valuationDate = valuationDate;
    }
}

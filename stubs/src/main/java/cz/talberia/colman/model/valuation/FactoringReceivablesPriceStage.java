// Stand-in for the core application's stage of the imported factoring receivables prices.
package cz.talberia.colman.model.valuation;

import hu.appello.webdp.model.common.GeneratedIdEntity;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The base value of a receivable asset from the factoring file, waiting to be taken onto the asset.
 */
@Entity
@Table(name = "CMS_FACTORING_PRICE_STAGE")
public class FactoringReceivablesPriceStage extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    private String name;

    private String registrationNumber;

    private String agreementNumber;

    private String accountID;

    private Long assetId;

    private String currency;

    @Column(precision = 19, scale = 6)
    private BigDecimal baseValue;

    @Temporal(TemporalType.DATE)
    private Date valuationDate;

    public void setName(String name) {
        this.name = name;
    }

    public void setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
    }

    public void setAgreementNumber(String agreementNumber) {
        this.agreementNumber = agreementNumber;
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

    public Date getValuationDate() {
        return valuationDate;
    }

    public void setValuationDate(Date valuationDate) {
        this.valuationDate = valuationDate;
    }
}

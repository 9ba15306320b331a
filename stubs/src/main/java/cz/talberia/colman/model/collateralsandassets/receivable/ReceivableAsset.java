// Stand-in for the core application's receivable asset entity.
package cz.talberia.colman.model.collateralsandassets.receivable;

import hu.appello.webdp.model.common.GeneratedIdEntity;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Receivables pledged as collateral, valued at the base value of the last factoring price.
 */
@Entity
@Table(name = "CMS_RECEIVABLE_ASSET")
public class ReceivableAsset extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    @Column(name = "ASSET_VALUE", precision = 19, scale = 6)
    private BigDecimal value;

    private String currency;

    @Temporal(TemporalType.DATE)
    private Date valuationDate;

    public void setValue(BigDecimal value) {
        this.value = value;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setValuationDate(Date valuationDate) {
        this.valuationDate = valuationDate;
    }
}

// Stand-in for the core application's exchange rate entity.
package hu.appello.rate.model;

import hu.appello.webdp.model.common.GeneratedIdEntity;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * An exchange rate of a currency of one rate type (middle, sell and buy value per unit), valid from
 * its validity start.
 */
@Entity
@Table(name = "CMS_RATE")
public class Rate extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    @Column(name = "RATE_VALUE", precision = 19, scale = 10)
    private BigDecimal value;

    @Column(precision = 19, scale = 10)
    private BigDecimal valueSell;

    @Column(precision = 19, scale = 10)
    private BigDecimal valueBuy;

    private String currency;

    @Column(name = "RATE_TYPE")
    private String type;

    @Temporal(TemporalType.DATE)
    private Date valueDate;

    @Temporal(TemporalType.TIMESTAMP)
    private Date validityStart;

    @Column(name = "RATE_SCALE")
    private int scale;

    public void setValue(BigDecimal value) {
        this.value = value;
    }

    public void setValueSell(BigDecimal valueSell) {
        this.valueSell = valueSell;
    }

    public void setValueBuy(BigDecimal valueBuy) {
        this.valueBuy = valueBuy;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValueDate(Date valueDate) {
        this.valueDate = valueDate;
    }

    public void setValidityStart(Date validityStart) {
        this.validityStart = validityStart;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }
}

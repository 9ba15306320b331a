// Stand-in for the core application's Kondor security price entity.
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
 * The price of a security from the treasury system Kondor, one row per ISIN.
 */
@Entity
@Table(name = "CMS_KONDOR_SECURITY_PRICE")
public class KondorSecurityPrice extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    private String isin;

    private String currency;

    private String description;

    @Temporal(TemporalType.DATE)
    private Date importDate;

    @Temporal(TemporalType.DATE)
    private Date issuedOn;

    private String issuer;

    @Column(precision = 19, scale = 6)
    private BigDecimal price;

    public String getIsin() {
        return isin;
    }

    public void setIsin(String isin) {
        this.isin = isin;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImportDate(Date importDate) {
        this.importDate = importDate;
    }

    public void setIssuedOn(Date issuedOn) {
        this.issuedOn = issuedOn;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }
}

/*
 * Holds one security price record with its identifier, currency, description, issuer, dates and
 * price as seven nullable properties, plus the source file from BaseDTO. Every accessor is a
 * direct read or write of one field. No code here checks or fills any field, including the isin
 * and the import date.
 */
package cz.talberia.colmanbatch.dto.kondor;

import cz.talberia.colmanbatch.dto.BaseDTO;

import java.math.BigDecimal;
import java.util.Date;

/**
 * One line of a Kondor security price file. The ISIN is required; the import date is set when the
 * price is merged.
 */
public class KondorSecurityPriceDTO extends BaseDTO {

    private String isin;
    private String currency;
    private String description;
    /**
     * Stays null unless setImportDate is called, because no constructor or other method here
     * assigns it.
     */
    private Date importDate;
    private Date issuedOn;
    private String issuer;
    /**
     * Null until set. Being a BigDecimal, a price such as 101.250 keeps its trailing zero and
     * scale.
     */
    private BigDecimal price;

    public KondorSecurityPriceDTO() {
        super();
    }

    public String getIsin() {
        return isin;
    }

    /**
     * Stores any value, including null or blank, because no check runs in this class.
     */
    public void setIsin(String isin) {
        this.isin = isin;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Date getImportDate() {
        return importDate;
    }

    public void setImportDate(Date importDate) {
        this.importDate = importDate;
    }

    public Date getIssuedOn() {
        return issuedOn;
    }

    public void setIssuedOn(Date issuedOn) {
        this.issuedOn = issuedOn;
    }

    public String getIssuer() {
        return issuer;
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

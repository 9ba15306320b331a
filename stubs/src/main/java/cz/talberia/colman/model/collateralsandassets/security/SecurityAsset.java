// Stand-in for the core application's security asset entity.
package cz.talberia.colman.model.collateralsandassets.security;

import hu.appello.webdp.model.common.GeneratedIdEntity;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A security pledged as collateral, priced in the currency of its market price.
 */
@Entity
@Table(name = "CMS_SECURITY_ASSET")
public class SecurityAsset extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    private String isin;

    private String currency;

    @Column(precision = 19, scale = 6)
    private BigDecimal price;

    public String getIsin() {
        return isin;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }
}

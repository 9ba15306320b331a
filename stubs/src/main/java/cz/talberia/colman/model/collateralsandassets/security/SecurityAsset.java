// Stand-in for the core application's security asset entity.
package cz.talberia.colman.model.collateralsandassets.security;

import cz.talberia.colman.model.collateralsandassets.CollateralAsset;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;

/**
 * A security pledged as collateral, priced in the currency of its market price.
 */
@Entity
public class SecurityAsset extends CollateralAsset {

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

// Stand-in for the core application's security asset entity.
package cz.talberia.colman.model.collateralsandassets.security;

import hu.appello.webdp.model.common.AuditedEntity;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A security pledged as collateral, priced in the currency of its market price.
 */
@Entity
@Table(name = "CMS_SECURITY_ASSET")
public class SecurityAsset extends AuditedEntity<Long> {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue
    private Long id;

    private String isin;

    private String currency;

    @Column(precision = 19, scale = 6)
    private BigDecimal price;

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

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

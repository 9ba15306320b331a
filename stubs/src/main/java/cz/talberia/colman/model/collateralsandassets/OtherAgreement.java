// Stand-in for the core application's other agreement of a collateral.
package cz.talberia.colman.model.collateralsandassets;

import hu.appello.webdp.model.common.GeneratedIdEntity;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "CMS_OTHER_AGREEMENT")
public class OtherAgreement extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    @ManyToOne
    private Collateral collateral;

    @Temporal(TemporalType.TIMESTAMP)
    private Date validToFutureReceivables;

    public Collateral getCollateral() {
        return collateral;
    }

    public void setCollateral(Collateral collateral) {
        this.collateral = collateral;
    }

    public Date getValidToFutureReceivables() {
        return validToFutureReceivables;
    }

    public void setValidToFutureReceivables(Date validToFutureReceivables) {
        this.validToFutureReceivables = validToFutureReceivables;
    }
}

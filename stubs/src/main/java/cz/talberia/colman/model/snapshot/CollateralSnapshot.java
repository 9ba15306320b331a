// Stand-in for the core application's collateral snapshot row (the table DROP_OLD_SNAPSHOT_PARTITIONS trims).
package cz.talberia.colman.model.snapshot;

import hu.appello.webdp.model.common.AuditedEntity;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "CMS_COLLATERAL_SNAPSHOT")
public class CollateralSnapshot extends AuditedEntity<Long> {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue
    private Long id;

    @Temporal(TemporalType.DATE)
    private Date snapshotDate;

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }
}

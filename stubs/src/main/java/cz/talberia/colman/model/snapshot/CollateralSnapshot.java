// Stand-in for the core application's collateral snapshot row (the table DROP_OLD_SNAPSHOT_PARTITIONS trims).
package cz.talberia.colman.model.snapshot;

import hu.appello.webdp.model.common.GeneratedIdEntity;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "CMS_COLLATERAL_SNAPSHOT")
public class CollateralSnapshot extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    @Temporal(TemporalType.DATE)
    private Date snapshotDate;
}

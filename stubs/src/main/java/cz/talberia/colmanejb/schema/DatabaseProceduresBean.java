// Stand-in for the core application's database procedures.
package cz.talberia.colmanejb.schema;

import javax.annotation.PostConstruct;
import javax.ejb.Singleton;
import javax.ejb.Startup;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Creates the stored procedures the batch calls, once the schema exists. HSQLDB binds
 * CallableStatement parameters by these names.
 */
@Singleton
@Startup
public class DatabaseProceduresBean {

    private static final String DROP_OLD_SNAPSHOT_PARTITIONS = "DROP_OLD_SNAPSHOT_PARTITIONS";

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;

    @PostConstruct
    public void createProcedures() {
        Number count = (Number) em.createNativeQuery("SELECT COUNT(*) FROM INFORMATION_SCHEMA.ROUTINES WHERE ROUTINE_NAME = ?1")
                .setParameter(1, DROP_OLD_SNAPSHOT_PARTITIONS).getSingleResult();
        if (count.intValue() == 0) {
            em.createNativeQuery("CREATE PROCEDURE " + DROP_OLD_SNAPSHOT_PARTITIONS + "(IN \"preservedIntervalDays\" INTEGER) MODIFIES SQL DATA "
                    + "DELETE FROM CMS_COLLATERAL_SNAPSHOT WHERE snapshotDate < DATEADD('day', -\"preservedIntervalDays\", CURRENT_DATE)")
                    .executeUpdate();
        }
        createMergeDCAssets();
    }

    private static final String MERGE_DC_ASSETS = "MERGE_DC_ASSETS";

    /**
     * The stand-in database holds no ODS assets: the procedure marks the loaded daughter-company
     * loans ,DC_ASSETS_MERGED.
     */
    private void createMergeDCAssets() {
        Number count = (Number) em.createNativeQuery("SELECT COUNT(*) FROM INFORMATION_SCHEMA.ROUTINES WHERE ROUTINE_NAME = ?1")
                .setParameter(1, MERGE_DC_ASSETS).getSingleResult();
        if (count.intValue() == 0) {
            em.createNativeQuery("CREATE PROCEDURE " + MERGE_DC_ASSETS + "() MODIFIES SQL DATA "
                    + "UPDATE CMS_DC_LOAN SET processingFlags = COALESCE(processingFlags, '') || ',DC_ASSETS_MERGED' "
                    + "WHERE COALESCE(processingFlags, '') NOT LIKE '%,DC_ASSETS_MERGED%'").executeUpdate();
        }
    }
}

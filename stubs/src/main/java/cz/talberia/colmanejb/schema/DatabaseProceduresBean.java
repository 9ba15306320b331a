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
    }
}

// Stand-in for the core application's watchdog batch manager.
package cz.talberia.colmanapi.watchdog;

import cz.talberia.colman.model.watchdog.WatchdogRealEstate;
import cz.talberia.colman.model.watchdog.WatchdogRealEstateMatchingGroup;
import cz.talberia.colmanapi.batch.CSBatchExecutionLogManager.BatchJobExitCode;
import cz.talberia.colmanapi.batch.CSBatchManager;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;

import javax.ejb.EJB;
import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(WatchdogBatchManager.class)
public class WatchdogBatchManagerBean implements WatchdogBatchManager {

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;

    @EJB
    private CSBatchManager batchManager;

    /**
     * The technical key of a real estate or of its identification: its kind and its internal id in the cadastre, e.g.
     * "Lot-12345"; null without an internal id.
     */
    static String realEstateID(Class<?> kind, String cadastreInternalId) {
        return cadastreInternalId == null ? null : kind.getSimpleName().replaceAll("^Watchdog|Ident$", "") + "-" + cadastreInternalId;
    }

    @Override
    public WatchdogRealEstate generateTechnicalKey(Long realEstateId, MethodExecutionContext context) {
        WatchdogRealEstate realEstate = em.find(WatchdogRealEstate.class, realEstateId);
        realEstate.setRealEstateID(realEstateID(realEstate.getClass(), realEstate.getCadastreInternalId()));
        batchManager.addProcessingFlag("TECHNICAL_KEY_GENERATED", realEstate);
        return realEstate;
    }

    /**
     * A message is processed when its U3 and U4 events are processed and its U5, U6, U7 and U9 events have their matching
     * groups.
     */
    @Override
    public BatchJobExitCode processNotificationMessages() {
        em.createQuery("UPDATE WatchdogMessage m SET m.state = 'processed' WHERE m.state = 'CREATED' AND NOT EXISTS (SELECT e FROM CadastreEvent e "
                + "WHERE e.message = m AND (e.eventType IN ('U3', 'U4') AND e.state <> 'eventProcessed' OR e.eventType IN ('U5', 'U6', 'U7', 'U9') "
                + "AND (e.processingFlags IS NULL OR e.processingFlags NOT LIKE '%,MATCHING_GROUPS_GENERATED%')))").executeUpdate();
        return BatchJobExitCode.SUCCESS;
    }

    @Override
    public BatchJobExitCode processRealEstateMatchingGroup(int abortAfterFailureCount) {
        for (WatchdogRealEstateMatchingGroup group : em.createQuery("SELECT mg FROM WatchdogRealEstateMatchingGroup mg JOIN mg.cadastreEvent ce "
                + "WHERE mg.state = 'matched' AND ce.eventType IN ('U5', 'U9')", WatchdogRealEstateMatchingGroup.class).getResultList()) {
            batchManager.addProcessingFlag(WatchdogU6ProcessManagerBean.MATCHING_GROUP_PROCESSED, group);
        }
        return BatchJobExitCode.SUCCESS;
    }
}

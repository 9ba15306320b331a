// Stand-in for the core application's processing of the matching groups of the U6 cadastre events.
package cz.talberia.colmanapi.watchdog;

import cz.talberia.colman.model.watchdog.WatchdogRealEstateMatchingGroup;
import cz.talberia.colmanapi.batch.CSBatchManager;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;

import javax.ejb.EJB;
import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(WatchdogU6ProcessManager.class)
public class WatchdogU6ProcessManagerBean implements WatchdogU6ProcessManager {

    public static final String MATCHING_GROUP_PROCESSED = "MATCHING_GROUP_PROCESSED";

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;

    @EJB
    private CSBatchManager batchManager;

    @Override
    public WatchdogRealEstateMatchingGroup processRealEstateMatchingGroup(Long realEstateMatchingGroupId, MethodExecutionContext context) {
        WatchdogRealEstateMatchingGroup group = em.find(WatchdogRealEstateMatchingGroup.class, realEstateMatchingGroupId);
        batchManager.addProcessingFlag(MATCHING_GROUP_PROCESSED, group);
        return group;
    }
}

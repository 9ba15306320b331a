// Stand-in for the core application's processing of the matching groups of the U7 cadastre events.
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
@Local(WatchdogU7ProcessManager.class)
public class WatchdogU7ProcessManagerBean implements WatchdogU7ProcessManager {

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;

    @EJB
    private CSBatchManager batchManager;

    @Override
    public WatchdogRealEstateMatchingGroup processRealEstateMatchingGroup(Long realEstateMatchingGroupId, MethodExecutionContext context) {
        WatchdogRealEstateMatchingGroup group = em.find(WatchdogRealEstateMatchingGroup.class, realEstateMatchingGroupId);
        batchManager.addProcessingFlag(WatchdogU6ProcessManagerBean.MATCHING_GROUP_PROCESSED, group);
        return group;
    }
}

// Stand-in for the core application's processing of the matching groups of the U7 cadastre events.
package cz.talberia.colmanapi.watchdog;

import cz.talberia.colman.model.watchdog.WatchdogRealEstateMatchingGroup;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;

import javax.ejb.EJB;
import javax.ejb.Local;
import javax.ejb.Stateless;

/**
 * A group of a U7 event is processed as one of a U6 event is: it is flagged.
 */
@Stateless
@Local(WatchdogU7ProcessManager.class)
public class WatchdogU7ProcessManagerBean implements WatchdogU7ProcessManager {

    @EJB
    private WatchdogU6ProcessManager u6ProcessManager;

    @Override
    public WatchdogRealEstateMatchingGroup processRealEstateMatchingGroup(Long realEstateMatchingGroupId, MethodExecutionContext context) {
        return u6ProcessManager.processRealEstateMatchingGroup(realEstateMatchingGroupId, context);
    }
}

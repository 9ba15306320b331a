// Stand-in for the core application's matching of cadastre events with the collaterals' real estates.
package cz.talberia.colmanapi.watchdog;

import cz.talberia.colman.model.watchdog.WatchdogRealEstateMatchingGroup;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;

import java.util.List;

public interface GenerateMatchingGroupManager {

    /**
     * @return the groups of the event's real estates that are collaterals' real estates, saved in state matched
     */
    List<WatchdogRealEstateMatchingGroup> generateAndSaveMatchingGroupsForEvent(Long cadastreEventId, MethodExecutionContext context);
}

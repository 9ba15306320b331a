// Stand-in for the core application's processing of the matching groups of the U7 cadastre events.
package cz.talberia.colmanapi.watchdog;

import cz.talberia.colman.model.watchdog.WatchdogRealEstateMatchingGroup;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;

public interface WatchdogU7ProcessManager {

    WatchdogRealEstateMatchingGroup processRealEstateMatchingGroup(Long realEstateMatchingGroupId, MethodExecutionContext context);
}

// Stand-in for the core application's watchdog partner matching.
package cz.talberia.colmanapi.watchdog;

import cz.talberia.colman.model.watchdog.WatchdogICOColmanCLUIDMap;

import java.util.HashMap;

public interface WatchdogPartnerMatchManager {

    void processFailedPartnerMatch(Long id);

    /**
     * @return the rows of the ICO-CLUID map by registration number (ICO)
     */
    HashMap<String, WatchdogICOColmanCLUIDMap> getIcoCluidMapCache();
}

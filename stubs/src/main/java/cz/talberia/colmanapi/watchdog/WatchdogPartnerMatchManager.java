// Stand-in for the core application's watchdog partner matching.
package cz.talberia.colmanapi.watchdog;

public interface WatchdogPartnerMatchManager {

    void processFailedPartnerMatch(Long id);
}

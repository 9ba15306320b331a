/*
 * Batch item processor for watchdog person ids. It passes each id and the inherited execution
 * context to the partner-match manager and returns the manager's result unchanged. The manager
 * bean is fetched once per instance in the constructor rather than per item.
 */
package cz.talberia.colmanbatch.processor.watchdog;

import cz.talberia.colmanapi.watchdog.WatchdogPartnerMatchManager;
import cz.talberia.colmanbatch.processor.FaultTolerantItemProcessor;

import hu.appello.webdp.util.EJBHelper;

public class MatchCRMWithWatchdogPersonProcessor extends FaultTolerantItemProcessor<Long, Object> {

    private final WatchdogPartnerMatchManager watchdogPartnerMatchManager;

    public MatchCRMWithWatchdogPersonProcessor() {
        this.watchdogPartnerMatchManager = EJBHelper.getInstance().getEjb(WatchdogPartnerMatchManager.class);
    }

    @Override
    public String getErrorText(Long watchdogPersonId) {
        return "Failed to process watchdog person with id: " + watchdogPersonId;
    }

    @Override
    public Object processItem(Long watchdogPersonId) throws Exception {
        return watchdogPartnerMatchManager.matchCRMWithWatchdogPerson(watchdogPersonId, getExecutionContext());
    }

}

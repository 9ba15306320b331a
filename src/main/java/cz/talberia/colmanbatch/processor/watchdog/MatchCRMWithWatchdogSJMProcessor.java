/*
 * Processes watchdog SJM ids one at a time. Each id goes with the inherited execution context to
 * the partner-match manager's SJM matching call, and that call's result is returned as the item
 * result. The bean is resolved once, when the processor is constructed.
 */
package cz.talberia.colmanbatch.processor.watchdog;

import cz.talberia.colmanapi.watchdog.WatchdogPartnerMatchManager;
import cz.talberia.colmanbatch.processor.FaultTolerantItemProcessor;

import hu.appello.webdp.util.EJBHelper;

public class MatchCRMWithWatchdogSJMProcessor extends FaultTolerantItemProcessor<Long, Object> {

    private final WatchdogPartnerMatchManager watchdogPartnerMatchManager;

    public MatchCRMWithWatchdogSJMProcessor() {
        this.watchdogPartnerMatchManager = EJBHelper.getInstance().getEjb(WatchdogPartnerMatchManager.class);
    }

    @Override
    public String getErrorText(Long watchdogSJMId) {
        return "Failed to process watchdog SJM with id: " + watchdogSJMId;
    }

    @Override
    public Object processItem(Long watchdogSJMId) throws Exception {
        return watchdogPartnerMatchManager.matchCRMWithWatchdogSJM(watchdogSJMId, getExecutionContext());
    }

}

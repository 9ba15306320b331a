/*
 * Batch item processor that takes a watchdog organization id and passes it, with the inherited
 * execution context, to the partner-match manager bean. It returns whatever that call returns. The
 * bean is looked up once in the constructor and reused for every item this instance processes.
 */
package cz.talberia.colmanbatch.processor.watchdog;

import cz.talberia.colmanapi.watchdog.WatchdogPartnerMatchManager;
import cz.talberia.colmanbatch.processor.FaultTolerantItemProcessor;

import hu.appello.webdp.util.EJBHelper;

public class MatchCRMWithWatchdogOrganizationProcessor extends FaultTolerantItemProcessor<Long, Object> {

    private final WatchdogPartnerMatchManager watchdogPartnerMatchManager;

    public MatchCRMWithWatchdogOrganizationProcessor() {
        this.watchdogPartnerMatchManager = EJBHelper.getInstance().getEjb(WatchdogPartnerMatchManager.class);
    }

    @Override
    public String getErrorText(Long watchdogOrganizationId) {
        // The failure text carries the raw id, so a null id shows as "null".
        return "Failed to process watchdog organization with id: " + watchdogOrganizationId;
    }

    @Override
    public Object processItem(Long watchdogOrganizationId) throws Exception {
        return watchdogPartnerMatchManager.matchCRMWithWatchdogOrganization(watchdogOrganizationId, getExecutionContext());
    }

}

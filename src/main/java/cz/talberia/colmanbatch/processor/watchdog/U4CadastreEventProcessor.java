/*
 * Processes cadastre event ids by handing each one, with the inherited execution context, to the
 * U4 process manager bean. The item result is whatever that call returns. The bean lookup happens
 * once, in the constructor, and is reused afterwards.
 */
package cz.talberia.colmanbatch.processor.watchdog;

import cz.talberia.colmanapi.watchdog.WatchdogU4ProcessManager;
import cz.talberia.colmanbatch.processor.FaultTolerantItemProcessor;

import hu.appello.webdp.util.EJBHelper;

public class U4CadastreEventProcessor extends FaultTolerantItemProcessor<Long, Object> {

    private final WatchdogU4ProcessManager watchdogU4ProcessManager;

    public U4CadastreEventProcessor() {
        this.watchdogU4ProcessManager = EJBHelper.getInstance().getEjb(WatchdogU4ProcessManager.class);
    }

    @Override
    public String getErrorText(Long cadastreEventId) {
        return "Failed to process CadastreEvent with id: " + cadastreEventId;
    }

    @Override
    public Object processItem(Long cadastreEventId) throws Exception {
        return watchdogU4ProcessManager.processU4CadastreEvent(cadastreEventId, getExecutionContext());
    }

}

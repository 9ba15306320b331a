/*
 * Processes cadastre event ids by handing each one, with the inherited execution context, to the
 * U3 process manager bean. The manager's return value becomes the item result. The bean is looked
 * up once in the constructor and shared by all items.
 */
package cz.talberia.colmanbatch.processor.watchdog;

import cz.talberia.colmanapi.watchdog.WatchdogU3ProcessManager;
import cz.talberia.colmanbatch.processor.FaultTolerantItemProcessor;

import hu.appello.webdp.util.EJBHelper;

public class U3CadastreEventProcessor extends FaultTolerantItemProcessor<Long, Object> {

    private final WatchdogU3ProcessManager watchdogU3ProcessManager;

    public U3CadastreEventProcessor() {
        this.watchdogU3ProcessManager = EJBHelper.getInstance().getEjb(WatchdogU3ProcessManager.class);
    }

    @Override
    public String getErrorText(Long cadastreEventId) {
        return "Failed to process CadastreEvent with id: " + cadastreEventId;
    }

    @Override
    public Object processItem(Long cadastreEventId) throws Exception {
        return watchdogU3ProcessManager.processU3CadastreEvent(cadastreEventId, getExecutionContext());
    }

}

/*
 * Asks the watchdog batch manager bean to generate a technical key for each real estate id. It
 * passes the inherited execution context along. The bean is looked up once in the constructor.
 */
package cz.talberia.colmanbatch.processor.watchdog;

import cz.talberia.colmanapi.watchdog.WatchdogBatchManager;
import cz.talberia.colmanbatch.processor.FaultTolerantItemProcessor;

import hu.appello.webdp.util.EJBHelper;

public class WatchdogRealEstateTechnicalKeyProcessor extends FaultTolerantItemProcessor<Long, Object> {

    private final WatchdogBatchManager watchdogBatchManager;

    public WatchdogRealEstateTechnicalKeyProcessor() {
        this.watchdogBatchManager = EJBHelper.getInstance().getEjb(WatchdogBatchManager.class);
    }

    @Override
    public String getErrorText(Long realEstateId) {
        return "Failed to process real estate with id: " + realEstateId;
    }

    @Override
    public Object processItem(Long realEstateId) throws Exception {
        watchdogBatchManager.generateTechnicalKey(realEstateId, getExecutionContext());
        // The manager's call has no result to hand on, so the item result is always null.
        return null;
    }

}

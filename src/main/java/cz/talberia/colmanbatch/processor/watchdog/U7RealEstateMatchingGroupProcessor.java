/*
 * Batch item processor for real estate matching group ids that uses the U7 process manager. It
 * calls that manager with the id and the inherited execution context and returns its result. The
 * bean is fetched once, at construction, and kept for every item.
 */
package cz.talberia.colmanbatch.processor.watchdog;

import cz.talberia.colmanapi.watchdog.WatchdogU7ProcessManager;
import cz.talberia.colmanbatch.processor.FaultTolerantItemProcessor;

import hu.appello.webdp.util.EJBHelper;

public class U7RealEstateMatchingGroupProcessor extends FaultTolerantItemProcessor<Long, Object> {

    private final WatchdogU7ProcessManager watchdogU7ProcessManager;

    public U7RealEstateMatchingGroupProcessor() {
        this.watchdogU7ProcessManager = EJBHelper.getInstance().getEjb(WatchdogU7ProcessManager.class);
    }

    @Override
    public String getErrorText(Long realEstateMatchingGroupId) {
        return "Failed to process RealEstateMatchingGroup with id: " + realEstateMatchingGroupId;
    }

    @Override
    public Object processItem(Long realEstateMatchingGroupId) throws Exception {
        return watchdogU7ProcessManager.processRealEstateMatchingGroup(realEstateMatchingGroupId, getExecutionContext());
    }

}

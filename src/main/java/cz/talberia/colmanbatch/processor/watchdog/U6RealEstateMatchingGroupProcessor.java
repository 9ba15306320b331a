/*
 * Batch item processor for real estate matching group ids. Each id and the inherited execution
 * context go to the U6 process manager, and that call's return value is passed back as the item
 * result. The manager bean is obtained once per processor instance in the constructor.
 */
package cz.talberia.colmanbatch.processor.watchdog;

import cz.talberia.colmanapi.watchdog.WatchdogU6ProcessManager;
import cz.talberia.colmanbatch.processor.FaultTolerantItemProcessor;

import hu.appello.webdp.util.EJBHelper;

public class U6RealEstateMatchingGroupProcessor extends FaultTolerantItemProcessor<Long, Object> {

    private final WatchdogU6ProcessManager watchdogU6ProcessManager;

    public U6RealEstateMatchingGroupProcessor() {
        this.watchdogU6ProcessManager = EJBHelper.getInstance().getEjb(WatchdogU6ProcessManager.class);
    }

    @Override
    public String getErrorText(Long realEstateMatchingGroupId) {
        return "Failed to process RealEstateMatchingGroup with id: " + realEstateMatchingGroupId;
    }

    @Override
    public Object processItem(Long realEstateMatchingGroupId) throws Exception {
        return watchdogU6ProcessManager.processRealEstateMatchingGroup(realEstateMatchingGroupId, getExecutionContext());
    }

}

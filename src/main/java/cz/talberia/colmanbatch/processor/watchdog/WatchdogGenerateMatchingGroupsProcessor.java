/*
 * Passes each cadastre event id, with the inherited execution context, to the matching-group
 * manager bean, which generates and saves matching groups for that event. The manager's return
 * value is returned as the item result. The bean is looked up once, in the constructor.
 */
package cz.talberia.colmanbatch.processor.watchdog;

import cz.talberia.colmanapi.watchdog.GenerateMatchingGroupManager;
import cz.talberia.colmanbatch.processor.FaultTolerantItemProcessor;

import hu.appello.webdp.util.EJBHelper;

public class WatchdogGenerateMatchingGroupsProcessor
    extends FaultTolerantItemProcessor<Long, Object> {

    private GenerateMatchingGroupManager generateMatchingGroupsManager;

    public WatchdogGenerateMatchingGroupsProcessor(){
        super();
        this.generateMatchingGroupsManager = EJBHelper.getInstance().getEjb(GenerateMatchingGroupManager.class);
    }

    @Override
    public String getErrorText(Long eventId) {
        return "Failed to process watchdog CadastreEvent with id: " + eventId;
    }

    @Override
    public Object processItem(Long eventId) throws Exception {
        return generateMatchingGroupsManager.generateAndSaveMatchingGroupsForEvent(eventId, getExecutionContext());
    }
}

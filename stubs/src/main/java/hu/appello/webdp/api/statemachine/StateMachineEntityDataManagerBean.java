// Stand-in for the core application's state machine registry.
package hu.appello.webdp.api.statemachine;

import hu.appello.webdp.model.businessentity.BusinessEntityDescriptor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.ejb.Local;
import javax.ejb.Singleton;

/**
 * Caches each descriptor's state machine on first use.
 */
@Singleton
@Local(StateMachineEntityDataManager.class)
public class StateMachineEntityDataManagerBean implements StateMachineEntityDataManager {

    private final Map<Long, String> stateMachines = new ConcurrentHashMap<>();

    @Override
    public String getStateMachine(BusinessEntityDescriptor descriptor) {
        return stateMachines.computeIfAbsent(descriptor.getId(), id -> descriptor.getStateMachineName());
    }
}

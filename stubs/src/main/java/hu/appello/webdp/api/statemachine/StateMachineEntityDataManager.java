// Stand-in for the core application's state machine registry.
package hu.appello.webdp.api.statemachine;

import hu.appello.webdp.model.businessentity.BusinessEntityDescriptor;

public interface StateMachineEntityDataManager {

    /**
     * @return the name of the state machine the entity follows
     */
    String getStateMachine(BusinessEntityDescriptor descriptor);
}

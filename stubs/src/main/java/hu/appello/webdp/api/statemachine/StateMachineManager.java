// Stand-in for the core application's state machine manager.
package hu.appello.webdp.api.statemachine;

import hu.appello.webdp.model.common.AuditedEntity;
import hu.appello.webdp.model.statemachine.StateMachine;
import hu.appello.webdp.model.statemachine.StateMachineTransitionInstance;

public interface StateMachineManager {

    /**
     * @return the state machine of the entity's descriptor
     */
    StateMachine getStateMachine(AuditedEntity<?> entity, String version);

    /**
     * Starts the transition; the entity must be in its from-state.
     */
    StateMachineTransitionInstance startTransition(AuditedEntity<?> entity, String stateMachineEntityId, String transitionId,
            TransitionExecutionContext context, boolean validate);

    /**
     * Moves the entity into the transition's to-state and saves it.
     */
    void finishTransition(StateMachineTransitionInstance instance, TransitionExecutionContext context);
}

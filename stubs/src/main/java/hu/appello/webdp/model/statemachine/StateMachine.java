// Stand-in for the core application's state machine of an entity.
package hu.appello.webdp.model.statemachine;

public class StateMachine {

    private final String stateMachineEntityId;

    public StateMachine(String stateMachineEntityId) {
        this.stateMachineEntityId = stateMachineEntityId;
    }

    public StateMachineTransition getTransition(String transitionRef) {
        return new StateMachineTransition(transitionRef, stateMachineEntityId);
    }
}

// Stand-in for the core application's default entity state machine.
package hu.appello.webdp.model.statemachine;

public class DefaultStateMachine {

    public enum Status {
        CREATED
    }
}

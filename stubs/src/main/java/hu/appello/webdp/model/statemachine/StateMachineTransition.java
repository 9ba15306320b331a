// Stand-in for the core application's state machine transition.
package hu.appello.webdp.model.statemachine;

/**
 * A transition "FROM-to-TO" of an entity's state machine: its id names the two states.
 */
public class StateMachineTransition {

    private static final String SEPARATOR = "-to-";

    private final String id;
    private final String stateMachineEntityId;

    public StateMachineTransition(String id, String stateMachineEntityId) {
        if (!id.contains(SEPARATOR)) {
            throw new IllegalArgumentException("Unknown transition " + id + " of state machine " + stateMachineEntityId);
        }
        this.id = id;
        this.stateMachineEntityId = stateMachineEntityId;
    }

    public String getId() {
        return id;
    }

    public String getStateMachineEntityId() {
        return stateMachineEntityId;
    }

    public String getFromState() {
        return id.substring(0, id.indexOf(SEPARATOR));
    }

    public String getToState() {
        return id.substring(id.indexOf(SEPARATOR) + SEPARATOR.length());
    }
}

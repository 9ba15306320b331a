// Stand-in for the core application's running state transition.
package hu.appello.webdp.model.statemachine;

import hu.appello.webdp.model.common.AuditedEntity;

public class StateMachineTransitionInstance {

    private AuditedEntity<?> entity;
    private final StateMachineTransition transition;
    private EntityInfo entityInfo;

    public StateMachineTransitionInstance(AuditedEntity<?> entity, StateMachineTransition transition) {
        this.entity = entity;
        this.transition = transition;
    }

    public AuditedEntity<?> getEntity() {
        return entity;
    }

    public void setEntity(AuditedEntity<?> entity) {
        this.entity = entity;
    }

    public StateMachineTransition getTransition() {
        return transition;
    }

    public void setEntityInfo(EntityInfo entityInfo) {
        this.entityInfo = entityInfo;
    }
}

// Stand-in for the core application's state machine manager.
package hu.appello.webdp.api.statemachine;

import hu.appello.webdp.model.common.AuditedEntity;
import hu.appello.webdp.model.statemachine.StateMachine;
import hu.appello.webdp.model.statemachine.StateMachineTransition;
import hu.appello.webdp.model.statemachine.StateMachineTransitionInstance;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.commons.beanutils.PropertyUtils;

@Stateless
@Local(StateMachineManager.class)
public class StateMachineManagerBean implements StateMachineManager {

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;

    @Override
    public StateMachine getStateMachine(AuditedEntity<?> entity, String version) {
        return new StateMachine(entity.getBusinessEntityDescriptorId());
    }

    @Override
    public StateMachineTransitionInstance startTransition(AuditedEntity<?> entity, String stateMachineEntityId, String transitionId,
            TransitionExecutionContext context, boolean validate) {
        StateMachineTransition transition = new StateMachineTransition(transitionId, stateMachineEntityId);
        Object state = property(entity, "state");
        if (!transition.getFromState().equals(state)) {
            throw new IllegalStateException("Transition " + transitionId + " cannot start from state " + state);
        }
        return new StateMachineTransitionInstance(entity, transition);
    }

    @Override
    public void finishTransition(StateMachineTransitionInstance instance, TransitionExecutionContext context) {
        AuditedEntity<?> entity = em.merge(instance.getEntity());
        try {
            PropertyUtils.setProperty(entity, "state", instance.getTransition().getToState());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Entity " + entity.getClass() + " has no state", e);
        }
        instance.setEntity(entity);
    }

    private static Object property(Object bean, String name) {
        try {
            return PropertyUtils.getProperty(bean, name);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(bean.getClass() + " has no " + name, e);
        }
    }
}

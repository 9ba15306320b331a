/*
 * Moves account blockages to the Active state by firing a named state machine transition.
 * processItem loads the blockage by id, enables transitions on it, and picks the transition from
 * the current state. triggerTransition asks the StateMachineManager for the entity's state machine
 * and looks up the transition by reference. It stores a new transition execution context on the
 * method execution context, starts the transition, sets an empty EntityInfo, and finishes the
 * transition with that same context. createTransitionExecutionContext builds that transition
 * context from the entity's id, its business entity descriptor, the transition id and the caller's
 * user id.
 */
package cz.talberia.colmanbatch.processor.deposit;

import cz.talberia.colman.model.collateralsandassets.deposit.AccountBlockage;
import cz.talberia.colmanapi.CSTransitionExecutionContextImpl;
import cz.talberia.colmanbatch.processor.FaultTolerantItemProcessor;
import cz.talberia.colmanbatch.util.BatchUtil;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;
import hu.appello.webdp.api.statemachine.StateMachineManager;
import hu.appello.webdp.api.statemachine.TransitionExecutionContext;
import hu.appello.webdp.model.common.AuditedEntity;
import hu.appello.webdp.model.common.BusinessEntityHolder;
import hu.appello.webdp.model.statemachine.EntityInfo;
import hu.appello.webdp.model.statemachine.StateMachineTransition;
import hu.appello.webdp.model.statemachine.StateMachineTransitionInstance;
import hu.appello.webdp.util.EJBHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Batch for activating Account blockages:
 * created or terminated Account blockages are moved to the Active state.
 */
public class ActivateAccountBlockageProcessor extends FaultTolerantItemProcessor<Long, AccountBlockage> {
    private Logger logger = LoggerFactory.getLogger(ActivateAccountBlockageProcessor.class);
    /**
     * Error message by data
     */
    @Override
    public String getErrorText(Long item) {
        if (item == null) {
            return "Failed to process Account blockage... no items";
        }
        return "Failed to process Account blockage with id(s): " + item;
    }

    @Override
    public AccountBlockage processItem(Long data) throws Exception {
        // A missing blockage is logged at info level and skipped, so the item does not fail.
        AccountBlockage accountBlockage = crudManager.find(AccountBlockage.class, data);
        if (accountBlockage == null) {
            logger.info("Cannot find account blockage with id: " + data);
            return null;
        }
        logger.info("Activate account blockage " + accountBlockage.getId());
        // try to trigger the proper transition
        accountBlockage.setEnableTransition(true);
        // getState is dereferenced directly, so a blockage with a null state throws here and fails
        // the item.
        String state = accountBlockage.getState();
        // The match is exact and case-sensitive. "CREATED" uses CREATED-to-Active and "Terminated"
        // uses Terminated-to-Active, so a state such as "Created" falls through to the error log.
        if (state.equals("CREATED")) {
            // Each branch builds a fresh execution context through BatchUtil, and its user id
            // becomes the user of the transition context.
            triggerTransition(accountBlockage, "CREATED-to-Active", BatchUtil.createExecutionContext());
        } else if (state.equals("Terminated")) {
            triggerTransition(accountBlockage, "Terminated-to-Active", BatchUtil.createExecutionContext());
        }else {
            // Any other state, including one that is already Active, is only logged. No exception
            // is thrown, so the item completes.
            logger.error("Unknown account blockage state for activation: " + state);
        }
        
        return null;
    }

    /**
    * Creates transition execution context from the specified data.
    */
    private TransitionExecutionContext createTransitionExecutionContext(BusinessEntityHolder<?> entityHolder, String transitionId, Long userId)
    {
       // The true flag and the user id go straight to the CS implementation's constructor.
       CSTransitionExecutionContextImpl impl = new CSTransitionExecutionContextImpl(userId, true);
       // The entity id is stored as a string, and a null id stays null instead of becoming the
       // text "null".
       impl.setEntityId(entityHolder.getId() == null ? null : entityHolder.getId().toString());
       impl.setBusinessEntityDescriptorId(entityHolder.getBusinessEntityDescriptorId());
       impl.setTransitionId(transitionId);
       return impl;
    }

    private <T extends AuditedEntity<?>> T triggerTransition(T entity, String transitionRef, MethodExecutionContext executionContext)
    {
       StateMachineManager stateMachineManager =  EJBHelper.getInstance().getEjb(StateMachineManager.class);
       // Passing null as the second argument means the machine is resolved from the entity alone.
       // The transition is found by its reference name, for example "Terminated-to-Active".
       StateMachineTransition stateMachineTransition = stateMachineManager.getStateMachine(entity, null).getTransition(transitionRef);
       // The context must be set before startTransition, because start and finish both read it
       // back from the execution context.
       executionContext.setTransitionExecutionContext(this.createTransitionExecutionContext(entity, transitionRef, executionContext.getUserId()));
       StateMachineTransitionInstance stateMachineTransIns = stateMachineManager.startTransition(entity, stateMachineTransition.getStateMachineEntityId(), stateMachineTransition.getId(), executionContext.getTransitionExecutionContext(), false);
       // A new, empty EntityInfo is attached between start and finish.
       stateMachineTransIns.setEntityInfo(new EntityInfo());
       stateMachineManager.finishTransition(stateMachineTransIns, executionContext.getTransitionExecutionContext());
       // This cast is unchecked; it returns whatever entity the transition instance holds, typed
       // as the caller's T.
       return (T)stateMachineTransIns.getEntity();
    }
}

/*
 * Terminates active account blockages one id at a time. processItem loads the blockage, enables
 * transitions on it, and acts only when the state is exactly "Active". In that case it writes
 * "Terminated" into the state field directly, saves the blockage, and recalculates the deposit
 * asset base value. The save and the recalculation share one execution context built through
 * BatchUtil. Any other state is logged as an error without failing the item, and a missing
 * blockage is logged and skipped. The processor never emits an output item.
 */
package cz.talberia.colmanbatch.processor.deposit;

import cz.talberia.colman.model.collateralsandassets.deposit.AccountBlockage;
import cz.talberia.colmanbatch.processor.FaultTolerantItemProcessor;
import cz.talberia.colmanbatch.util.BatchUtil;
import cz.talberia.colmanejb.asset.AccountBlockageBusinessMethods;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;
import hu.appello.webdp.model.common.AuditedEntity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Batch for terminating Account blockages:
 * active Account blockages are set to Terminated and the deposit value is recalculated.
 */
public class TerminateAccountBlockageProcessor extends FaultTolerantItemProcessor<Long, AccountBlockage> {
    private Logger logger = LoggerFactory.getLogger(TerminateAccountBlockageProcessor.class);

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
        AccountBlockage accountBlockage = crudManager.find(AccountBlockage.class, data);
        // A blockage that no longer exists is logged and skipped instead of failing the item.
        if (accountBlockage == null) {
            logger.info("Cannot find account blockage with id: " + data);
            return null;
        }
        logger.info("Activate account blockage " + accountBlockage.getId());
        accountBlockage.setEnableTransition(true);
        String state = accountBlockage.getState();
        // The comparison is exact and case-sensitive, and a null state throws here.
        if (state.equals("Active")) {
            //terminate
            accountBlockage.setState("Terminated");
            MethodExecutionContext executionContext = BatchUtil.createExecutionContext();
            // The blockage is saved with its new state before the deposit recalculation runs, and
            // both use the same context. The recalculation gets the blockage's deposit, null and
            // three false flags.
            crudManager.save(accountBlockage, executionContext);
            //recalculate deposit
            AccountBlockageBusinessMethods.calculateDepositAssetBaseValue(accountBlockage.getDeposit(), null, false, false, false, executionContext);
        } else {
            // Blockages in any other state, including ones already Terminated, are only logged. No
            // exception is raised.
            logger.error("Unknown account blockage state for termination: " + state);
        }
        return null;
    }

}

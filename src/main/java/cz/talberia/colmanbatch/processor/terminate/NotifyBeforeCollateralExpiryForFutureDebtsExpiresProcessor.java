/*
 * Loads each collateral by id and asks the termination manager to send the notice tied to future
 * debts expiring. Returns the manager's result, or null when the collateral does not exist.
 */
package cz.talberia.colmanbatch.processor.terminate;

import cz.talberia.colman.model.collateralsandassets.Collateral;
import cz.talberia.colmanapi.batch.CollateralTerminationBatchManager;
import cz.talberia.colmanbatch.processor.FaultTolerantItemProcessor;

import hu.appello.webdp.util.EJBHelper;

public class NotifyBeforeCollateralExpiryForFutureDebtsExpiresProcessor extends FaultTolerantItemProcessor<Long, Collateral> {

    public static final String NOTIFICATION_REGULARITY = "notificationRegularity";

    private final CollateralTerminationBatchManager collateralTerminationBatchManager = EJBHelper.getInstance().getEjb(
        CollateralTerminationBatchManager.class);

    @Override
    public String getErrorText(Long data) {
        return "Failed to process Collateral with id: " + data;
    }

    @Override
    public Collateral processItem(Long data) throws Exception {
        // The entity is loaded here because the manager method takes a Collateral, not an id.
        Collateral collateral = crudManager.find(Collateral.class, data);
        // A missing collateral is not treated as an error: the item yields null and the manager is
        // not called.
        if (collateral == null) {
            return null;
        }

        // No extra parameters or attributes are passed; the manager decides everything from the
        // collateral itself.
        return collateralTerminationBatchManager.notifyBeforeCollateralExpiryForFutureDebtsExpires(collateral);
    }
}

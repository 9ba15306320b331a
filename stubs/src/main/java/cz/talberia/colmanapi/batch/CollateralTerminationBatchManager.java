// Stand-in for the core application's collateral termination manager.
package cz.talberia.colmanapi.batch;

import cz.talberia.colman.model.collateralsandassets.Collateral;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;

public interface CollateralTerminationBatchManager {

    /**
     * Terminates the collateral now.
     */
    void doTerminateCollateralImmediately(Collateral collateral, boolean sendNotifications, MethodExecutionContext context);
}

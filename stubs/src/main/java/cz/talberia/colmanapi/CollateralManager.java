// Stand-in for the core application's collateral manager.
package cz.talberia.colmanapi;

import cz.talberia.colman.model.collateralsandassets.Collateral;
import hu.appello.webdp.api.businessmethod.MethodExecutionContext;

public interface CollateralManager {

    /**
     * Deletes the collateral with its links, modelling relations, relation change items and other agreements.
     */
    void deleteOrphanCollateral(Collateral collateral, MethodExecutionContext context);

    /**
     * Finishes the release workflows: collaterals being released become released.
     */
    void finishReleaseOfCollateralWorkflow(MethodExecutionContext context);

    /**
     * @return the collateral of that business id, or null
     */
    Collateral findByCollateralId(String collateralId);

    /**
     * Saves the collateral and raises its notification 3026 (collateral released) as a task notification.
     */
    void send3026Notification(Collateral collateral, MethodExecutionContext context);
}

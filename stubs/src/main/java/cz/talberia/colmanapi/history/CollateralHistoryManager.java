// Stand-in for the core application's collateral history manager.
package cz.talberia.colmanapi.history;

import cz.talberia.colman.model.CollateralAssetHistoryItem;
import cz.talberia.colman.model.collateralsandassets.Collateral;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;

public interface CollateralHistoryManager {

    /**
     * Saves the collateral and adds an entry to its history.
     */
    void createCollateralHistory(Collateral collateral, CollateralAssetHistoryItem.TransitionsForHistory transition, String description,
            MethodExecutionContext context);
}

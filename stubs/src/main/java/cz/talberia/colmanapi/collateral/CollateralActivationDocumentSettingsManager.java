// Stand-in for the core application's collateral document settings manager.
package cz.talberia.colmanapi.collateral;

import cz.talberia.colman.model.collateralsandassets.Collateral;
import hu.appello.webdp.api.businessmethod.MethodExecutionContext;

public interface CollateralActivationDocumentSettingsManager {

    /**
     * Starts the document location check of a collateral whose document location has expired by the system date,
     * unless one runs already, and records its notification.
     */
    void startCollateralDocumentLocationCheck(Collateral collateral, MethodExecutionContext context);

    /**
     * Finishes the running checks of collaterals whose document location is valid again.
     */
    void finishCollateralDocumentLocationCheck(MethodExecutionContext context);
}

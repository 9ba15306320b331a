// Stand-in for the core application's eligibility manager.
package cz.talberia.colmanapi.collateral;

import cz.talberia.colman.model.collateralsandassets.CollateralAsset;
import cz.talberia.colman.model.partner.Partner;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;

public interface EligibilityManager {

    /**
     * The guarantee is eligible when its partner is an eligible guarantor or codebtor.
     */
    void calculateEligibleGuarantorValues(CollateralAsset asset, Partner partner, MethodExecutionContext context);
}

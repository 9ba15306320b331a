// Stand-in for the core application's collateral asset manager.
package cz.talberia.colmanapi.asset;

import cz.talberia.colman.model.collateralsandassets.CollateralAsset;
import cz.talberia.colman.model.partner.Partner;

import java.util.Collection;
import java.util.Set;

public interface CollateralAssetManager {

    /**
     * @return the financial guarantees the partner gives, leaving out the assets in the states given
     */
    Collection<CollateralAsset> getFinancialGuaranteeAssets(Partner partner, Set<String> excludedStates);

    /**
     * @return the guarantees the partner gives, leaving out the assets in the states given
     */
    Collection<CollateralAsset> getGuaranteeAssets(Partner partner, Set<String> excludedStates);
}

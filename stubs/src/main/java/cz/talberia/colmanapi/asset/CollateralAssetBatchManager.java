// Stand-in for the core application's collateral asset batch manager.
package cz.talberia.colmanapi.asset;

import cz.talberia.colman.model.collateralsandassets.CollateralAsset;
import cz.talberia.colman.model.collateralsandassets.security.SecurityAsset;
import cz.talberia.colman.model.valuation.KondorSecurityPrice;

public interface CollateralAssetBatchManager {

    /**
     * @return the stored price of that ISIN, or null
     */
    KondorSecurityPrice getKondorSecurityPriceByIsin(String isin);

    /**
     * Takes the stored price of the asset's ISIN onto the security asset and flags the asset
     * KONDOR_SEC_IMPORT_PROCESSED.
     */
    SecurityAsset doUpdatePubliclyTradedSecurities(Long securityAssetId);

    /**
     * Takes the value of the asset's upload in PROCESSING onto the asset as a new valuation and
     * sets the upload PROCESSED, or UNCHANGED where the value is the asset's already.
     */
    CollateralAsset doProcessBulkEvaluationREAIUpload(CollateralAsset asset);
}

/*
 * Takes each collateral asset id, loads the asset through the inherited CrudManager and passes it
 * to the batch manager, returning the manager's result as the item output. The base class process
 * logs failures and rethrows them as ItemProcessException.
 */
package cz.talberia.colmanbatch.processor.cluster;

import cz.talberia.colman.model.collateralsandassets.CollateralAsset;
import cz.talberia.colmanapi.asset.CollateralAssetBatchManager;
import cz.talberia.colmanbatch.processor.FaultTolerantItemProcessor;

import hu.appello.webdp.util.EJBHelper;

/**
 * Hands each asset with an upload in PROCESSING to the core, which takes the uploaded value onto it.
 */
public class ProcessBulkEvaluationREAIUploadProcessor extends FaultTolerantItemProcessor<Long, CollateralAsset> {

    private CollateralAssetBatchManager collateralAssetBatchManager = EJBHelper.getInstance().getEjb(CollateralAssetBatchManager.class);

    @Override
    public String getErrorText(Long collateralAssetId) {
        return "Failed to process bulk REAI valuation upload of collateral asset with id: " + collateralAssetId;
    }

    @Override
    public CollateralAsset processItem(Long collateralAssetId) throws Exception {
        // The result of find goes straight to the manager without a check, in one expression.
        return collateralAssetBatchManager.doProcessBulkEvaluationREAIUpload(crudManager.find(CollateralAsset.class, collateralAssetId));
    }
}

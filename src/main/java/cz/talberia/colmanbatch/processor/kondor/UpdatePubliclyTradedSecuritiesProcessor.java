/*
 * Hands each security asset id to CollateralAssetBatchManager.doUpdatePubliclyTradedSecurities and
 * passes on the asset it returns; a failing item is reported with its id through getErrorText.
 */
package cz.talberia.colmanbatch.processor.kondor;

import cz.talberia.colman.model.collateralsandassets.security.SecurityAsset;
import cz.talberia.colmanapi.asset.CollateralAssetBatchManager;
import cz.talberia.colmanbatch.processor.FaultTolerantItemProcessor;

import hu.appello.webdp.util.EJBHelper;

public class UpdatePubliclyTradedSecuritiesProcessor extends FaultTolerantItemProcessor<Long, SecurityAsset>
{
    private CollateralAssetBatchManager collateralAssetBatchManager = EJBHelper.getInstance().getEjb(CollateralAssetBatchManager.class);

    @Override
	public String getErrorText(Long securityAssetId)
	{
		return "Failed to process security asset with id: " + securityAssetId;
	}
    
    @Override
    public SecurityAsset processItem(Long securityAssetId) throws Exception 
    {
        // All the work is delegated; the processor holds no state besides the manager reference.
        return collateralAssetBatchManager.doUpdatePubliclyTradedSecurities(securityAssetId);
    }
}

/*
 * Deletes orphan collaterals one id at a time. processItem loads the collateral and passes it,
 * with the step's execution context, to the collateral manager's orphan delete. The processor
 * returns no output item. getErrorText gives the failure message for an id.
 */
package cz.talberia.colmanbatch.processor.collateral;

import cz.talberia.colman.model.collateralsandassets.Collateral;
import cz.talberia.colmanapi.CollateralManager;
import cz.talberia.colmanbatch.processor.FaultTolerantItemProcessor;

import hu.appello.webdp.util.EJBHelper;

public class DeleteOrphanCollateralsProcessor extends FaultTolerantItemProcessor<Long,Collateral> {
    
	private final CollateralManager collateralManager = EJBHelper.getInstance().getEjb(CollateralManager.class);
    
    @Override
    public String getErrorText(Long id) {
        if (id == null) {
            return "Failed to process Collateral... no items";
        }
        return "Failed to process Collateral with id(s): " + id;
    }

    @Override
    public Collateral processItem(Long id) throws Exception {
    	Collateral collateral = crudManager.find(Collateral.class, id);
    	// An id whose collateral is no longer stored is skipped without an error, so a repeated or
    	// already deleted id does not fail the item.
    	if (collateral == null) {
    		return null;
    	}
    	collateralManager.deleteOrphanCollateral(collateral, getExecutionContext());
    	return null;
    }
}

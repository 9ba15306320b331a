/*
 * Runs a document location check for one collateral per batch item. processItem loads the
 * collateral by id and passes it, with the step's execution context, to the activation document
 * settings manager. The processor's work is that call's side effect, not an output item.
 * getErrorText builds the failure message for an id, with a separate text when the id is null.
 */
package cz.talberia.colmanbatch.processor.collateral;

import cz.talberia.colman.model.collateralsandassets.Collateral;
import cz.talberia.colmanapi.collateral.CollateralActivationDocumentSettingsManager;
import cz.talberia.colmanbatch.processor.FaultTolerantItemProcessor;

import hu.appello.webdp.util.EJBHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Batch for checking for collaterals which may need re-activation because of document location expiration
 */
public class CheckCollateralDocumentLocationExpirationProcessor extends FaultTolerantItemProcessor<Long, Collateral> {

	private Logger logger = LoggerFactory.getLogger(CheckCollateralDocumentLocationExpirationProcessor.class);

    private final CollateralActivationDocumentSettingsManager activationSettingsManager = EJBHelper.getInstance().getEjb(CollateralActivationDocumentSettingsManager.class);

	@Override
	public String getErrorText(Long item) {
		if (item == null) {
			return "Failed to process Collateral... no items";
		}
		return "Failed to process Collateral with id(s): " + item;
	}

	@Override
	public Collateral processItem(Long item) throws Exception {
		logger.info("Checking document location expiry for collateral: " + item);
        // The result is handed on without a null check, so an id with no stored collateral still
        // reaches the check.
        Collateral collateral = crudManager.find(Collateral.class, item);
        activationSettingsManager.startCollateralDocumentLocationCheck(collateral, getExecutionContext());

        // Returning null passes no output item on.
        return null;
	}

}

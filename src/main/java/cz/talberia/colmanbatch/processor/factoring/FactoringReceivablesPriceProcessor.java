/*
 * Processes one factoring receivables price stage record per id by handing the id to the pricing
 * import manager. Whatever the manager returns becomes the processed item unchanged.
 */
package cz.talberia.colmanbatch.processor.factoring;

import cz.talberia.colman.model.valuation.FactoringReceivablesPriceStage;
import cz.talberia.colmanapi.batch.FactoringPricingImportManager;
import cz.talberia.colmanbatch.processor.FaultTolerantItemProcessor;

import hu.appello.webdp.util.EJBHelper;

/**
 * Process processor for Factoring receivables prices
 * 
 *
 */
public class FactoringReceivablesPriceProcessor extends FaultTolerantItemProcessor<Long, FactoringReceivablesPriceStage> {

	private final FactoringPricingImportManager factoringManager = EJBHelper.getInstance().getEjb(FactoringPricingImportManager.class);

	@Override
	public String getErrorText(Long data) {
		// A null id is not special-cased, so the message then ends in "id: null".
		return "Failed to process stage record with id: " + data;
	}

	@Override
	public FactoringReceivablesPriceStage processItem(Long data) throws Exception {
		return factoringManager.processFactoringReceivablesPrice(data);
	}

}

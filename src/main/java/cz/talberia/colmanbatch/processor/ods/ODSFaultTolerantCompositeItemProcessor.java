/*
 * Composite ODS processor whose error text is an empty string for every item, including null.
 */
package cz.talberia.colmanbatch.processor.ods;

import cz.talberia.colmanbatch.processor.FaultTolerantCompositeItemProcessor;

public class ODSFaultTolerantCompositeItemProcessor<I, O> extends FaultTolerantCompositeItemProcessor<I, O> {

	@Override
	public String getErrorText(I item) {
		
		if (item == null) {
			return "";
		}
		
		return "";
	}
	
	
}

/*
 * Post-processes one partner per item id by calculating its description through the inherited
 * batch manager.
 */
package cz.talberia.colmanbatch.processor.starbank;

public class StarbankPPPartnerProcessor extends StarbankPPProcessor<Long, Object> {
	
	@Override
	public String getErrorText(Long id) {
		return "Failed to post process partner with id: " + id;
	}

	@Override
	public Object processItem(Long id) throws Exception {
		starbankBatchManager.calculatePartnerDescription(executionContext, id);
		return null;
	}

}

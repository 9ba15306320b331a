/*
 * Post-processes one partner role per item id by calculating its description through the inherited
 * batch manager.
 */
package cz.talberia.colmanbatch.processor.starbank;

public class StarbankPPPartnerRoleProcessor extends StarbankPPProcessor<Long, Object> {
	
	@Override
	public String getErrorText(Long id) {
		return "Failed to post process partner role with id: " + id;
	}

	@Override
	public Object processItem(Long id) throws Exception {
		starbankBatchManager.calculatePartnerRoleDescription(executionContext, id);
		return null;
	}

}

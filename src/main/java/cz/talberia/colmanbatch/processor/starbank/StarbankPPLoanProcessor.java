/*
 * Post-processes one loan per item id by firing the loan post-process rule with the inherited
 * context.
 */
package cz.talberia.colmanbatch.processor.starbank;

public class StarbankPPLoanProcessor extends StarbankPPProcessor<Long, Object> {

	@Override
	public String getErrorText(Long id) {
		return "Failed to post process loan with id: " + id;
	}

	@Override
	public Object processItem(Long id) throws Exception {
		starbankBatchManager.fireLoanPostProcessRule(executionContext, id);
		return null;
	}

}

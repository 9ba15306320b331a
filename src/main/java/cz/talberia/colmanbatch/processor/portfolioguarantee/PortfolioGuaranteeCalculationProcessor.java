package cz.talberia.colmanbatch.processor.portfolioguarantee;

import cz.talberia.colman.model.collateralsandassets.financialguarantee.PortfolioGurantee;
import cz.talberia.colmanapi.portfolioguarantee.PortfolioGuaranteeManager;
import cz.talberia.colmanbatch.processor.FaultTolerantItemProcessor;
import cz.talberia.colmanbatch.util.BatchUtil;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;
import hu.appello.webdp.util.EJBHelper;

/**
 * Item processor which is responsible for portfolio guarantee calculation
 */
public class PortfolioGuaranteeCalculationProcessor extends FaultTolerantItemProcessor<Long, PortfolioGurantee> {

	/**
	 * Portfolio guarantee manager
	 */
    private PortfolioGuaranteeManager portfolioGuaranteeManager = EJBHelper.getInstance().getEjb(PortfolioGuaranteeManager.class);
	/**
	 * {@link MethodExecutionContext}
	 */
    private MethodExecutionContext ctx = BatchUtil.createExecutionContext();
	
    @Override
	public String getErrorText(Long portfolioGuaranteeId) {
		return "Failed to process security asset with id: " + portfolioGuaranteeId;
	}

    /**
     * Refresh the portfolio guarantee with the given id
     * @param portfolioGuaranteeId Portfolio guarantee id
     */
	@Override
	public PortfolioGurantee processItem(Long portfolioGuaranteeId) throws Exception {
		// Uses the context created once per processor instance and shared by all items. The
		// manager's result becomes the item output.
		return portfolioGuaranteeManager.refreshPortfolioGuarantee(portfolioGuaranteeId, ctx);
	}
}

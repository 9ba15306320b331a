// Stand-in for the core application's portfolio guarantee manager.
package cz.talberia.colmanapi.portfolioguarantee;

import cz.talberia.colman.model.collateralsandassets.financialguarantee.PortfolioGurantee;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;

public interface PortfolioGuaranteeManager {

    /**
     * Calculates the guaranteed amount, the guarantee's rate of the principal of its active loans,
     * and flags the guarantee PORTFOLIO_GUARANTEE_CALCULATION_PROCESSED.
     */
    PortfolioGurantee refreshPortfolioGuarantee(Long portfolioGuaranteeId, MethodExecutionContext context);
}

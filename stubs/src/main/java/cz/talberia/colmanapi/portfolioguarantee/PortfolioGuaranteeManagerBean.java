// Stand-in for the core application's portfolio guarantee manager.
package cz.talberia.colmanapi.portfolioguarantee;

import cz.talberia.colman.model.collateralsandassets.financialguarantee.PortfolioGurantee;
import cz.talberia.colman.model.loan.BasicLoan;
import cz.talberia.colmanapi.batch.CSBatchManager;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;

import java.math.BigDecimal;

import javax.ejb.EJB;
import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(PortfolioGuaranteeManager.class)
public class PortfolioGuaranteeManagerBean implements PortfolioGuaranteeManager {

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;

    @EJB
    private CSBatchManager batchManager;

    @Override
    public PortfolioGurantee refreshPortfolioGuarantee(Long portfolioGuaranteeId, MethodExecutionContext context) {
        PortfolioGurantee guarantee = em.find(PortfolioGurantee.class, portfolioGuaranteeId);
        BigDecimal principal = BigDecimal.ZERO;
        for (BasicLoan loan : guarantee.getLoans()) {
            if ("active".equals(loan.getState()) && loan.getPrinciple() != null) {
                principal = principal.add(loan.getPrinciple());
            }
        }
        guarantee.setGuaranteedAmount(principal.multiply(guarantee.getGuaranteeRate()));
        batchManager.addProcessingFlag("PORTFOLIO_GUARANTEE_CALCULATION_PROCESSED", guarantee);
        return guarantee;
    }
}

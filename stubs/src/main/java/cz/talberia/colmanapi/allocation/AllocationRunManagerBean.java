// Stand-in for the core application's allocation run manager.
package cz.talberia.colmanapi.allocation;

import java.util.Map;
import java.util.HashMap;
import java.math.RoundingMode;
import java.math.BigDecimal;
import cz.talberia.colman.model.valuation.Evaluation;
import cz.talberia.colman.model.loan.BasicLoan;
import cz.talberia.colman.model.collateralsandassets.LoanCollateralLink;
import cz.talberia.colman.model.allocation.AllocationResult;
import cz.talberia.colman.model.allocation.AllocationCluster;
import cz.talberia.colman.model.allocation.AllocationRunBatch;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * The allocation engine itself is the core's; the stand-in records that the pseudo allocation of a
 * batch has run.
 */
@Stateless
@Local(AllocationRunManager.class)
public class AllocationRunManagerBean implements AllocationRunManager {

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;

    @Override
    public AllocationRunBatch findLastAllocationRunBatch() {
        List<AllocationRunBatch> batches = em.createQuery("SELECT b FROM AllocationRunBatch b ORDER BY b.id DESC", AllocationRunBatch.class)
                .setMaxResults(1).getResultList();
        return batches.isEmpty() ? null : batches.get(0);
    }

    @Override
    public void runPseudoAllocation(AllocationRunBatch allocationRunBatch, MethodExecutionContext context) {
        AllocationRunBatch batch = em.find(AllocationRunBatch.class, allocationRunBatch.getId());
        batch.setPseudoAllocationFinished(Boolean.TRUE);
    }

    @Override
    public AllocationCluster runAllocation(AllocationCluster cluster, AllocationRunBatch allocationRunBatch) {
        List<LoanCollateralLink> links = em.createQuery("SELECT l FROM LoanCollateralLink l WHERE l.loan.allocationCluster = :cluster "
                + "AND (l.deleted IS NULL OR l.deleted = 0)", LoanCollateralLink.class).setParameter("cluster", cluster).getResultList();
        Map<Long, BigDecimal> riskOfCollateral = new HashMap<>();
        for (LoanCollateralLink link : links) {
            riskOfCollateral.merge(link.getCollateral().getId(), risk(link.getLoan()), BigDecimal::add);
        }
        Map<BasicLoan, BigDecimal> covered = new HashMap<>();
        for (BasicLoan loan : cluster.getLoans()) {
            covered.put(loan, BigDecimal.ZERO);
        }
        for (LoanCollateralLink link : links) {
            Evaluation valuation = link.getCollateral().getCollateralAsset() == null ? null : link.getCollateral().getCollateralAsset().getActualValuation();
            BigDecimal value = valuation == null || valuation.getBaseValue() == null ? BigDecimal.ZERO : valuation.getBaseValue();
            BigDecimal totalRisk = riskOfCollateral.get(link.getCollateral().getId());
            BigDecimal share = totalRisk.signum() == 0 ? BigDecimal.ZERO
                    : value.multiply(risk(link.getLoan())).divide(totalRisk, 2, RoundingMode.HALF_UP);
            link.setAllocatedValue(share);
            covered.merge(link.getLoan(), share, BigDecimal::add);
        }
        for (Map.Entry<BasicLoan, BigDecimal> entry : covered.entrySet()) {
            AllocationResult result = new AllocationResult();
            result.setCoveredRiskValue(entry.getValue().min(risk(entry.getKey())));
            entry.getKey().setActualResult(result);
        }
        cluster.setAllocationRunBatch(em.find(AllocationRunBatch.class, allocationRunBatch.getId()));
        return cluster;
    }

    private BigDecimal risk(BasicLoan loan) {
        return loan.getRiskValue() == null ? BigDecimal.ZERO : loan.getRiskValue();
    }

    @Override
    public void cleanupAllocRunRefs(Long allocationRunBatchId) {
        em.createQuery("UPDATE AllocationCluster c SET c.allocationRunBatch = NULL WHERE c.allocationRunBatch.id = :batchId")
                .setParameter("batchId", allocationRunBatchId).executeUpdate();
    }
}

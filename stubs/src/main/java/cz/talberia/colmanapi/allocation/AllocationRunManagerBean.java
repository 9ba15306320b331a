// Stand-in for the core application's allocation run manager.
package cz.talberia.colmanapi.allocation;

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
}

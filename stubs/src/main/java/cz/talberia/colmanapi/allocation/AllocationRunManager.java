// Stand-in for the core application's allocation run manager.
package cz.talberia.colmanapi.allocation;

import cz.talberia.colman.model.allocation.AllocationCluster;
import cz.talberia.colman.model.allocation.AllocationRunBatch;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;

public interface AllocationRunManager {

    /**
     * @return the newest allocation run batch, or null when there is none
     */
    AllocationRunBatch findLastAllocationRunBatch();

    void runPseudoAllocation(AllocationRunBatch allocationRunBatch, MethodExecutionContext context);

    /**
     * Shares the value of each collateral of the cluster among its loans, in proportion to their
     * risk, and gives each loan the risk its collaterals cover.
     *
     * @return the allocated cluster
     */
    AllocationCluster runAllocation(AllocationCluster cluster, AllocationRunBatch allocationRunBatch);

    /**
     * Removes the references of the clusters to the run batch of that id.
     */
    void cleanupAllocRunRefs(Long allocationRunBatchId);
}

// Stand-in for the core application's allocation cluster batch manager.
package cz.talberia.colmanapi.batch;

import cz.talberia.colman.model.allocation.AllocationCluster;
import cz.talberia.colman.model.allocation.AllocationRunBatch;

public interface AllocationClusterBatchManager {

    void doRefreshClusters();

    void doRefreshUnsecuredLoans();

    AllocationCluster doLoadCluster(Long clusterId);

    /**
     * @return the cluster with its loans read again from the database
     */
    AllocationCluster doRefreshLoans(AllocationCluster cluster);

    /**
     * @return the cluster with its assets read again from the database
     */
    AllocationCluster doRefreshAssets(AllocationCluster cluster);

    AllocationCluster doRunAllocation(AllocationCluster cluster, AllocationRunBatch allocationRunBatch);

    void cleanupAllocRunRefs(Long allocationRunBatchId);
}

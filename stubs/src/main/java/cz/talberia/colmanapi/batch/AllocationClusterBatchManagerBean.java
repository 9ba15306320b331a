// Stand-in for the core application's allocation cluster batch manager.
package cz.talberia.colmanapi.batch;

import cz.talberia.colman.model.allocation.AllocationCluster;
import cz.talberia.colman.model.allocation.AllocationRunBatch;
import cz.talberia.colmanapi.allocation.AllocationClusterManager;
import cz.talberia.colmanapi.allocation.AllocationRunManager;

import javax.ejb.EJB;
import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * The batch's entry to the cluster and allocation run managers.
 */
@Stateless
@Local(AllocationClusterBatchManager.class)
public class AllocationClusterBatchManagerBean implements AllocationClusterBatchManager {

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;

    @EJB
    private AllocationClusterManager allocationClusterManager;

    @EJB
    private AllocationRunManager allocationRunManager;

    @Override
    public void doRefreshClusters() {
        allocationClusterManager.refreshClusters();
    }

    @Override
    public void doRefreshUnsecuredLoans() {
        allocationClusterManager.refreshUnsecuredLoans();
    }

    @Override
    public AllocationCluster doLoadCluster(Long clusterId) {
        return allocationClusterManager.loadCluster(clusterId);
    }

    @Override
    public AllocationCluster doRefreshLoans(AllocationCluster cluster) {
        cluster.getLoans().forEach(em::refresh);
        return cluster;
    }

    @Override
    public AllocationCluster doRefreshAssets(AllocationCluster cluster) {
        cluster.getCollateralAssets().forEach(em::refresh);
        return cluster;
    }

    @Override
    public AllocationCluster doRunAllocation(AllocationCluster cluster, AllocationRunBatch allocationRunBatch) {
        return allocationRunManager.runAllocation(cluster, allocationRunBatch);
    }

    @Override
    public void cleanupAllocRunRefs(Long allocationRunBatchId) {
        allocationRunManager.cleanupAllocRunRefs(allocationRunBatchId);
    }
}

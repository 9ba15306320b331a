// Stand-in for the core application's allocation cluster manager.
package cz.talberia.colmanapi.allocation;
import cz.talberia.colman.model.allocation.AllocationCluster;

public interface AllocationClusterManager {

    /**
     * Groups the loans and collaterals that are linked, directly or through others, into clusters.
     */
    void defineAllClusters();

    /**
     * Puts the loans and collateral assets that are linked, directly or through others, into one
     * cluster each; a group keeps the cluster that one of its members already has.
     */
    void refreshClusters();

    /**
     * Gives every loan outside a cluster, that is not terminated, a cluster of its own.
     */
    void refreshUnsecuredLoans();

    /**
     * @return the cluster of that id with its loans and assets loaded
     */
    AllocationCluster loadCluster(Long clusterId);
}

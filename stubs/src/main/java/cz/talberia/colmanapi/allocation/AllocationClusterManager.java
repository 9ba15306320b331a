// Stand-in for the core application's allocation cluster manager.
package cz.talberia.colmanapi.allocation;

public interface AllocationClusterManager {

    /**
     * Groups the loans and collaterals that are linked, directly or through others, into clusters.
     */
    void defineAllClusters();
}

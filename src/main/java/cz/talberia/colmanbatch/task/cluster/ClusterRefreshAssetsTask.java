/*
 * An item processor that passes each AllocationCluster to the cluster batch manager's asset
 * refresh and returns that call's result. This lets it sit between other cluster processors in a
 * chain.
 */
package cz.talberia.colmanbatch.task.cluster;

import cz.talberia.colman.model.allocation.AllocationCluster;

import org.springframework.batch.item.ItemProcessor;

/**
 * Cluster assets refresh processor
 * 
 * 
 */
public class ClusterRefreshAssetsTask extends BaseClusterTask implements ItemProcessor<AllocationCluster, AllocationCluster> {

	@Override
	public AllocationCluster process(AllocationCluster cluster) throws Exception {

		return clusterManager.doRefreshAssets(cluster);
	}

}

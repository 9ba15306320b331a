/*
 * An item processor that turns a cluster id into its AllocationCluster, loaded through the
 * inherited cluster batch manager. It produces the cluster type that the refresh processors and
 * ClusterWriter take as input.
 */
package cz.talberia.colmanbatch.task.cluster;

import cz.talberia.colman.model.allocation.AllocationCluster;

import org.springframework.batch.item.ItemProcessor;

/**
 * Cluster processor
 * 
 * 
 */
public class ClusterLoaderTask extends BaseClusterTask implements ItemProcessor<Long, AllocationCluster> {

	@Override
	public AllocationCluster process(Long clusterId) throws Exception {

		return clusterManager.doLoadCluster(clusterId);
	}
}

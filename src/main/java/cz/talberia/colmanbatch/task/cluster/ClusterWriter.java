/*
 * A processor used where a writer would sit. It tags each cluster with the CLUSTER_PROCESSED flag,
 * saves it and flushes, so the change reaches the database before the saved cluster is returned.
 */
package cz.talberia.colmanbatch.task.cluster;

import cz.talberia.colman.model.allocation.AllocationCluster;
import cz.talberia.colmanapi.batch.CSBatchManager;
import cz.talberia.colmanapi.thread.MethodExecutionContextTreadLocal;

import hu.appello.webdp.util.EJBHelper;

import org.springframework.batch.item.ItemProcessor;

public class ClusterWriter extends BaseClusterTask implements ItemProcessor<AllocationCluster, AllocationCluster> {

	public static final String CLUSTER_PROCESSED_PROCESSING_FLAG = "CLUSTER_PROCESSED";

	private CSBatchManager batchManager = EJBHelper.getInstance().getEjb(CSBatchManager.class);

	@Override
	public AllocationCluster process(AllocationCluster cluster) throws Exception {
		batchManager.addProcessingFlag(CLUSTER_PROCESSED_PROCESSING_FLAG, cluster);
		// The context comes from the thread-local that the BaseClusterTask constructor set.
		AllocationCluster result = crudManager.save(cluster, MethodExecutionContextTreadLocal.get());
		// Flushing here sends the SQL immediately, so database errors show up for this item rather
		// than at commit.
		crudManager.getEntityManager().flush();
		return result;
	}

}

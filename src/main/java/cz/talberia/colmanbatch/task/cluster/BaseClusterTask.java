/*
 * Base class for the cluster batch steps. On construction, each instance looks up the CrudManager
 * and AllocationClusterBatchManager EJBs and stores a fresh batch execution context in the
 * thread-local holder. Subclasses then use both fields and that context.
 */
package cz.talberia.colmanbatch.task.cluster;

import cz.talberia.colmanapi.batch.AllocationClusterBatchManager;
import cz.talberia.colmanapi.thread.MethodExecutionContextTreadLocal;
import cz.talberia.colmanbatch.util.BatchUtil;

import hu.appello.webdp.ejb.core.CrudManager;
import hu.appello.webdp.util.EJBHelper;

public class BaseClusterTask {

	protected CrudManager crudManager = EJBHelper.getInstance().getEjb(CrudManager.class);

	protected AllocationClusterBatchManager clusterManager = EJBHelper.getInstance().getEjb(AllocationClusterBatchManager.class);
	
	/**
	 * Initialize thread local bean on the start of execution of cluster batch task
	 * 
	 * 
	 */
	public BaseClusterTask() {
		// This runs once per instance, so the context is set on the thread that builds the task. A
		// later call on another thread does not get it from here.
		MethodExecutionContextTreadLocal.set(BatchUtil.createExecutionContext());
	}

}

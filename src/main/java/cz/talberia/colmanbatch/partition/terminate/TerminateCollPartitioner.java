package cz.talberia.colmanbatch.partition.terminate;

import cz.talberia.colmanapi.batch.CSBatchManager;
import cz.talberia.colmanapi.thread.MethodExecutionContextTreadLocal;
import cz.talberia.colmanbatch.partition.BaseRangePartitioner;
import cz.talberia.colmanbatch.util.BatchUtil;

import hu.appello.webdp.util.EJBHelper;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.item.ExecutionContext;

/**
 * 
 * This partitioner partitions {@link Collateral} that are terminated. Partitioned {@link Collateral} are examined and inspected.
 */
public class TerminateCollPartitioner extends BaseRangePartitioner {

	private static final Logger logger = LoggerFactory.getLogger(TerminateCollPartitioner.class);

	private CSBatchManager batchManager = EJBHelper.getInstance().getEjb(CSBatchManager.class);

	public static final String SYSTEM_DATE_CP = "systemDate";

	/** system date, put into context of each partition */
	private Date systemDate;

	public TerminateCollPartitioner() {
		// This is set before init(), so the thread-local context is already in place when
		// getSystemDate() is called. It is set on the thread that constructs this object.
		MethodExecutionContextTreadLocal.set(BatchUtil.createExecutionContext());
		init();
	}

	/**
	 * Set system date configuration property from {@link CSBatchManager} .
	 */
	private void init() {
		// The date is captured once, at construction. Partitions made later from this instance all
		// carry this value.
		systemDate = batchManager.getSystemDate();
	}
	
	/**
	 * @param executionContext
	 *            {@link ExecutionContext} for one partition
	 */
	@Override
	protected void addCustomInfoToPartitionContext(ExecutionContext executionContext) {
		super.addCustomInfoToPartitionContext(executionContext);
		
		addCustomInfoToPartitionContext(executionContext, SYSTEM_DATE_CP, systemDate);
		logger.debug("Execution context for partition: " + executionContext);
	}
}

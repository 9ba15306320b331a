package cz.talberia.colmanbatch.partition.insurance;

import cz.talberia.colmanapi.batch.CSBatchManager;
import cz.talberia.colmanbatch.partition.BaseRangePartitioner;

import hu.appello.webdp.api.codelist.CodeListManager;
import hu.appello.webdp.model.CodeBase;
import hu.appello.webdp.util.EJBHelper;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.item.ExecutionContext;

/**
 * <h1>This partitioner partitions insurance that are eligible for monitoring date check.</h1>
 * <p>
 * {@link Insurance} are examined and inspected.
 * 
 */
public class CheckInsuranceMonitoringDatePartitioner extends BaseRangePartitioner {

	private static final Logger logger = LoggerFactory.getLogger(CheckInsuranceMonitoringDatePartitioner.class);

	private CSBatchManager batchManager = EJBHelper.getInstance().getEjb(CSBatchManager.class);
	private CodeListManager codeListManager = EJBHelper.getInstance().getEjb(CodeListManager.class);

	public static final String PERIODICITY_CODE_BASE = "CBCOL_Periodicity";

	public static final String SYSTEM_DATE_CP = "systemDate";
	public static final String PERIODICITY_CODE_BASE_CP = "periodicityCodeBase";

	private Date systemDate;
	private CodeBase periodicityCodeBase;

	public CheckInsuranceMonitoringDatePartitioner() {
		// The system date and the code base are read once, when the object is built. Every
		// partition, and every later partition() call on this instance, gets the same two objects.
		init();
	}

	/**
	 * Set system date ands CodeBase to be able put into partition context. It's clear variable after quantity for be
	 * able put context and other partitioning parameters.
	 */
	private void init() {
		systemDate = batchManager.getSystemDate();
		// Because the lookup runs in the constructor, the EJB must be reachable when the object is
		// created, not only when the step runs.
		periodicityCodeBase = codeListManager.getCodeBaseByCode(PERIODICITY_CODE_BASE, "cscollateral");
	}

	/**
	 * {@link ExecutionContext#put(String, Object)} systemDate and periodicityCodeBase into context of each
	 * partition.
	 */
	@Override
	protected void addCustomInfoToPartitionContext(ExecutionContext executionContext) {
		// The super call keeps the PartitionedStep flag. Leaving it out would let these executions
		// be included in DefaultNonPartitionStepExecutionAggregator.
		super.addCustomInfoToPartitionContext(executionContext);
		addCustomInfoToPartitionContext(executionContext, SYSTEM_DATE_CP, systemDate);
		addCustomInfoToPartitionContext(executionContext, PERIODICITY_CODE_BASE_CP, periodicityCodeBase);
		
		logger.debug("Execution context for partition: " + executionContext);
	}

}

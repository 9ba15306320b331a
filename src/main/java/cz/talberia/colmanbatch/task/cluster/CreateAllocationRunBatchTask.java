/*
 * First step of an allocation run. It looks for an open AllocationRunBatch to continue; if none
 * qualifies, it creates and saves a new one. The chosen batch is then published in the job
 * execution context under ALLOCATION_RUN_BATCH for CloseAllocationRunBatchTask. The EJBs and the
 * thread-local execution context are obtained in the constructor, and reuseLastAllocationRunBatch
 * changes which batches the search query considers.
 */
package cz.talberia.colmanbatch.task.cluster;

import com.google.common.collect.Maps;

import cz.talberia.colman.model.allocation.AllocationRunBatch;
import cz.talberia.colmanapi.batch.CSBatchManager;
import cz.talberia.colmanapi.thread.MethodExecutionContextTreadLocal;
import cz.talberia.colmanbatch.task.BaseBatchTask;
import cz.talberia.colmanbatch.util.BatchUtil;

import hu.appello.webdp.ejb.core.CrudManager;
import hu.appello.webdp.util.EJBHelper;

import java.util.Date;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.StepContribution;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.repeat.RepeatStatus;
import org.springframework.stereotype.Component;

/**
 * Create allocation run batch task 
 * 
 * 
 */
@Component
public class CreateAllocationRunBatchTask extends BaseBatchTask {

	private static final Logger logger = LoggerFactory.getLogger(CreateAllocationRunBatchTask.class);

	private CrudManager crudManager;
	
	private CSBatchManager batchManager;

	/**
	 * Defaults to false. The setter ignores null, so a null value leaves the current setting
	 * unchanged.
	 */
	private Boolean reuseLastAllocationRunBatch = false;

	/**
	 * This is the key CloseAllocationRunBatchTask uses to read the batch back from the job
	 * context.
	 */
	public static final String ALLOCATION_RUN_BATCH = "ALLOCATION_RUN_BATCH";

	public CreateAllocationRunBatchTask() {
		crudManager = EJBHelper.getInstance().getEjb(CrudManager.class);
		batchManager = EJBHelper.getInstance().getEjb(CSBatchManager.class);
		MethodExecutionContextTreadLocal.set(BatchUtil.createExecutionContext());
	}

	public Boolean getReuseLastAllocationRunBatch() {
		return reuseLastAllocationRunBatch;
	}

	/**
	 * Set reuseLastAllocationRunBatch
	 * 
	 * @param reuseLastAllocationRunBatch
	 */
	public void setReuseLastAllocationRunBatch(Boolean reuseLastAllocationRunBatch) {
		logger.debug("reuseLastAllocationRunBatch: " + reuseLastAllocationRunBatch);
		if (reuseLastAllocationRunBatch != null) {
			this.reuseLastAllocationRunBatch = reuseLastAllocationRunBatch;
		}
	}

	/**
	 * Execute CreateAllocationRunBatchTask task
	 */
	@Override
	public RepeatStatus execute(StepContribution stepContribution, ChunkContext chunkContext) {
		logger.info("CreateAllocationRunBatchTask started");
		String maxBatchCondition = "";
		String batchCondition = "";
		// With reuse off, the max subquery looks only at batches with no end time, and the chosen
		// batch must have none either. With reuse on, both filters stay empty, but the final
		// comparison against the newest ended batch still applies.
		if (!reuseLastAllocationRunBatch) {
			maxBatchCondition = " where maxbatch.endOfProcessing is null ";
			batchCondition = " and batch.endOfProcessing is null ";
		} else {
			logger.debug("Reusing last allocation batch run");
		}
		Map<String, Object> params = Maps.newHashMap();
		// The epoch date is the coalesce fallback. If no batch has ended yet, any start time
		// passes the last comparison.
		params.put("startDate", new Date(0));
		// A batch is returned only if it has the newest qualifying start time, at least one
		// cluster has processing flags, and it started after the newest ended batch. Example: an
		// ended batch started at 09:00, an open one at 10:00, and some cluster is flagged, so the
		// 10:00 batch is returned. If no cluster is flagged, the count is 0 and the result is
		// null.
		AllocationRunBatch batch = crudManager
				.runJPQLQueryWithSingleResult("select batch from AllocationRunBatch batch "
						+ "where batch.startOfProcessing = "
						+ "(select max(maxbatch.startOfProcessing) from AllocationRunBatch maxbatch " + maxBatchCondition + ")"
						+ "and ( select count(cluster) from AllocationCluster cluster where cluster.processingFlags is not null ) > 0 "
						+ " and batch.startOfProcessing > (select coalesce(max(maxbatch.startOfProcessing), :startDate) from AllocationRunBatch maxbatch where "
						+ " maxbatch.endOfProcessing is not null ) " + batchCondition, AllocationRunBatch.class, params);
		// When nothing qualifies, a new batch is started. The calculation date comes from the
		// batch manager's system date, while the start of processing is the current wall-clock
		// time.
		if (batch == null) {
			batch = new AllocationRunBatch();
			Date sysdate = batchManager.getSystemDate();
			batch.setCalculationDate(sysdate);
			batch.setStartOfProcessing(new Date());
			// The entity returned by save replaces the local one, so the saved instance is what
			// goes into the job context.
			batch = crudManager.save(batch, getExecutionContext());
		}

		// This is stored at job level, not step level, so later steps in the same job can read the
		// same batch.
		chunkContext.getStepContext().getStepExecution().getJobExecution().getExecutionContext()
				.put(ALLOCATION_RUN_BATCH, batch);

		logger.info("CreateAllocationRunBatchTask finished");
		return RepeatStatus.FINISHED;
	}

}

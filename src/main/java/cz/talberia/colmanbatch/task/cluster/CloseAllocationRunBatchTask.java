/*
 * Closing step of an allocation run. It takes the AllocationRunBatch that
 * CreateAllocationRunBatchTask stored in the job execution context, stamps its end time, saves it,
 * and then asks the cluster batch manager to clean up references to that run by id. It has to run
 * later in the same job than the create step, because that step supplies the batch.
 */
package cz.talberia.colmanbatch.task.cluster;

import cz.talberia.colman.model.allocation.AllocationRunBatch;
import cz.talberia.colmanapi.batch.AllocationClusterBatchManager;
import cz.talberia.colmanbatch.task.BaseBatchTask;

import hu.appello.webdp.ejb.core.CrudManager;
import hu.appello.webdp.util.EJBHelper;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.StepContribution;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.repeat.RepeatStatus;
import org.springframework.stereotype.Component;

@Component
public class CloseAllocationRunBatchTask extends BaseBatchTask {

	private static final Logger logger = LoggerFactory.getLogger(CloseAllocationRunBatchTask.class);

	private CrudManager crudManager = EJBHelper.getInstance().getEjb(CrudManager.class);

	private AllocationClusterBatchManager allocationClusterBatchManager = EJBHelper
			.getInstance().getEjb(AllocationClusterBatchManager.class);

	/**
	 * Execute CloseAllocationRunBatchTask task
	 */
	@Override
	public RepeatStatus execute(StepContribution stepContribution, ChunkContext chunkContext) {
		logger.info("CloseAllocationRunBatchTask started");
		// This reads the job-level context, not the step's, which is why a value put there by an
		// earlier step is visible. If the create step did not run, batch is null and the next line
		// throws a NullPointerException.
		AllocationRunBatch batch = (AllocationRunBatch) chunkContext.getStepContext().getStepExecution().getJobExecution()
				.getExecutionContext().get(CreateAllocationRunBatchTask.ALLOCATION_RUN_BATCH);
		// A non-null end time takes this batch out of the default search in
		// CreateAllocationRunBatchTask, which looks only for batches with no end.
		batch.setEndOfProcessing(new Date());
		crudManager.save(batch, getExecutionContext());
		// This runs after the save, so the cleanup works on a run that is already closed.
		allocationClusterBatchManager.cleanupAllocRunRefs(batch.getId());

		logger.info("CloseAllocationRunBatchTask finished");
		return RepeatStatus.FINISHED;
	}

}

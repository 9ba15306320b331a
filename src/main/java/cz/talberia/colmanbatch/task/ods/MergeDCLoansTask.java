/*
 * Merges daughter-company loans as a single-shot Spring Batch tasklet. It uses the manager that
 * the BaseDCTask constructor looked up and reports the manager's exit code as the step result.
 */
package cz.talberia.colmanbatch.task.ods;

import cz.talberia.colmanapi.batch.CSBatchExecutionLogManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.StepContribution;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.repeat.RepeatStatus;
import org.springframework.stereotype.Component;

/**
 * Merge DC Loans Task.
 *
 */
@Component
public class MergeDCLoansTask extends BaseDCTask {
	
	private static final Logger logger = LoggerFactory.getLogger(MergeDCLoansTask.class);


	@Override
	public RepeatStatus execute(StepContribution stepContribution, ChunkContext chunkContext) {
		logger.info("MergeDCLoansTask started");

		// Unlike the assets merge, this call takes no procedure name, only the execution context
		// and the abort-after-failure limit.
		CSBatchExecutionLogManager.BatchJobExitCode batchJobExitCode = daughterCompaniesBatchManager.doMergeDCLoansTask(getExecutionContext(), getAbortAfterFailureCount());

		setExitCode(stepContribution, batchJobExitCode);
		logger.info("MergeDCLoansTask finished");

		return RepeatStatus.FINISHED;
	}
}

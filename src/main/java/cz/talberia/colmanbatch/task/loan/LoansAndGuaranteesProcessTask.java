/*
 * Runs the loans-and-guarantees step as a single-shot Spring Batch tasklet. The inherited Symbols
 * batch manager does the processing, with the job's execution context and abort-after-failure
 * limit, and returns an exit code.
 */
package cz.talberia.colmanbatch.task.loan;

import cz.talberia.colmanapi.batch.CSBatchExecutionLogManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.StepContribution;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.repeat.RepeatStatus;
import org.springframework.stereotype.Component;

/**
* Process task for LoansAndGuarantees main run.
*
*/

@Component
public class LoansAndGuaranteesProcessTask extends SymbolsBaseProcessTask {

	private static final Logger logger = LoggerFactory.getLogger(LoansAndGuaranteesProcessTask.class);

	@Override
	public RepeatStatus execute(StepContribution stepContribution, ChunkContext chunkContext) {
		logger.info("LoansAndGuaranteesProcessTask started");

		CSBatchExecutionLogManager.BatchJobExitCode batchJobExitCode = symbolBatchManager.doLoansAndGuaranteesProcessTask(getExecutionContext(), getAbortAfterFailureCount());

		// The exit code has to be applied before returning, because the return value is always
		// FINISHED and carries no success or failure.
		setExitCode(stepContribution, batchJobExitCode);

		logger.info("LoansAndGuaranteesProcessTask finished");
		return RepeatStatus.FINISHED;
	}

}

/*
 * Runs the post-processing step of the Symbols loans run as a single-shot tasklet. It hands the
 * job's execution context and failure limit to the inherited batch manager and applies the
 * returned exit code.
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
 * Post process task for Symbols loans main run.
 *
 */
@Component
public class SymbolsLoansPostProcessTask extends SymbolsBaseProcessTask {

	private static final Logger logger = LoggerFactory.getLogger(SymbolsLoansPostProcessTask.class);

	@Override
	public RepeatStatus execute(StepContribution stepContribution, ChunkContext chunkContext) {
		logger.info("SymbolsLoansPostProcessTask started");

		// getExecutionContext and getAbortAfterFailureCount are called on each execute, so they
		// reflect whatever the base class holds at that moment.
		CSBatchExecutionLogManager.BatchJobExitCode batchJobExitCode = symbolBatchManager.doLoansPostProcessTask(getExecutionContext(), getAbortAfterFailureCount());

		setExitCode(stepContribution, batchJobExitCode);

		logger.info("SymbolsLoansPostProcessTask finished");
		return RepeatStatus.FINISHED;
	}

}

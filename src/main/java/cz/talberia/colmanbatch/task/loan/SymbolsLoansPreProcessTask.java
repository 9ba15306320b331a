/*
 * Runs the pre-processing step of the Symbols loans run as a single-shot tasklet. The inherited
 * batch manager receives the execution context and the abort-after-failure limit and returns an
 * exit code.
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
 * Pre process task for Symbols loans main run.
 *
 */

@Component
public class SymbolsLoansPreProcessTask extends SymbolsBaseProcessTask {

	private static final Logger logger = LoggerFactory.getLogger(SymbolsLoansPreProcessTask.class);

	@Override
	public RepeatStatus execute(StepContribution stepContribution, ChunkContext chunkContext) {
		logger.info("SymbolsLoansPreProcessTask started");

		// The manager call takes the same two arguments as its post-process counterpart. Its exit
		// code is the only signal of success or failure for this step.
		CSBatchExecutionLogManager.BatchJobExitCode batchJobExitCode = symbolBatchManager.doLoansPreProcessTask(getExecutionContext(), getAbortAfterFailureCount());

		setExitCode(stepContribution, batchJobExitCode);

		logger.info("SymbolsLoansPreProcessTask finished");
		return RepeatStatus.FINISHED;
	}

}

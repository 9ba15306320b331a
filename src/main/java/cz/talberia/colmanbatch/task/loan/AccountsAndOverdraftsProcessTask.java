/*
 * Runs the accounts-and-overdrafts step of a Spring Batch job as a single-shot tasklet. execute
 * passes the job's execution context and the abort-after-failure limit to the inherited Symbols
 * batch manager, then hands the returned exit code to setExitCode.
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
* Process task for AccountsAndOverdrafts main run.
*
*/

@Component
public class AccountsAndOverdraftsProcessTask extends SymbolsBaseProcessTask {

	private static final Logger logger = LoggerFactory.getLogger(AccountsAndOverdraftsProcessTask.class);

    @Override
    public RepeatStatus execute(StepContribution stepContribution, ChunkContext chunkContext) {
        logger.info("AccountsAndOverdraftsProcessTask started");

        // If the manager throws, the exception leaves execute here, so setExitCode and the
        // finished log line are skipped.
        CSBatchExecutionLogManager.BatchJobExitCode batchJobExitCode = symbolBatchManager.doAccountsAndOverdraftsProcessTask(getExecutionContext(), getAbortAfterFailureCount());

        setExitCode(stepContribution, batchJobExitCode);

        logger.info("AccountsAndOverdraftsProcessTask finished");
        return RepeatStatus.FINISHED;
    }

}

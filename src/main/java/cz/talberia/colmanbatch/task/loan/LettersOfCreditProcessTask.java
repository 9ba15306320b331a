/*
 * Runs the letters-of-credit step as a single-shot Spring Batch tasklet. The job's execution
 * context and failure limit go to the inherited Symbols batch manager, and its exit code decides
 * the step outcome.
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
* Process task for LettersOfCredit main run.
*
*/

@Component
public class LettersOfCreditProcessTask extends SymbolsBaseProcessTask {

	private static final Logger logger = LoggerFactory.getLogger(LettersOfCreditProcessTask.class);

    @Override
    public RepeatStatus execute(StepContribution stepContribution, ChunkContext chunkContext) {
        logger.info("LettersOfCreditProcessTask started");

        CSBatchExecutionLogManager.BatchJobExitCode batchJobExitCode = symbolBatchManager.doLettersOfCreditProcessTask(getExecutionContext(), getAbortAfterFailureCount());

        setExitCode(stepContribution, batchJobExitCode);

        logger.info("LettersOfCreditProcessTask finished");
        // FINISHED tells Spring Batch not to call execute again, so a failure shows only through
        // the exit code set above.
        return RepeatStatus.FINISHED;
    }

}

/*
 * Runs the multi-purpose-line step as a single-shot Spring Batch tasklet. It forwards the
 * execution context and the abort-after-failure limit to the inherited Symbols batch manager and
 * records the exit code it returns.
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
* Process task for MultiPurposeLine main run.
*
*/

@Component
public class MultiPurposeLineProcessTask extends SymbolsBaseProcessTask {

	private static final Logger logger = LoggerFactory.getLogger(MultiPurposeLineProcessTask.class);

    @Override
    public RepeatStatus execute(StepContribution stepContribution, ChunkContext chunkContext) {
        logger.info("MultiPurposeLineProcessTask started");

        // An exception thrown by the manager propagates out of execute, which skips both
        // setExitCode and the finished log line.
        CSBatchExecutionLogManager.BatchJobExitCode batchJobExitCode = symbolBatchManager.doMultiPurposeLineProcessTask(getExecutionContext(), getAbortAfterFailureCount());

        setExitCode(stepContribution, batchJobExitCode);

        logger.info("MultiPurposeLineProcessTask finished");
        return RepeatStatus.FINISHED;
    }

}

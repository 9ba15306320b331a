/*
 * Batch step that hands loan processing to the shared Starbank batch manager. It passes the step's
 * execution context and the failure count after which processing aborts, and records the manager's
 * exit code on the step.
 */
package cz.talberia.colmanbatch.task.starbank;

import cz.talberia.colmanapi.batch.CSBatchExecutionLogManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.StepContribution;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.repeat.RepeatStatus;
import org.springframework.stereotype.Component;

@Component
public class LoansProcessTask extends StarbankBaseProcessTask {

    private static final Logger logger = LoggerFactory.getLogger(LoansProcessTask.class);

    @Override
    public RepeatStatus execute(StepContribution stepContribution, ChunkContext chunkContext) {

        // An exception from the manager call skips the matching finish message.
        logger.info("LoansProcessTask started");

        CSBatchExecutionLogManager.BatchJobExitCode batchJobExitCode = starbankBatchManager.doLoansProcessTask(getExecutionContext(),
                getAbortAfterFailureCount());

        // The manager's exit code goes to setExitCode; the return value below is FINISHED
        // regardless of that code.
        setExitCode(stepContribution, batchJobExitCode);

        logger.info("LoansProcessTask finished");

        return RepeatStatus.FINISHED;
    }
}

/*
 * Tasklet step that hands real estate matching group processing to the inherited
 * watchdogBatchManager. It passes the failure threshold from getAbortAfterFailureCount, sets the
 * returned exit code on the step contribution, and returns FINISHED so it runs once.
 */
package cz.talberia.colmanbatch.task.watchdog;

import cz.talberia.colmanapi.batch.CSBatchExecutionLogManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.StepContribution;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.repeat.RepeatStatus;

/**
 * Batch task: Processes real estate matching groups.
 */
public class RealEstateMatchingGroupProcessTask extends BaseWatchdogProcessTask {

    private static final Logger LOGGER = LoggerFactory.getLogger(RealEstateMatchingGroupProcessTask.class);

    @Override
    public RepeatStatus execute(StepContribution stepContribution, ChunkContext chunkContext) {
        LOGGER.info("RealEstateMatchingGroupProcessTask started");

        // Uses the manager obtained in the base class rather than looking up its own.
        CSBatchExecutionLogManager.BatchJobExitCode batchJobExitCode = watchdogBatchManager.processRealEstateMatchingGroup(getAbortAfterFailureCount());
        setExitCode(stepContribution, batchJobExitCode);
        LOGGER.info("RealEstateMatchingGroupProcessTask finished");
        return RepeatStatus.FINISHED;
    }
}

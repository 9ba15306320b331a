/*
 * Tasklet step, also registered as a Spring component, that runs processNotificationMessages on
 * the inherited watchdogBatchManager. It stores the returned exit code on the step contribution
 * and finishes after one call.
 */
package cz.talberia.colmanbatch.task.watchdog;

import cz.talberia.colmanapi.batch.CSBatchExecutionLogManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.StepContribution;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.repeat.RepeatStatus;
import org.springframework.stereotype.Component;

/**
 * Batch task: Process Watchdog notification messages.
 */
@Component
public class WatchdogProcessMessagesTask extends BaseWatchdogProcessTask {

    private static final Logger LOGGER = LoggerFactory.getLogger(WatchdogProcessMessagesTask.class);

    @Override
    public RepeatStatus execute(StepContribution stepContribution, ChunkContext chunkContext) {
        LOGGER.info("WatchdogDownloadMessagesTask started");

        // Unlike the sibling tasks, no failure threshold is passed here.
        CSBatchExecutionLogManager.BatchJobExitCode batchJobExitCode = watchdogBatchManager.processNotificationMessages();
        setExitCode(stepContribution, batchJobExitCode);
        LOGGER.info("WatchdogDownloadMessagesTask finished");
        return RepeatStatus.FINISHED;
    }
}

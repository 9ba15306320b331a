/*
 * Tasklet step that runs the matching of persons in one call, in the same way as the organization
 * task. The failure threshold from getAbortAfterFailureCount goes to
 * WatchdogPartnerMatchManager.matchColmanWithWatchdogPersons. The returned exit code is set on the
 * step contribution, and FINISHED ends the step. The partner-match manager is looked up per
 * instance, and the inherited watchdogBatchManager stays unused.
 */
package cz.talberia.colmanbatch.task.watchdog;

import cz.talberia.colmanapi.batch.CSBatchExecutionLogManager;
import cz.talberia.colmanapi.watchdog.WatchdogPartnerMatchManager;

import hu.appello.webdp.util.EJBHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.StepContribution;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.repeat.RepeatStatus;

/**
 * Batch task: Match CoLMan persons with Watchdog persons.
 */
public class MatchColmanWithWatchdogPersonsTask extends BaseWatchdogProcessTask {

    private static final Logger LOGGER = LoggerFactory.getLogger(MatchColmanWithWatchdogPersonsTask.class);
    private final WatchdogPartnerMatchManager watchdogPartnerMatchManager = EJBHelper.getInstance().getEjb(WatchdogPartnerMatchManager.class);

    @Override
    public RepeatStatus execute(StepContribution stepContribution, ChunkContext chunkContext) {
        LOGGER.info("MatchColmanWithWatchdogPersonTask started");

        // The exit code comes from the manager, so this step's outcome depends only on that call
        // and the threshold.
        CSBatchExecutionLogManager.BatchJobExitCode batchJobExitCode = watchdogPartnerMatchManager.matchColmanWithWatchdogPersons(getAbortAfterFailureCount());
        setExitCode(stepContribution, batchJobExitCode);
        LOGGER.info("MatchColmanWithWatchdogPersonTask finished");
        return RepeatStatus.FINISHED;
    }
}

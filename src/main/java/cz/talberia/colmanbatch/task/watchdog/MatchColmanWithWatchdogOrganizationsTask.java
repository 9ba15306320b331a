/*
 * Tasklet step that runs the matching of organizations in one call. execute logs the start and
 * passes the failure threshold from getAbortAfterFailureCount to
 * WatchdogPartnerMatchManager.matchColmanWithWatchdogOrganizations. It then copies the returned
 * exit code onto the step contribution and returns FINISHED. The inherited watchdogBatchManager is
 * not used; the work goes through this class's own partner-match manager.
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
 * Batch task: Match CoLMan organizations with Watchdog organizations.
 */
public class MatchColmanWithWatchdogOrganizationsTask extends BaseWatchdogProcessTask {

    private static final Logger LOGGER = LoggerFactory.getLogger(MatchColmanWithWatchdogOrganizationsTask.class);
    /**
     * Looked up once per task instance, when the instance is constructed.
     */
    private final WatchdogPartnerMatchManager watchdogPartnerMatchManager = EJBHelper.getInstance().getEjb(WatchdogPartnerMatchManager.class);

    @Override
    public RepeatStatus execute(StepContribution stepContribution, ChunkContext chunkContext) {
        LOGGER.info("MatchColmanWithWatchdogOrganizationsTask started");

        CSBatchExecutionLogManager.BatchJobExitCode batchJobExitCode = watchdogPartnerMatchManager.matchColmanWithWatchdogOrganizations(getAbortAfterFailureCount());
        setExitCode(stepContribution, batchJobExitCode);
        LOGGER.info("MatchColmanWithWatchdogOrganizationsTask finished");
        // FINISHED stops Spring Batch from calling execute again, so the matching runs once per
        // step execution.
        return RepeatStatus.FINISHED;
    }
}

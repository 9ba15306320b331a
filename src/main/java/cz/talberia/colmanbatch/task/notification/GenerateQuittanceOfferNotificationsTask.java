/*
 * Generates quittance offer notifications as a single-shot Spring Batch tasklet. It looks up the
 * notification batch manager EJB when the task is constructed, passes it the job's execution
 * context, and turns the returned exit code into the step result.
 */
package cz.talberia.colmanbatch.task.notification;

import cz.talberia.colmanapi.batch.CSBatchExecutionLogManager;
import cz.talberia.colmanapi.batch.CSNotificationBatchManager;
import cz.talberia.colmanbatch.task.BaseBatchTask;

import hu.appello.webdp.util.EJBHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.StepContribution;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.repeat.RepeatStatus;

public class GenerateQuittanceOfferNotificationsTask extends BaseBatchTask {

    private static final Logger logger = LoggerFactory.getLogger(GenerateQuittanceOfferNotificationsTask.class);
    private final CSNotificationBatchManager notificationBatchManager = EJBHelper.getInstance()
            .getEjb(CSNotificationBatchManager.class);

    @Override
    public RepeatStatus execute(StepContribution stepContribution, ChunkContext chunkContext) {
        logger.info("GenerateQuittanceOfferNotificationsTask started");

        // Only the execution context is passed; no abort-after-failure limit reaches this manager
        // call.
        CSBatchExecutionLogManager.BatchJobExitCode batchJobExitCode = notificationBatchManager.generateQuittaneOfferNotifications(getExecutionContext());

        setExitCode(stepContribution, batchJobExitCode);

        logger.info("GenerateQuittanceOfferNotificationsTask finished");
        return RepeatStatus.FINISHED;
    }

}

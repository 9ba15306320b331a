/*
 * Handles items that the step skips after a failure. Skipped writes and processing failures are
 * logged and stored as a non-critical error for their item, and read skips are ignored. Unlike the
 * process listener, only the thrown exception itself is checked for validation messages, not its
 * causes.
 */
package cz.talberia.colmanbatch.listener;

import cz.talberia.colmanapi.batch.CSBatchExecutionLogManager;
import cz.talberia.colmanapi.batch.CSBatchItemsProcessingLogManager;
import cz.talberia.colmanapi.exception.CSMultipleValidationException;
import cz.talberia.colmanapi.exception.CSValidationMessage;

import hu.appello.webdp.util.EJBHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.SkipListener;

public class BatchSkipListener implements SkipListener {
    private static final Logger logger = LoggerFactory.getLogger(BatchSkipListener.class);

    private CSBatchItemsProcessingLogManager batchItemsProcessingLogManager = EJBHelper
            .getInstance().getEjb(CSBatchItemsProcessingLogManager.class);

    /**
     * Left empty, so read skips produce neither a log line nor a log entry.
     */
    @Override
    public void onSkipInRead(Throwable t) {
    }

    @Override
    public void onSkipInWrite(Object item, Throwable t) {
        logger.error("BatchSkipListener write error", t);
        batchItemsProcessingLogManager.makeLogEntry(item, CSBatchExecutionLogManager.BatchJobExitCode.NON_CRITICAL_ERROR, t);
    }

    @Override
    public void onSkipInProcess(Object item, Throwable t) {
        if (t instanceof CSMultipleValidationException) {
            // Each validation message is logged on its own line: warnings without a stack trace,
            // any other severity as an error with the exception attached.
            for (CSValidationMessage validationMessage : ((CSMultipleValidationException) t).getValidationMessages()) {
                if (CSValidationMessage.ValidationSeverity.WARNING.equals(validationMessage.getSeverity())) {
                    logger.warn("BatchSkipListener process warning " + validationMessage.getErrorMessage());
                } else {
                    logger.error("BatchSkipListener process error " + validationMessage.getErrorMessage(), t);
                }
            }
        } else {
            logger.error("BatchSkipListener process error", t);
        }

        // Reached from both branches, so every skipped item gets exactly one entry.
        batchItemsProcessingLogManager.makeLogEntry(item, CSBatchExecutionLogManager.BatchJobExitCode.NON_CRITICAL_ERROR, t);
    }
}

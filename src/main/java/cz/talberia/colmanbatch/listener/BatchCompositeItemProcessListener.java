/*
 * Handles a processing failure for one batch item. It first passes the failure to the delegate
 * listeners of the composite parent, then reports every validation message found in the exception
 * chain at its own severity, and finally records the item as a non-critical error through the
 * item-processing log manager, which EJBHelper supplies when the listener is created.
 */
package cz.talberia.colmanbatch.listener;

import cz.talberia.colmanapi.batch.CSBatchExecutionLogManager;
import cz.talberia.colmanapi.batch.CSBatchItemsProcessingLogManager;
import cz.talberia.colmanapi.exception.CSMultipleValidationException;
import cz.talberia.colmanapi.exception.CSValidationMessage;

import hu.appello.webdp.util.EJBHelper;

import java.util.List;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.listener.CompositeItemProcessListener;

public class BatchCompositeItemProcessListener extends CompositeItemProcessListener {
    private static final Logger logger = LoggerFactory.getLogger(BatchCompositeItemProcessListener.class);

    private CSBatchItemsProcessingLogManager batchItemsProcessingLogManager = EJBHelper
            .getInstance().getEjb(CSBatchItemsProcessingLogManager.class);

    @Override
    public void onProcessError(Object item, Exception e) {
        super.onProcessError(item, e);

        // The whole cause chain is searched, not just the top exception, so a validation exception
        // wrapped in other exceptions still has its messages logged.
        List<Throwable> throwables = ExceptionUtils.getThrowableList(e);
        boolean noValidationException = true;
        for (Throwable actualThrowable : throwables) {
            if (actualThrowable instanceof CSMultipleValidationException) {
                noValidationException = false;

                for (CSValidationMessage validationMessage : ((CSMultipleValidationException) actualThrowable)
                        .getValidationMessages()) {

                    if (CSValidationMessage.ValidationSeverity.WARNING.equals(validationMessage.getSeverity())) {
                        logger.warn("BatchCompositeItemProcessListener process warning " + validationMessage.getErrorMessage());
                    } else {
                        logger.error("BatchCompositeItemProcessListener process error " + validationMessage.getErrorMessage(), actualThrowable);
                    }
                }
            }
        }

        // The full exception with its stack trace is logged only when the chain holds no
        // validation exception, so validation failures get per-message lines instead.
        if (noValidationException) {
            logger.error("BatchCompositeItemProcessListener process error", e);
        }

        // The log entry is written for every error, whether or not validation messages were found.
        batchItemsProcessingLogManager.makeLogEntry(item,
                CSBatchExecutionLogManager.BatchJobExitCode.NON_CRITICAL_ERROR, e);
    }
}

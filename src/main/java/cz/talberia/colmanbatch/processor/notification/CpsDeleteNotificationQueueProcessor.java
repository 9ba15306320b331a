/*
 * Deletes one CPS notification queue row per item by looking it up by id through crudManager and
 * deleting it with the processor's shared execution context. After the step, it also resets the
 * step's read count to zero before the superclass handles afterStep.
 */
package cz.talberia.colmanbatch.processor.notification;

import cz.talberia.colman.model.notifications.CpsNotificationQueue;
import cz.talberia.colmanbatch.processor.FaultTolerantItemProcessor;
import cz.talberia.colmanbatch.util.BatchUtil;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.ExitStatus;
import org.springframework.batch.core.StepExecution;

public class CpsDeleteNotificationQueueProcessor extends FaultTolerantItemProcessor<Long, CpsNotificationQueue> {

    private static final Logger logger = LoggerFactory.getLogger(CpsDeleteNotificationQueueProcessor.class.getName());

    private final MethodExecutionContext methodExecutionContext = BatchUtil.createExecutionContext();

    @Override
    public String getErrorText(Long data) {
        return "Failed to process CpsNotificationQueue with id: " + data;
    }

    @Override
    public CpsNotificationQueue processItem(Long data) throws Exception {

        CpsNotificationQueue item = crudManager.find(CpsNotificationQueue.class, data);

        logger.info("Processing CPS queue deletion of " + item.getId());

        crudManager.delete(item, methodExecutionContext);

        return null;
    }

    @Override
    public ExitStatus afterStep(StepExecution stepExecution) {
        // The read count is cleared before delegating, so super.afterStep sees a read count of
        // zero.
        stepExecution.setReadCount(0);
        return super.afterStep(stepExecution);
    }

}

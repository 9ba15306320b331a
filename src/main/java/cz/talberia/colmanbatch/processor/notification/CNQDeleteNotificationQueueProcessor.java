/*
 * Deletes one CNQ notification queue row per item: the Long id is looked up through crudManager,
 * the id is logged, and the found entity is deleted. Nothing is returned, so the step's effect is
 * the deletion itself.
 */
package cz.talberia.colmanbatch.processor.notification;

import cz.talberia.colman.model.notifications.CNQNotificationQueue;
import cz.talberia.colmanbatch.processor.FaultTolerantItemProcessor;
import cz.talberia.colmanbatch.util.BatchUtil;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CNQDeleteNotificationQueueProcessor extends FaultTolerantItemProcessor<Long, CNQNotificationQueue> {

    private static final Logger logger = LoggerFactory.getLogger(CNQDeleteNotificationQueueProcessor.class.getName());

    /**
     * Created once per processor instance and shared by every deletion it performs.
     */
    private final MethodExecutionContext methodExecutionContext = BatchUtil.createExecutionContext();

    @Override
    public String getErrorText(Long data) {
        return "Failed to process CNQNotificationQueue with id: " + data;
    }

    @Override
    public CNQNotificationQueue processItem(Long data) throws Exception {

        CNQNotificationQueue item = crudManager.find(CNQNotificationQueue.class, data);

        logger.info("Processing CNQ queue deletion of " + item.getId());

        crudManager.delete(item, methodExecutionContext);

        return null;
    }
}

/*
 * Deletes each KafkaNotificationQueue item it receives through the CrudManager and returns null,
 * so the delete is the only effect and nothing reaches the step's writer. The manager and the
 * execution context are obtained once per processor instance and reused for every item.
 */
package cz.talberia.colmanbatch.processor.notification;

import cz.talberia.colman.model.notifications.KafkaNotificationQueue;
import cz.talberia.colmanbatch.processor.FaultTolerantItemProcessor;
import cz.talberia.colmanbatch.util.BatchUtil;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;
import hu.appello.webdp.ejb.core.CrudManager;
import hu.appello.webdp.util.EJBHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>Specialized {@link org.springframework.batch.item.ItemProcessor} class for deleting Kafka notification queue items.</p>
 */
public class DeleteKafkaNotificationQueueProcessor extends FaultTolerantItemProcessor<KafkaNotificationQueue, KafkaNotificationQueue> {

    private static final Logger logger = LoggerFactory.getLogger(DeleteKafkaNotificationQueueProcessor.class.getName());

    private final CrudManager crudManager = EJBHelper.getInstance().getEjb(CrudManager.class);


    /**
     * Created once and passed to every delete call, so all deletions made by this instance share
     * one context.
     */
    private final MethodExecutionContext methodExecutionContext = BatchUtil.createExecutionContext();

    @Override
    public String getErrorText(KafkaNotificationQueue item) {
        return "Failed to process KafkaNotificationQueue with id: " + item;
    }

    @Override
    public KafkaNotificationQueue processItem(final KafkaNotificationQueue item) throws Exception {
        // A null item is skipped without any database call.
        if (item == null) {
            return null;
        }
        logger.info("Processing Kafka queue deletion of " + item.getId());
        crudManager.delete(item, methodExecutionContext);
        // In Spring Batch a null result filters the item, so the writer never sees deleted rows.
        return null;
    }
}

/*
 * Takes CmtNotificationsQueue primary keys, loads each entity through the CrudManager and deletes
 * it. It returns null, so the step's writer receives nothing. The manager and the execution
 * context are set up in the constructor and reused for all items.
 */
package cz.talberia.colmanbatch.processor.notification;

import cz.talberia.colman.model.notifications.CmtNotificationsQueue;
import cz.talberia.colmanbatch.processor.FaultTolerantItemProcessor;
import cz.talberia.colmanbatch.util.BatchUtil;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;
import hu.appello.webdp.ejb.core.CrudManager;
import hu.appello.webdp.util.EJBHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>Specialized {@link org.springframework.batch.item.ItemProcessor} class for deleting CMT queue items.</p>
 */
public class DeleteNotificationQueueProcessor extends FaultTolerantItemProcessor<Long, CmtNotificationsQueue> {

    private static final Logger logger = LoggerFactory.getLogger(DeleteNotificationQueueProcessor.class.getName());

    private CrudManager crudManager;

    private MethodExecutionContext methodExecutionContext;

    public DeleteNotificationQueueProcessor() {
        crudManager  = EJBHelper.getInstance().getEjb(CrudManager.class);
        methodExecutionContext = BatchUtil.createExecutionContext();
    }

    @Override
    public String getErrorText(Long data) {
        return "Failed to process CmtNotificationsQueue with id: " + data;
    }

    @Override
    public CmtNotificationsQueue processItem(final Long data) throws Exception {
        // The input is an id rather than an entity, so the row is looked up first; the id that is
        // logged and the entity that is deleted both come from this loaded object.
        CmtNotificationsQueue item = crudManager.find(CmtNotificationsQueue.class, data);
        logger.info("Processing CMT queue deletion of " + item.getId());
        crudManager.delete(item, methodExecutionContext);
        // Null filters the item in Spring Batch; the deletion above is the whole effect of
        // processing.
        return null;
    }
}

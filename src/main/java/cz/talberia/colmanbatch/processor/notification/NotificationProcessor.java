/*
 * Hands each TaskNotification to NotificationProcessingManager.process, using one execution
 * context created per processor instance, and passes the same item on to the writer.
 */
package cz.talberia.colmanbatch.processor.notification;

import cz.talberia.colman.model.notifications.TaskNotification;
import cz.talberia.colmanbatch.processor.FaultTolerantItemProcessor;
import cz.talberia.colmanbatch.util.BatchUtil;
import cz.talberia.colmanejb.notification.NotificationProcessingManager;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;
import hu.appello.webdp.util.EJBHelper;

/**
 * <p>Specialized {@link org.springframework.batch.item.ItemProcessor} class for processing task notifications.</p>
 */
public class NotificationProcessor extends FaultTolerantItemProcessor<TaskNotification, TaskNotification> {

    private NotificationProcessingManager notificationProcessingManager;

    private MethodExecutionContext methodExecutionContext;

    public NotificationProcessor() {
        notificationProcessingManager =
                EJBHelper.getInstance().getEjb(NotificationProcessingManager.class);
        methodExecutionContext = BatchUtil.createExecutionContext();
    }

    @Override
    public String getErrorText(TaskNotification item) {
        return "Failed to process notification record with id: " + item.getId();
    }

    @Override
    public TaskNotification processItem(final TaskNotification item) throws Exception {
        notificationProcessingManager.process(item, methodExecutionContext);
        // The item is returned rather than filtered, so the writer receives it after processing.
        return item;
    }
}

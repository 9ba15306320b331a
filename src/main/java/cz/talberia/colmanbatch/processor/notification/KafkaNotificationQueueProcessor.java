/*
 * Base processor for Kafka exports. It receives KafkaNotificationQueue ids, loads each row, and
 * lets a subclass publish the linked task notification; on success it marks the row EXPORTED and
 * saves it. Subclasses supply the topic-specific queue service and the send logic through the two
 * abstract methods. The queue service, and with it its Kafka producer, is created once in the
 * constructor and closed when the step ends. Every id is passed on unchanged, whether or not it
 * was sent.
 */
package cz.talberia.colmanbatch.processor.notification;

import cz.talberia.colman.model.notifications.KafkaNotificationQueue;
import cz.talberia.colmanbatch.processor.FaultTolerantItemProcessor;
import cz.talberia.colmanbatch.util.BatchUtil;
import cz.talberia.colmanejb.notification.NotificationProcessingManager;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;
import hu.appello.webdp.util.EJBHelper;

import java.util.Properties;

import org.springframework.batch.core.ExitStatus;
import org.springframework.batch.core.StepExecution;

/**
 * <p>Specialized {@link org.springframework.batch.item.ItemProcessor} class for sending Kafka notification queue items.</p>
 */
public abstract class KafkaNotificationQueueProcessor<T extends KafkaNotificationQueueService<?>> extends FaultTolerantItemProcessor<Long, Long> {

    protected final T queueService;

    protected final MethodExecutionContext methodExecutionContext;

    protected final NotificationProcessingManager notificationProcessingManager = EJBHelper.getInstance()
            .getEjb(NotificationProcessingManager.class);

    /**
     * Called from the base constructor, before the subclass's own fields are initialized, so
     * implementations must build the service from the arguments alone.
     */
    protected abstract T createQueueService(final Properties properties, final String topic, final Integer partition);

    /**
     * Returns true only when the notification was published; false leaves the queue row's state as
     * it was.
     */
    protected abstract boolean sendNotification(final KafkaNotificationQueue item) throws Exception;

    protected KafkaNotificationQueueProcessor(final Properties properties, final String topic, final Integer partition) {
        super();
        methodExecutionContext = BatchUtil.createExecutionContext();
        queueService = createQueueService(properties, topic, partition);
    }

    @Override
    public Long processItem(final Long data) throws Exception {
        if (data == null) {
            return data;
        }
        KafkaNotificationQueue item = crudManager.find(KafkaNotificationQueue.class, data);
        // Rows that no longer exist, or that have no linked task notification, are skipped, and
        // their id is still returned.
        if (item == null || item.getKafkaTaskNotification() == null) {
            return data;
        }
        if (sendNotification(item)) {
            item.setState("EXPORTED");
            crudManager.save(item, methodExecutionContext);
        }
        return data;
    }

    @Override
    public ExitStatus afterStep(final StepExecution stepExecution) {
        // Closes the producer when the step finishes and then lets the superclass produce the exit
        // status.
        queueService.closeProducer();
        return super.afterStep(stepExecution);
    }

    @Override
    public String getErrorText(final Long item) {
        return "Failed to process " + item;
    }
}

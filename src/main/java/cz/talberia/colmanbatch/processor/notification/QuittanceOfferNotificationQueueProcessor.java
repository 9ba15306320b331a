/*
 * Quittance-offer variant of the Kafka queue processor. It creates a
 * QuittanceOfferNotificationQueueService for the configured topic and partition, and for each
 * queue row publishes the linked QuittanceOfferKafkaTaskNotification. Success or failure is
 * recorded on the notification through NotificationProcessingManager, and the boolean result tells
 * the base class whether to mark the row EXPORTED.
 */
package cz.talberia.colmanbatch.processor.notification;

import cz.talberia.colman.model.notifications.KafkaNotificationQueue;
import cz.talberia.colman.model.notifications.QuittanceOfferKafkaTaskNotification;

import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>Specialized Quittance offer {@link org.springframework.batch.item.ItemProcessor} class for sending Kafka
 * notification queue items.</p>
 */
public class QuittanceOfferNotificationQueueProcessor extends
KafkaNotificationQueueProcessor<QuittanceOfferNotificationQueueService> {

    private static final Logger logger = LoggerFactory.getLogger(QuittanceOfferNotificationQueueProcessor.class
            .getName());

    public QuittanceOfferNotificationQueueProcessor(final Properties properties, final String topic, final Integer partition) {
        super(properties, topic, partition);
    }

    @Override
    protected QuittanceOfferNotificationQueueService createQueueService(final Properties properties, final String topic,
            final Integer partition) {
        return new QuittanceOfferNotificationQueueService(properties, topic, partition);
    }

    @Override
    protected boolean sendNotification(final KafkaNotificationQueue item) throws Exception {
        logger.info("Processing Kafka task/notification queue: " + item);
        // Loads the linked notification by its id as the QuittanceOfferKafkaTaskNotification type
        // that this queue service's send accepts.
        QuittanceOfferKafkaTaskNotification notification = crudManager.find(
                QuittanceOfferKafkaTaskNotification.class, item.getKafkaTaskNotification().getId());
        try {
            queueService.send(notification);
            // The notification is marked sent only after the Kafka send returned without throwing.
            notificationProcessingManager.send(notification, methodExecutionContext);
            return true;
        } catch (Exception exception) {
            logger.error(exception.getMessage());
            notificationProcessingManager.fail(notification, exception.getMessage(), methodExecutionContext);
            return false;
        }
    }
}

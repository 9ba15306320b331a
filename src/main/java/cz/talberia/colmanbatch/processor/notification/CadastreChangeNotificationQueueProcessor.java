/*
 * Sends a cadastre change notification to Kafka for each queue item. The queued entry points to a
 * CadastreChangeKafkaTaskNotification, which is loaded and published by the queue service, then
 * recorded as sent, or recorded as failed with the error message. sendNotification reports true on
 * success and false on failure.
 */
package cz.talberia.colmanbatch.processor.notification;

import cz.talberia.colman.model.notifications.CadastreChangeKafkaTaskNotification;
import cz.talberia.colman.model.notifications.KafkaNotificationQueue;

import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CadastreChangeNotificationQueueProcessor extends KafkaNotificationQueueProcessor<CadastreChangeNotificationQueueService> {

    private static final Logger logger =
            LoggerFactory.getLogger(CadastreChangeNotificationQueueProcessor.class.getName());

    public CadastreChangeNotificationQueueProcessor(
            Properties config,
            String topic,
            Integer partition) {
        super(config, topic, partition);
    }

    @Override
    protected CadastreChangeNotificationQueueService createQueueService(Properties config, String topic, Integer partition) {
        return new CadastreChangeNotificationQueueService(config, topic, partition);
    }

    @Override
    protected boolean sendNotification(KafkaNotificationQueue item) throws Exception {

        logger.info("Processing Kafka task/notification queue: " + item);

        // load the notification entity
        CadastreChangeKafkaTaskNotification notification =
                crudManager.find(CadastreChangeKafkaTaskNotification.class, item.getKafkaTaskNotification().getId());

        // The lookup sits outside the try, so a failed find propagates; a failure while publishing
        // or while recording success is caught and recorded through fail instead.
        try {
            queueService.send(notification);

            notificationProcessingManager.send(notification, methodExecutionContext);


            return true;
        } catch (Exception exception) {
            logger.error(exception.getMessage());
            notificationProcessingManager.fail(notification, exception.getMessage(), methodExecutionContext);
        }
        return false;
    }
}

// Stand-in for the core application's notification processing manager.
package cz.talberia.colmanejb.notification;

import cz.talberia.colman.model.notifications.TaskNotification;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;
import cz.talberia.colman.model.notifications.KafkaTaskNotification;

public interface NotificationProcessingManager {

    /**
     * Puts the task notification into the queue of its channel.
     */
    void process(TaskNotification notification, MethodExecutionContext context);

    /**
     * Records the notification as sent, with the published record it carries.
     */
    void send(KafkaTaskNotification notification, MethodExecutionContext context);

    /**
     * Records why sending the notification failed.
     */
    void fail(KafkaTaskNotification notification, String message, MethodExecutionContext context);
}

// Stand-in for the core application's notification processing manager.
package cz.talberia.colmanejb.notification;

import cz.talberia.colman.model.notifications.TaskNotification;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;

public interface NotificationProcessingManager {

    /**
     * Puts the task notification into the queue of its channel.
     */
    void process(TaskNotification notification, MethodExecutionContext context);
}

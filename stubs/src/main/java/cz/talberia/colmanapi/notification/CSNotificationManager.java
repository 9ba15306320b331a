// Stand-in for the core application's notification manager.
package cz.talberia.colmanapi.notification;

import cz.talberia.colman.model.notifications.TaskNotification;

public interface CSNotificationManager {

    /**
     * Records a notification of the event about the entity of that id.
     *
     * @return the recorded notification, managed, for the caller to add to
     */
    TaskNotification sendNotification(String event, Long entityId, String notificationNo);
}

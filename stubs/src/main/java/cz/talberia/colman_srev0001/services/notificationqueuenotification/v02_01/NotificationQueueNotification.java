// Stand-in for the core application's notification queue service client's port.
package cz.talberia.colman_srev0001.services.notificationqueuenotification.v02_01;

public interface NotificationQueueNotification {

    SaveNotificationResponse saveNotification(SaveNotificationRequest request) throws Fault;
}

// Stand-in for the core application's notification queue service client.
package cz.talberia.colman_srev0001.services.notificationqueuenotification.v02_01;

import cz.talberia.colmanejb.esbintegration.ServiceRequestFolder;

import org.apache.commons.lang3.StringUtils;

/**
 * The service is not served: its port keeps each notification it takes as a file in the folder
 * batch.service.notificationQueueNotification.requestDir and refuses one without a target user.
 */
public class NotificationQueueNotification_Service {

    public NotificationQueueNotification getNotificationQueueNotification() {
        return request -> {
            boolean hasUser = request.getTarget() != null && request.getTarget().getUsers() != null
                    && request.getTarget().getUsers().getUser().stream().anyMatch(user -> StringUtils.isNotEmpty(user.getUsername()));
            SaveNotificationResponse response = new SaveNotificationResponse();
            response.setStatus(ServiceRequestFolder.take("service.notificationQueueNotification.requestDir", "saveNotification", request,
                    hasUser ? null : "no target user"));
            return response;
        };
    }
}

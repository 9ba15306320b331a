// Stand-in for the core application's client of the KN proxy service: a page of notification messages.
package cz.talberia.colman_sknp0001.services.knproxyservice.v02_01;

import java.util.List;

public class GetNotificationMessagesResponse {

    private final Notifications notifications;

    public GetNotificationMessagesResponse(List<NotificationMessage> notification, boolean noMoreMessages) {
        this.notifications = new Notifications(notification, noMoreMessages);
    }

    public Notifications getNotifications() {
        return notifications;
    }

    public static class Notifications {

        private final List<NotificationMessage> notification;

        private final boolean noMoreMessages;

        Notifications(List<NotificationMessage> notification, boolean noMoreMessages) {
            this.notification = notification;
            this.noMoreMessages = noMoreMessages;
        }

        public List<NotificationMessage> getNotification() {
            return notification;
        }

        public boolean isNoMoreMessages() {
            return noMoreMessages;
        }
    }
}

// Stand-in for the core application's notification queue service client's save request.
package cz.talberia.colman_srev0001.services.notificationqueuenotification.v02_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class SaveNotificationRequest {

    private NotificationNew notification;

    private Target target;

    public void setNotification(NotificationNew notification) {
        this.notification = notification;
    }

    public Target getTarget() {
        return target;
    }

    public void setTarget(Target target) {
        this.target = target;
    }
}

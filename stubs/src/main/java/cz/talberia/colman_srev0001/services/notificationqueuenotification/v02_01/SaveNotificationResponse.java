// Stand-in for the core application's notification queue service client's save response.
package cz.talberia.colman_srev0001.services.notificationqueuenotification.v02_01;

import cz.talberia.colman_default.bom.v02.service.CSServiceStatus;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class SaveNotificationResponse {

    private CSServiceStatus status;

    public CSServiceStatus getStatus() {
        return status;
    }

    public void setStatus(CSServiceStatus status) {
        this.status = status;
    }
}

// Stand-in for the core application's CPS notification queue entry (an XML requirement for CPS).
package cz.talberia.colman.model.notifications;

import hu.appello.webdp.model.common.GeneratedIdEntity;

import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.Table;

@Entity
@Table(name = "CMS_CPS_NOTIFICATION_QUEUE")
public class CpsNotificationQueue extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    @Lob
    private String notificationXML;

    public String getNotificationXML() {
        return notificationXML;
    }

    public void setNotificationXML(String notificationXML) {
        this.notificationXML = notificationXML;
    }
}

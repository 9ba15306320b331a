// Stand-in for the core application's LCD notification queue entry.
package cz.talberia.colman.model.notifications;

import hu.appello.webdp.model.common.GeneratedIdEntity;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "CMS_LCD_NOTIFICATION_QUEUE")
public class LCDNotificationQueue extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;
}

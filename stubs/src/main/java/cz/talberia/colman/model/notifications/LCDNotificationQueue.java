// Stand-in for the core application's LCD notification queue entry.
package cz.talberia.colman.model.notifications;

import hu.appello.webdp.model.common.AuditedEntity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "CMS_LCD_NOTIFICATION_QUEUE")
public class LCDNotificationQueue extends AuditedEntity<Long> {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue
    private Long id;

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }
}

// Stand-in for the core application's task notification (a notification of a business event).
package cz.talberia.colman.model.notifications;

import hu.appello.webdp.model.common.GeneratedIdEntity;

import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

@Entity
@Table(name = "CMS_TASK_NOTIFICATION")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class TaskNotification extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    private String event;

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }
}

// Stand-in for the core application's notification manager.
package cz.talberia.colmanapi.notification;

import cz.talberia.colman.model.notifications.TaskNotification;
import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(CSNotificationManager.class)
public class CSNotificationManagerBean implements CSNotificationManager {

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;

    @Override
    public TaskNotification sendNotification(String event, Long entityId, String notificationNo) {
        TaskNotification notification = new TaskNotification();
        notification.setEvent(event);
        notification.setEntityId(entityId);
        notification.setNotificationNo(notificationNo);
        em.persist(notification);
        return notification;
    }
}

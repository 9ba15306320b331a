// Stand-in for the core application's notification processing manager.
package cz.talberia.colmanejb.notification;

import cz.talberia.colman.model.notifications.KafkaTaskNotification;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;

import java.util.Date;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(NotificationProcessingManager.class)
public class NotificationProcessingManagerBean implements NotificationProcessingManager {

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;

    @Override
    public void send(KafkaTaskNotification notification, MethodExecutionContext context) {
        notification.setSentTime(new Date());
        notification.setFailure(null);
        em.merge(notification);
    }

    @Override
    public void fail(KafkaTaskNotification notification, String message, MethodExecutionContext context) {
        notification.setFailure(message);
        em.merge(notification);
    }
}

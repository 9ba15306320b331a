// Stand-in for the core application's notification manager.
package cz.talberia.colmanapi.notification;

import cz.talberia.colman.model.notifications.TaskNotification;
import cz.talberia.colman.model.notifications.CmtTaskNotification;

import java.util.Date;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import cz.talberia.colman.model.loan.BasicLoan;
import cz.talberia.colman.model.notifications.TaskNotification;
import hu.appello.webdp.api.businessmethod.MethodExecutionContext;
import hu.appello.webdp.model.common.AuditedEntity;
import java.util.Map;
import hu.appello.webdp.model.common.BusinessEntityHolder;

@Stateless
@Local(CSNotificationManager.class)
public class CSNotificationManagerBean implements CSNotificationManager {

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;

    /**
     * Stores a TaskNotification of the event: its loan when the entity is one, the attributes in extraField1.
     */
    @Override
    public void fireNotification(String code, AuditedEntity<?> entity, Map<String, Object> attributes, MethodExecutionContext context) {
        TaskNotification notification = new TaskNotification();
        notification.setEventId(code);
        if (entity instanceof BasicLoan) {
            notification.setLoan((BasicLoan) entity);
        }
        notification.setExtraField1(String.valueOf(attributes));
        em.persist(notification);
    }

    @Override
    public TaskNotification sendNotification(String event, Long entityId, String notificationNo) {
        TaskNotification notification = new TaskNotification();
        notification.setEventId(event);
        notification.setEntityId(entityId);
        notification.setNotificationNo(notificationNo);
        em.persist(notification);
        return notification;
    }

    @Override
    public List<CmtTaskNotification> findAllByLastTime(Date from, Date to) {
        return em.createQuery("SELECT n FROM CmtTaskNotification n WHERE n.lastTime BETWEEN :dateFrom AND :dateTo ORDER BY n.id", CmtTaskNotification.class)
                .setParameter("dateFrom", from).setParameter("dateTo", to).getResultList();
    }

    @Override
    public void fireNotification(String code, BusinessEntityHolder<?> entity, Map<String, Object> attributes, MethodExecutionContext context) {
        sendNotification(code, (Long) entity.getId(), null).setExtraField1(String.valueOf(attributes));
    }
}

// Stand-in for the core application's notification processing manager.
package cz.talberia.colmanejb.notification;

import cz.talberia.colman.model.notifications.CNQNotificationQueue;
import cz.talberia.colman.model.notifications.CmtNotificationsQueue;
import cz.talberia.colman.model.notifications.CmtTaskNotification;
import cz.talberia.colman.model.notifications.CpsNotificationQueue;
import cz.talberia.colman.model.notifications.LCDNotificationQueue;
import cz.talberia.colman.model.notifications.TaskNotification;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import cz.talberia.colman.model.notifications.KafkaTaskNotification;
import java.util.Date;

@Stateless
@Local(NotificationProcessingManager.class)
public class NotificationProcessingManagerBean implements NotificationProcessingManager {

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;

    @Override
    public void process(TaskNotification notification, MethodExecutionContext context) {
        if (!(notification instanceof CmtTaskNotification)) {
            throw new IllegalArgumentException("No queue for notification " + notification.getId());
        }
        CmtTaskNotification task = (CmtTaskNotification) notification;
        switch (String.valueOf(task.getChannel())) {
            case "CMT":
                CmtNotificationsQueue cmt = new CmtNotificationsQueue();
                cmt.setControlType(task.getEventId());
                cmt.setCluid(task.getCluid());
                cmt.setContractNumber(task.getContractNumber());
                cmt.setTaskNote(task.getText());
                em.persist(cmt);
                break;
            case "CPS":
                CpsNotificationQueue cps = new CpsNotificationQueue();
                cps.setNotificationXML(task.getText());
                em.persist(cps);
                break;
            case "CNQ":
                CNQNotificationQueue cnq = new CNQNotificationQueue();
                cnq.setEventId(task.getEventId());
                cnq.setDescription(task.getText());
                cnq.setInsuranceList(task.getEntityList());
                cnq.setInsuranceContractNumber(task.getContractNumber());
                cnq.setPrimaryEmployeeUserName(task.getUserName());
                em.persist(cnq);
                break;
            case "LCD":
                LCDNotificationQueue lcd = new LCDNotificationQueue();
                lcd.setRequestType(task.getEventId());
                lcd.setCollateralList(task.getEntityList());
                lcd.setMainDeptorCluid(task.getCluid());
                lcd.setPrimaryEmployeeUserName(task.getUserName());
                em.persist(lcd);
                break;
            default:
                throw new IllegalArgumentException("Unknown channel " + task.getChannel() + " of notification " + task.getId());
        }
    }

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

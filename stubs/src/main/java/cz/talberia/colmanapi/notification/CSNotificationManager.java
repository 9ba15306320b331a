// Stand-in for the core application's notification manager.
package cz.talberia.colmanapi.notification;
import hu.appello.webdp.api.businessmethod.MethodExecutionContext;
import hu.appello.webdp.model.common.AuditedEntity;
import java.util.Map;

import cz.talberia.colman.model.notifications.TaskNotification;

import cz.talberia.colman.model.notifications.CmtTaskNotification;

import java.util.Date;
import java.util.List;
import hu.appello.webdp.model.common.BusinessEntityHolder;

public interface CSNotificationManager {

    /**
     * Records the notification of the event code on the entity, with its attributes.
     */
    void fireNotification(String code, AuditedEntity<?> entity, Map<String, Object> attributes, MethodExecutionContext context);

    /**
     * Records a notification of the event about the entity of that id.
     *
     * @return the recorded notification, managed, for the caller to add to
     */
    TaskNotification sendNotification(String event, Long entityId, String notificationNo);

    /**
     * @return the task notifications last changed between the two times
     */
    List<CmtTaskNotification> findAllByLastTime(Date from, Date to);

    /**
     * Records the notification of the event code on the entity, by its id, with its attributes.
     */
    void fireNotification(String code, BusinessEntityHolder<?> entity, Map<String, Object> attributes, MethodExecutionContext context);
}

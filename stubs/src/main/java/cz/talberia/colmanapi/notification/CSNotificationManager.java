// Stand-in for the core application's notification manager.
package cz.talberia.colmanapi.notification;
import hu.appello.webdp.api.businessmethod.MethodExecutionContext;
import hu.appello.webdp.model.common.AuditedEntity;
import java.util.Map;

public interface CSNotificationManager {

    /**
     * Records the notification of the event code on the entity, with its attributes.
     */
    void fireNotification(String code, AuditedEntity<?> entity, Map<String, Object> attributes, MethodExecutionContext context);
}

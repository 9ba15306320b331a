// Stand-in for the core application's notification manager.
package cz.talberia.colmanapi.notification;

import cz.talberia.colman.model.notifications.CmtTaskNotification;

import java.util.Date;
import java.util.List;

public interface CSNotificationManager {

    /**
     * @return the task notifications last changed between the two times
     */
    List<CmtTaskNotification> findAllByLastTime(Date from, Date to);
}

/*
 * Supplies CmtTaskNotification entities by passing the inherited businessDataFrom and
 * businessDataTo values to findAllByLastTime on the CSNotificationManager bean, which is looked up
 * through EJBHelper.
 */
package cz.talberia.colmanbatch.reader.notification;

import cz.talberia.colman.model.notifications.CmtTaskNotification;
import cz.talberia.colmanapi.notification.CSNotificationManager;
import cz.talberia.colmanbatch.reader.AuditedEntityDataSource;

import hu.appello.webdp.util.EJBHelper;

import java.util.List;

public class NotificationDataSource extends AuditedEntityDataSource<CmtTaskNotification> {

	@Override
	public List<CmtTaskNotification> dataSource() {
		return EJBHelper.getInstance().getEjb(CSNotificationManager.class).findAllByLastTime(businessDataFrom,
				businessDataTo);
	}


}

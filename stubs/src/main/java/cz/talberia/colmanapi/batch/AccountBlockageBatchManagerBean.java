// Stand-in for the core application's account blockage batch manager.
package cz.talberia.colmanapi.batch;

import cz.talberia.colman.model.collateralsandassets.deposit.AccountBlockage;
import cz.talberia.colman.model.notifications.TaskNotification;
import cz.talberia.colmanapi.notification.CSNotificationManager;

import javax.ejb.EJB;
import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(AccountBlockageBatchManager.class)
public class AccountBlockageBatchManagerBean implements AccountBlockageBatchManager {

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;

    @EJB
    private CSNotificationManager notificationManager;

    @Override
    public void notifyAboutAccountBlockageExpiration(AccountBlockage accountBlockage) {
        AccountBlockage managed = em.merge(accountBlockage);
        TaskNotification notification = notificationManager.sendNotification("AccountBlockageExpiration", managed.getId(), null);
        notification.setAccountBlockage(managed);
        notification.setBlockageEndDate(managed.getBlockageEndDate());
    }
}

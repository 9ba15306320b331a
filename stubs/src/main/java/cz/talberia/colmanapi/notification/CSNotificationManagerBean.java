// Stand-in for the core application's notification manager.
package cz.talberia.colmanapi.notification;

import cz.talberia.colman.model.notifications.CmtTaskNotification;

import java.util.Date;
import java.util.List;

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
    public List<CmtTaskNotification> findAllByLastTime(Date from, Date to) {
        return em.createQuery("SELECT n FROM CmtTaskNotification n WHERE n.lastTime BETWEEN :dateFrom AND :dateTo ORDER BY n.id", CmtTaskNotification.class)
                .setParameter("dateFrom", from).setParameter("dateTo", to).getResultList();
    }
}

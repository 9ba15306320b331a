// Stand-in for the core application's notification manager.
package cz.talberia.colmanapi.notification;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(CSNotificationManager.class)
public class CSNotificationManagerBean implements CSNotificationManager {

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;
}

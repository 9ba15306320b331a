// Stand-in for the core application's offline mode manager.
package cz.talberia.colmanapi.offline;

import hu.appello.webdp.model.SystemPropertyEntity;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Keeps the offline state as the system property SYSTEM_OFFLINE ("true" or "false").
 */
@Stateless
@Local(OfflineSystemManager.class)
public class OfflineSystemManagerBean implements OfflineSystemManager {

    public static final String SYSTEM_OFFLINE_PROPERTY = "SYSTEM_OFFLINE";

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;

    @Override
    public void setSystemOnline(Boolean systemOffline) {
        SystemPropertyEntity property = new SystemPropertyEntity();
        property.setId(SYSTEM_OFFLINE_PROPERTY);
        property.setValue(String.valueOf(systemOffline));
        em.merge(property);
    }
}

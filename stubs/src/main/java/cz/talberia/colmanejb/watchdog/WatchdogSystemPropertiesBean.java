// Stand-in for the core application's settings of the watchdog (cadastre monitoring).
package cz.talberia.colmanejb.watchdog;

import hu.appello.webdp.model.SystemPropertyEntity;

import javax.annotation.PostConstruct;
import javax.ejb.Singleton;
import javax.ejb.Startup;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Creates the system property with the last downloaded notification message id, "0" (all
 * messages), where it is missing.
 */
@Singleton
@Startup
public class WatchdogSystemPropertiesBean {

    public static final String LAST_DOWNLOADED_MESSAGE_ID = "cscollateral/watchdog/WatchdogLastDownloadedMessageId";

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;

    @PostConstruct
    public void createProperties() {
        if (em.find(SystemPropertyEntity.class, LAST_DOWNLOADED_MESSAGE_ID) == null) {
            SystemPropertyEntity property = new SystemPropertyEntity();
            property.setId(LAST_DOWNLOADED_MESSAGE_ID);
            property.setValue("0");
            em.persist(property);
        }
    }
}

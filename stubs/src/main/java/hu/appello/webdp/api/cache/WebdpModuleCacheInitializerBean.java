// Stand-in for the core application's system properties cache.
package hu.appello.webdp.api.cache;

import hu.appello.webdp.model.SystemPropertyEntity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.ejb.Local;
import javax.ejb.Singleton;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds the system properties in memory; init() reloads them from the database.
 */
@Singleton
@Local(WebdpModuleCacheInitializer.class)
public class WebdpModuleCacheInitializerBean implements WebdpModuleCacheInitializer {

    private static final Logger logger = LoggerFactory.getLogger(WebdpModuleCacheInitializerBean.class);

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;

    private final Map<Object, Object> cache = new ConcurrentHashMap<>();

    @Override
    public void init() {
        cache.clear();
        for (SystemPropertyEntity entity : em.createQuery("SELECT p FROM SystemPropertyEntity p", SystemPropertyEntity.class).getResultList()) {
            cache.put(entity.getId(), String.valueOf(entity.getValue()));
        }
        logger.info("{} entries of system properties cached", cache.size());
    }
}

// Stand-in for the core application's code bases cache.
package hu.appello.rateapi.ejb;

import hu.appello.webdp.model.CodeBase;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.ejb.Local;
import javax.ejb.Singleton;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds the code bases in memory; init() reloads them from the database.
 */
@Singleton
@Local(RateModuleCacheInitializer.class)
public class RateModuleCacheInitializerBean implements RateModuleCacheInitializer {

    private static final Logger logger = LoggerFactory.getLogger(RateModuleCacheInitializerBean.class);

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;

    private final Map<Object, Object> cache = new ConcurrentHashMap<>();

    @Override
    public void init() {
        cache.clear();
        for (CodeBase entity : em.createQuery("SELECT c FROM CodeBase c", CodeBase.class).getResultList()) {
            cache.put(entity.getId(), entity);
        }
        logger.info("{} entries of code bases cached", cache.size());
    }
}

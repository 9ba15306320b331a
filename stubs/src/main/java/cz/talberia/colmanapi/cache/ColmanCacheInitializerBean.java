// Stand-in for the core application's business entity descriptors cache.
package cz.talberia.colmanapi.cache;

import hu.appello.webdp.model.businessentity.BusinessEntityDescriptor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.ejb.Local;
import javax.ejb.Singleton;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds the business entity descriptors in memory; init() reloads them from the database.
 */
@Singleton
@Local(ColmanCacheInitializer.class)
public class ColmanCacheInitializerBean implements ColmanCacheInitializer {

    private static final Logger logger = LoggerFactory.getLogger(ColmanCacheInitializerBean.class);

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;

    private final Map<Object, Object> cache = new ConcurrentHashMap<>();

    @Override
    public void init() {
        cache.clear();
        for (BusinessEntityDescriptor entity : em.createQuery("SELECT d FROM BusinessEntityDescriptor d", BusinessEntityDescriptor.class).getResultList()) {
            cache.put(entity.getId(), entity);
        }
        logger.info("{} entries of business entity descriptors cached", cache.size());
    }
}

// Stand-in for the core application's module caches.
package hu.appello.webdp.api.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds the rows of one entity in memory, by id; init() reloads them from the database.
 */
public abstract class ModuleCache<E> {

    private static final Logger logger = LoggerFactory.getLogger(ModuleCache.class);

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;

    private final Map<Object, E> cache = new ConcurrentHashMap<>();

    private final Class<E> entityClass;

    protected ModuleCache(Class<E> entityClass) {
        this.entityClass = entityClass;
    }

    public void init() {
        cache.clear();
        for (E entity : em.createQuery("SELECT e FROM " + em.getMetamodel().entity(entityClass).getName() + " e", entityClass).getResultList()) {
            cache.put(em.getEntityManagerFactory().getPersistenceUnitUtil().getIdentifier(entity), entity);
        }
        logger.info("{} {} cached", cache.size(), entityClass.getSimpleName());
    }
}

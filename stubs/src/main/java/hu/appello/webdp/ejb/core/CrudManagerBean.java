// Stand-in for the core application's generic persistence manager.
package hu.appello.webdp.ejb.core;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;
import hu.appello.webdp.model.common.AuditedEntity;

import java.util.List;
import java.util.Map;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.PersistenceContext;
import javax.persistence.PersistenceUnit;
import javax.persistence.TypedQuery;

@Stateless
@Local(CrudManager.class)
public class CrudManagerBean implements CrudManager {

    @PersistenceUnit(unitName = "cscoll")
    private EntityManagerFactory entityManagerFactory;

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;

    /**
     * Joins the caller's transaction only when it has one.
     */
    @Override
    @TransactionAttribute(TransactionAttributeType.SUPPORTS)
    public EntityManager getEntityManager() {
        return entityManagerFactory.createEntityManager();
    }

    @Override
    public <T> List<T> runJPQLQuery(String query, Class<T> resultClass, Map<String, Object> parameters) {
        TypedQuery<T> typedQuery = em.createQuery(query, resultClass);
        parameters.forEach(typedQuery::setParameter);
        return typedQuery.getResultList();
    }

    @Override
    public <T extends AuditedEntity<?>> T save(T entity, MethodExecutionContext context) {
        if (entity.getId() == null) {
            em.persist(entity);
            return entity;
        }
        return em.merge(entity);
    }

    @Override
    public <T> T find(Class<T> entityClass, Object id) {
        return em.find(entityClass, id);
    }

    @Override
    public void delete(AuditedEntity<?> entity, MethodExecutionContext context) {
        em.remove(em.contains(entity) ? entity : em.merge(entity));
    }
}

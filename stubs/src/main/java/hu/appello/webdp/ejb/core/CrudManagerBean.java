// Stand-in for the core application's generic persistence manager.
package hu.appello.webdp.ejb.core;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;
import hu.appello.webdp.model.common.AuditedEntity;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.PersistenceContext;
import javax.persistence.PersistenceUnit;
import javax.persistence.Query;
import javax.persistence.TypedQuery;
import javax.transaction.Status;
import javax.transaction.TransactionSynchronizationRegistry;
import java.util.Collection;

@Stateless
@Local(CrudManager.class)
public class CrudManagerBean implements CrudManager {

    @PersistenceUnit(unitName = "cscoll")
    private EntityManagerFactory entityManagerFactory;

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;

    @Resource
    private TransactionSynchronizationRegistry transactionRegistry;

    /**
     * Joins the caller's transaction only when it has one: then it is the EntityManager of that
     * transaction, which the beans' saves use.
     */
    @Override
    @TransactionAttribute(TransactionAttributeType.SUPPORTS)
    public EntityManager getEntityManager() {
        if (transactionRegistry.getTransactionStatus() == Status.STATUS_ACTIVE) {
            return em;
        }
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
    public void saveBatch(Collection<? extends AuditedEntity<?>> entities, MethodExecutionContext context) {
        for (AuditedEntity<?> entity : entities) {
            save(entity, context);
        }
        em.flush();
    }

    /**
     * Numbers the positional parameters (?1, ?2, ...), as JPA asks.
     */
    @Override
    public List runJPQLQuery(String query, Class resultClass, Object[] values) {
        StringBuilder numbered = new StringBuilder();
        int position = 0;
        for (char c : query.toCharArray()) {
            numbered.append(c);
            if (c == '?') {
                numbered.append(++position);
            }
        }
        Query jpqlQuery = em.createQuery(numbered.toString(), resultClass);
        for (int i = 0; i < values.length; i++) {
            jpqlQuery.setParameter(i + 1, values[i]);
        }
        return jpqlQuery.getResultList();
    }

    @Override
    public <T> T runJPQLQueryWithSingleResult(String query, Class<T> resultClass) {
        return runJPQLQueryWithSingleResult(query, resultClass, new Object[0]);
    }

    @Override
    public <T> T runJPQLQueryWithSingleResult(String query, Class<T> resultClass, Object[] values) {
        List<T> results = runJPQLQuery(query, resultClass, values);
        return results.isEmpty() ? null : results.get(0);
    }

    @Override
    public void deleteBatch(Collection<? extends AuditedEntity<?>> entities, MethodExecutionContext context) {
        for (AuditedEntity<?> entity : entities) {
            entity.setDeleted(1);
            save(entity, context);
        }
    }
    public <T> T find(Class<T> entityClass, Long id) {
        return em.find(entityClass, id);
    }

    public void delete(AuditedEntity<?> entity, MethodExecutionContext context) {
        em.remove(em.contains(entity) ? entity : em.merge(entity));
    }

    @Override
    public <T> T runJPQLQueryWithSingleResult(String query, Class<T> resultClass, Map<String, Object> parameters) {
        List<T> results = runJPQLQuery(query, resultClass, parameters);
        return results.isEmpty() ? null : results.get(0);
    }
}

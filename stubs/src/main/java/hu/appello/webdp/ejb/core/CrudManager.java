// Stand-in for the core application's generic persistence manager.
package hu.appello.webdp.ejb.core;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;
import hu.appello.webdp.model.common.AuditedEntity;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import java.util.Collection;

public interface CrudManager {

    /**
     * In a transaction, the EntityManager of that transaction. Else a new EntityManager that the
     * caller owns: it may unwrap its Session, keep it across transactions and close it.
     */
    EntityManager getEntityManager();

    <T> List<T> runJPQLQuery(String query, Class<T> resultClass, Map<String, Object> parameters);

    /**
     * Inserts an entity without id, else updates the row of its id.
     *
     * @return the saved entity
     */
    <T extends AuditedEntity<?>> T save(T entity, MethodExecutionContext context);

    <T> T find(Class<T> entityClass, Object id);

    /**
     * Saves each entity as {@link #save} does, then writes them to the database, so that a failing
     * row fails this call.
     */
    void saveBatch(Collection<? extends AuditedEntity<?>> entities, MethodExecutionContext context);

    /**
     * Runs a query whose parameters are the positional ? in the order of the values.
     */
    List runJPQLQuery(String query, Class resultClass, Object[] values);

    /**
     * @return the query's only result, or null where it has none
     */
    <T> T runJPQLQueryWithSingleResult(String query, Class<T> resultClass);

    <T> T runJPQLQueryWithSingleResult(String query, Class<T> resultClass, Object[] values);

    /**
     * Marks the entities deleted (is_deleted = 1); their rows stay and can still be found by id.
     */
    void deleteBatch(Collection<? extends AuditedEntity<?>> entities, MethodExecutionContext context);

    /**
     * @return the entity of that id, or null; null also when the row is of another subclass
     */
    <T> T find(Class<T> entityClass, Long id);
    void delete(AuditedEntity<?> entity, MethodExecutionContext context);

    /**
     * @return the first result of the query with its named parameters, or null where it has none
     */
    <T> T runJPQLQueryWithSingleResult(String query, Class<T> resultClass, Map<String, Object> parameters);
}

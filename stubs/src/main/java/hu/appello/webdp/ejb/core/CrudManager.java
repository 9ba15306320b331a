// Stand-in for the core application's generic persistence manager.
package hu.appello.webdp.ejb.core;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;
import hu.appello.webdp.model.common.AuditedEntity;

import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;

public interface CrudManager {

    /**
     * A new EntityManager that the caller owns: it may unwrap its Session, keep it across
     * transactions and close it.
     */
    EntityManager getEntityManager();

    <T> List<T> runJPQLQuery(String query, Class<T> resultClass, Map<String, Object> parameters);

    /**
     * Inserts an entity without id, else updates the row of its id.
     *
     * @return the saved entity
     */
    <T extends AuditedEntity<?>> T save(T entity, MethodExecutionContext context);

    /**
     * @return the entity of that class and id, or null
     */
    <T> T find(Class<T> entityClass, Object id);

    void delete(AuditedEntity<?> entity, MethodExecutionContext context);
}

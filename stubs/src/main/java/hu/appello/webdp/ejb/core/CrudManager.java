// Stand-in for the core application's generic persistence manager.
package hu.appello.webdp.ejb.core;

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
}

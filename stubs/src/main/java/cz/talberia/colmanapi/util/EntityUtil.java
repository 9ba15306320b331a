// Stand-in for the core application's entity helpers.
package cz.talberia.colmanapi.util;

import org.hibernate.Hibernate;

public final class EntityUtil {

    private EntityUtil() {
    }

    /**
     * @return the entity behind a Hibernate proxy, or the entity itself
     */
    @SuppressWarnings("unchecked")
    public static <T> T unproxy(T entity) {
        return (T) Hibernate.unproxy(entity);
    }
}

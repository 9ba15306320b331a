/*
 * Base for filters that stream single entity ids from an HQL query through a forward-only cursor.
 * A subclass supplies the query text through getQuery and implements getHibernateQuery(), which
 * has to go through getHibernateQuery(Class) so that the session, stateless session and query
 * fields are set. Calls must run in order: open, then scroll until it returns null, then close.
 * Calling scroll before open fails because the cursor field is still null. The constructor puts a
 * method execution context into a thread local of the thread that creates the filter.
 */
package cz.talberia.colmanbatch.reader;

import cz.talberia.colmanapi.thread.MethodExecutionContextTreadLocal;
import cz.talberia.colmanbatch.util.BatchUtil;

import hu.appello.webdp.ejb.core.CrudManager;
import hu.appello.webdp.model.common.AuditedEntity;
import hu.appello.webdp.util.EJBHelper;

import org.hibernate.Query;
import org.hibernate.ScrollMode;
import org.hibernate.ScrollableResults;
import org.hibernate.Session;
import org.hibernate.StatelessSession;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Od této třídy by mělo dědit filtrování id entit pro EntityIdReader.
 */
public abstract class AbstractIdFilter implements IdFilter {

    private static final Logger logger = LoggerFactory.getLogger(AbstractIdFilter.class);

    /**
     * Looked up once per instance when the filter is constructed. Its entity manager supplies the
     * session that the stateless session is opened from.
     */
    protected CrudManager crudManager = EJBHelper.getInstance().getEjb(CrudManager.class);
    protected Session session;
    protected StatelessSession statelessSession;
    protected ScrollableResults scroll;
    protected Query query;

    public AbstractIdFilter() {
        // nastavím MethodExecutionContext
        MethodExecutionContextTreadLocal.set(BatchUtil.createExecutionContext());
    }

    /**
     * Vrátí query string
     */
    protected abstract <E extends AuditedEntity<?>> String getQuery(Class<E> entity);

    protected <E extends AuditedEntity<?>> Query getHibernateQuery(Class<E> entity) {
        session = crudManager.getEntityManager().unwrap(Session.class);
        // The query runs on a separate stateless session opened from the same factory, so rows
        // read through the cursor are not held in a session cache.
        statelessSession = session.getSessionFactory().openStatelessSession();
        query = statelessSession.createQuery(getQuery(entity));
        return query;
    }

    /**
     * Vrácí hibernate query
     */
    @Override
    public abstract <E extends AuditedEntity<?>> Query getHibernateQuery();

    /**
     * Inicializace scrollable cursoru
     */
    public void open() {
        // The return value is ignored. open relies on the query field being set as a side effect,
        // so a subclass that builds its query without going through getHibernateQuery(Class)
        // leaves that field null here.
        getHibernateQuery();
        scroll = query.scroll(ScrollMode.FORWARD_ONLY);
    }

    /**
     * Vrátí id
     * 
     * @return id entity nebo null (v případě, že byl celý scrollable cursor spotřebován)
     */
    public Long scroll() {
        if (!scroll.next()) {
            return null;
        }
        // Only the first selected column is read, as a Long. Any further columns are ignored.
        return scroll.getLong(0);
    }

    public void close() {
        // Each resource is closed in its own try block, in the order cursor, stateless session,
        // session. A failure while closing one is logged and the others are still closed.
        try {
            if (scroll != null) {
                scroll.close();
            }
        } catch (Exception e) {
            logger.error("Failed to close cursor", e);
        }
        try {
            if (statelessSession != null) {
                statelessSession.close();
            }
        } catch (Exception e) {
            logger.error("Failed to close stateless session", e);
        }
        try {
            if (session != null) {
                session.close();
            }
        } catch (Exception e) {
            logger.error("Failed to close session", e);
        }
    }
}

/*
 * Base for filters that stream rows of entity ids from an HQL query, returning each row as a list
 * with one Long per selected column. Setup works as in the single-id filter: the subclass's
 * getHibernateQuery() must reach getHibernateQuery(Class), which opens a stateless session and
 * stores the query. open then scrolls that query forward only and records how many columns it
 * selects. Callers must call open, then scroll until it returns null, then close.
 */
package cz.talberia.colmanbatch.reader;

import cz.talberia.colmanapi.thread.MethodExecutionContextTreadLocal;
import cz.talberia.colmanbatch.util.BatchUtil;

import hu.appello.webdp.ejb.core.CrudManager;
import hu.appello.webdp.model.common.AuditedEntity;
import hu.appello.webdp.util.EJBHelper;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.ScrollMode;
import org.hibernate.ScrollableResults;
import org.hibernate.Session;
import org.hibernate.StatelessSession;
import org.hibernate.exception.JDBCConnectionException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Od této třídy by mělo dědit filtrování seznamů id entit pro EntityIdListReader.
 */
public abstract class AbstractIdListFilter implements IdListFilter {

    private static final Logger logger = LoggerFactory.getLogger(AbstractIdListFilter.class);

    protected CrudManager crudManager = EJBHelper.getInstance().getEjb(CrudManager.class);
    protected Session session;
    protected StatelessSession statelessSession;
    protected ScrollableResults scroll;
    protected Query query;
    /**
     * Number of selected columns, taken from the query's return types in open. It fixes the length
     * of every list that scroll returns and stays 0 before open runs.
     */
    private int numOfEntitiesReturned;

    public AbstractIdListFilter() {
        // nastavím MethodExecutionContext
        MethodExecutionContextTreadLocal.set(BatchUtil.createExecutionContext());
    }

    /**
     * Vrátí query string
     */
    protected abstract <E extends AuditedEntity<?>> String getQuery(Class<E> entity);

    protected <E extends AuditedEntity<?>> Query getHibernateQuery(Class<E> entity) {
        session = crudManager.getEntityManager().unwrap(Session.class);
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
        getHibernateQuery();
        // open ignores the value returned by getHibernateQuery() and scrolls the query field, so
        // that field must already have been set through getHibernateQuery(Class).
        scroll = query.scroll(ScrollMode.FORWARD_ONLY);
        // For a query that selects an entity id and a related id, this is 2, and each row becomes
        // a two-element list.
        numOfEntitiesReturned = query.getReturnTypes().length;
        logger.debug("number of entity types returned: " + numOfEntitiesReturned);
    }

    /**
     * Vrátí seznam id entit
     * 
     * @return seznam id entit nebo null (v případě, že byl celý scrollable cursor spotřebován)
     */
    public List<Long> scroll() {
        // A lost connection is logged and rethrown, so the step fails instead of ending as if the
        // cursor were exhausted.
        try {
            if (!scroll.next()) {
                return null;
            }
        } catch (JDBCConnectionException e) {
            logger.error("Failed to read the next row of the cursor", e);
            throw e;
        }

        List<Long> data = new ArrayList<Long>();
        for (int col = 0; col < numOfEntitiesReturned; col++) {
            // Each column value is cast to Long, so every selected column must yield a Long. A
            // null column value is added to the list as null.
            data.add((Long) scroll.get(col));
        }
        return data;

    }

    public void close() {
        // Each resource is closed in its own try block, in the order cursor, stateless session,
        // session, so one failure does not leave the rest open. A NullPointerException from
        // closing the cursor is swallowed without logging, while any other exception is logged.
        try {
            if (scroll != null) {
                scroll.close();
            }
        } catch (NullPointerException e) {
            // ignorováno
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

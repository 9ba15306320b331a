/*
 * Base for filters that stream rows of loaded entities from an HQL query, returning each row as a
 * list with one entity per selected column. Unlike the id filters, the query is created directly
 * on the session unwrapped from the container's entity manager, with no stateless session. close
 * reports failures both to the logger and to the batch items processing log. Subclasses provide
 * getQuery and a getHibernateQuery() that reaches getHibernateQuery(Class). Callers then use open,
 * scroll until it returns null, and close.
 */
package cz.talberia.colmanbatch.reader;

import cz.talberia.colmanapi.batch.CSBatchExecutionLogManager;
import cz.talberia.colmanapi.batch.CSBatchItemsProcessingLogManager;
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
import org.hibernate.exception.JDBCConnectionException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Trida, ktera definuje tridu ktera je pouzita pro filtrovani
 */
public abstract class AbstractRecordFilter implements RecordFilter {

    private static final Logger logger = LoggerFactory.getLogger(AbstractRecordFilter.class);

    protected CrudManager crudManager = EJBHelper.getInstance().getEjb(CrudManager.class);
    protected Session session;
    protected ScrollableResults scroll;
    protected Query query;
    /**
     * Column count per row, set in open from the query's return types. It is 0 until open has run.
     */
    private int numOfEntitiesReturned;

    public int getNumOfEntitiesReturned() {
        return numOfEntitiesReturned;
    }

    public AbstractRecordFilter() {
        // nastavím MethodExecutionContext
        MethodExecutionContextTreadLocal.set(BatchUtil.createExecutionContext());
    }

    /**
     * Vrátí query string
     */
    protected abstract <E extends AuditedEntity<?>> String getQuery(Class<E> entity);

    protected <E extends AuditedEntity<?>> Query getHibernateQuery(Class<E> entity) {
        session = crudManager.getEntityManager().unwrap(Session.class);
        // Entities loaded through this regular session become part of its persistence context and
        // stay there until the session is closed.
        query = session.createQuery(getQuery(entity));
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
        // The value returned by getHibernateQuery() is ignored here. The query field scrolled on
        // this line must therefore have been set through getHibernateQuery(Class).
        scroll = query.scroll(ScrollMode.FORWARD_ONLY);

        numOfEntitiesReturned = query.getReturnTypes().length;
        logger.debug("number of entity types returned: " + numOfEntitiesReturned);

    }

    /**
     * Vrátí položku
     * 
     * @return vrat nacitane entity nebo null (v případě, že byl celý scrollable cursor spotřebován)
     */
    public List<AuditedEntity<?>> scroll() {
        // Requires open() first. A lost connection is logged and rethrown, so the step fails
        // instead of ending as if the cursor were exhausted.
        try {
            if (!scroll.next())
                return null;
        } catch (JDBCConnectionException e) {
            logger.error("Failed to read the next row of the cursor", e);
            throw e;
        }
        List<AuditedEntity<?>> data = new ArrayList<AuditedEntity<?>>();
        for (int col = 0; col < numOfEntitiesReturned; col++) {
            // Every selected column must hold an entity, or the cast fails with
            // ClassCastException. For example, a query that selects an entity and its parent
            // yields a two-element list for each row.
            data.add((AuditedEntity<?>) scroll.get(col));
        }
        return data;

    }

    public void close() {
        // The cursor is closed before the session. A NullPointerException from closing the cursor
        // is dropped silently. Any other failure goes to makeLogEntry, and the session is still
        // closed afterwards.
        try {
            if (scroll != null) {
                scroll.close();
            }
        } catch (NullPointerException e) {
            // ignorováno
        } catch (Exception e) {
            makeLogEntry("Failed to close cursor", e);
        }

        try {
            if (session != null)
                session.close();
        } catch (Exception e) {
            makeLogEntry("Failed to close session", e);
        }
    }

    /**
     * Writes the error to the logger and also records it as a non-critical error through the batch
     * items processing log manager, which is looked up on each call.
     */
    private void makeLogEntry(String message, Throwable t) {
        logger.error(message, t);
        CSBatchItemsProcessingLogManager batchItemsProcessingLogManager = EJBHelper.getInstance()
                .getEjb(CSBatchItemsProcessingLogManager.class);
        batchItemsProcessingLogManager.makeLogEntry(message, CSBatchExecutionLogManager.BatchJobExitCode.NON_CRITICAL_ERROR, t);
    }

}

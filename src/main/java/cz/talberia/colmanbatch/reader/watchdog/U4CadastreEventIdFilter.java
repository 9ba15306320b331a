/*
 * Builds the Hibernate query that returns ids of type U4 cadastre events whose state is not
 * 'eventProcessed' and whose processing flags lack EVENT_PROCESSED; the query is created and then
 * bound in getHibernateQuery.
 */
package cz.talberia.colmanbatch.reader.watchdog;

import cz.talberia.colmanbatch.reader.AbstractIdFilter;

import hu.appello.webdp.model.common.AuditedEntity;

import org.hibernate.Query;

public class U4CadastreEventIdFilter extends AbstractIdFilter {

    private static final String U4_EVENT_TYPE = "U4";

    @Override
    protected <E extends AuditedEntity<?>> String getQuery(Class<E> entityClass) {

        return "select ce.id "
                + " from CadastreEvent ce "
                + " where ce.state != :state "
                + " and ce.eventType = :eventType "
                + " and (ce.processingFlags is null "
                + " or  ce.processingFlags not like :processingFlags)";
    }

    @Override
    public <E extends AuditedEntity<?>> Query getHibernateQuery() {
        // The entityClass does not play any roles, therefore it is allowed to pass null.
        final Query query = super.getHibernateQuery(null);
        bindParameters(query);
        return query;
    }

    protected void bindParameters(Query query) {
        query.setParameter("state", "eventProcessed");
        query.setParameter("eventType", U4_EVENT_TYPE);
        // Null flags are kept by the query's explicit null check.
        query.setParameter("processingFlags", "%,EVENT_PROCESSED%");
    }
}

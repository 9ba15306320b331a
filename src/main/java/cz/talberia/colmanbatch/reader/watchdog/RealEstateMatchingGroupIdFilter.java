/*
 * Base for filters that return ids of WatchdogRealEstateMatchingGroup rows in the 'matched' state,
 * joined to their cadastre event and lacking the MATCHING_GROUP_PROCESSED flag. The event type is
 * left open, so a subclass must bind eventType on top of this class's parameters.
 */
package cz.talberia.colmanbatch.reader.watchdog;

import cz.talberia.colmanbatch.reader.AbstractIdFilter;

import hu.appello.webdp.model.common.AuditedEntity;

import org.hibernate.Query;

public abstract class RealEstateMatchingGroupIdFilter extends AbstractIdFilter {

    @Override
    protected <E extends AuditedEntity<?>> String getQuery(Class<E> entityClass) {

        return "select mg.id "
                + " from WatchdogRealEstateMatchingGroup mg"
                + " join mg.cadastreEvent ce "
                + " where mg.state = :state "
                + " and ce.eventType = :eventType "
                + " and (mg.processingFlags is null "
                + " or  mg.processingFlags not like :processingFlags)";
    }

    @Override
    public <E extends AuditedEntity<?>> Query getHibernateQuery() {
        // The entityClass does not play any roles, therefore it is allowed to pass null.
        final Query query = super.getHibernateQuery(null);
        bindParameters(query);
        return query;
    }

    /**
     * Only state and processingFlags are bound here; eventType stays unbound until a subclass
     * override adds it.
     */
    protected void bindParameters(Query query) {
        query.setParameter("state", "matched");
        query.setParameter("processingFlags", "%,MATCHING_GROUP_PROCESSED%");
    }
}

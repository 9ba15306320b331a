/*
 * Builds the Hibernate query that returns ids of WatchdogSJM rows in the CREATED state whose
 * processing flags do not contain MATCHING_DONE; getHibernateQuery creates the query and then
 * binds its two parameters.
 */
package cz.talberia.colmanbatch.reader.watchdog;

import cz.talberia.colmanbatch.reader.AbstractIdFilter;

import hu.appello.webdp.model.common.AuditedEntity;
import hu.appello.webdp.model.statemachine.DefaultStateMachine;

import org.hibernate.Query;

public class MatchCRMWithWatchdogSJMIdFilter extends AbstractIdFilter {

    @Override
    protected <E extends AuditedEntity<?>> String getQuery(Class<E> entityClass) {

        // Properties are unqualified here because the query has a single entity and no alias.
        return "select id "
                + " from WatchdogSJM "
                + " where state = :state "
                + " and (processingFlags is null "
                + " or  processingFlags not like :processingFlags)";
    }

    @Override
    public <E extends AuditedEntity<?>> Query getHibernateQuery() {
        // The entityClass does not play any roles, therefore it is allowed to pass null.
        final Query query = super.getHibernateQuery(null);
        bindParameters(query);
        return query;
    }

    protected void bindParameters(Query query) {
        query.setParameter("state", DefaultStateMachine.Status.CREATED.name());
        // Any flags string containing ',MATCHING_DONE' is excluded, for example
        // ',X,MATCHING_DONE,Y'.
        query.setParameter("processingFlags", "%,MATCHING_DONE%");
    }
}

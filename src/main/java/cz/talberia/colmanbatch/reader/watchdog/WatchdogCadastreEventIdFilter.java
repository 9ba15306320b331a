/*
 * Builds a partitioned Hibernate query that returns ids of CREATED cadastre events of types U5,
 * U6, U7 or U9 that are not yet flagged MATCHING_GROUPS_GENERATED. Each partition sees only its
 * slice of ids. The splitter, grid and partition placeholders are not bound in this class and are
 * left to the inherited bindParameters.
 */
package cz.talberia.colmanbatch.reader.watchdog;

import cz.talberia.colmanbatch.reader.AbstractPartitionedIdFilter;

import hu.appello.webdp.model.common.AuditedEntity;
import hu.appello.webdp.model.statemachine.DefaultStateMachine;

import org.hibernate.Query;

public class WatchdogCadastreEventIdFilter extends AbstractPartitionedIdFilter {

    @Override
    protected <E extends AuditedEntity<?>> String getQuery(Class<E> entityClass) {

        return "select ce.id "
                + " from CadastreEvent ce "
                + " where ce.state = :state "
                + " and ce.eventType in ('U5', 'U6', 'U7', 'U9') "
                + " and (ce.processingFlags is null or ce.processingFlags not like :processingFlags) "
                + " and mod(trunc(ce.id/:splitterValue), :gridSize) = :partitionNumber";
    }

    @Override
    public <E extends AuditedEntity<?>> Query getHibernateQuery() {
        // The entityClass does not play any roles, therefore it is allowed to pass null.
        final Query query = super.getHibernateQuery(null);
        bindParameters(query);
        return query;
    }

    @Override
    protected void bindParameters(Query query) {
        // The inherited binding runs first, then this class adds the state and flag parameters
        // that are specific to this query.
        super.bindParameters(query);
        query.setParameter("state", DefaultStateMachine.Status.CREATED.name());
        query.setParameter("processingFlags", "%,MATCHING_GROUPS_GENERATED%");

    }
}

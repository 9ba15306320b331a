/*
 * Selects ids of daughter-company client stage rows flagged as new or modified clients that do not
 * match the processingFlags pattern. The result is limited to one grid partition and ordered by
 * id.
 */
package cz.talberia.colmanbatch.reader.ods;

import cz.talberia.colman.model.daughtercompanies.DCClientStage;
import cz.talberia.colmanbatch.reader.AbstractPartitionedIdFilter;

import hu.appello.webdp.model.common.AuditedEntity;

import org.hibernate.Query;

public class DaughterCompPartnerMergeRecordFilter extends AbstractPartitionedIdFilter {

    @Override
    protected <E extends AuditedEntity<?>> String getQuery(Class<E> clazz) {
        // The first condition already excludes rows with null flags, so the negated test needs no
        // is null guard.
        return "select s.id from " + DCClientStage.class.getSimpleName() + " s "
                + "where (s.processingFlags like :newClientProcFlag or s.processingFlags like :modifiedClientProcFlag) "
                + "and not (s.processingFlags like :processingFlags) "
                + "and mod(trunc(s.id/:splitterValue), :gridSize) = :partitionNumber "
                + "order by s.id";
    }

    @Override
    protected void bindParameters(Query query) {
        // The two client patterns are bound after the superclass binding. processingFlags is not
        // set in this class.
        super.bindParameters(query);
        query.setParameter("newClientProcFlag", "%,NEW_CLIENT%");
        query.setParameter("modifiedClientProcFlag", "%,MOD_CLIENT%");
    }
}

/*
 * Picks the ids of PartnerRole rows whose flags contain ",MERGE" but not ",POST_PROCESSED", in id
 * order. Unlike the other entity filters, getHibernateQuery passes PartnerRole.class to the
 * parent, and getQuery builds the entity name from that argument.
 */
package cz.talberia.colmanbatch.reader.symbols;

import cz.talberia.colman.model.partner.PartnerRole;
import cz.talberia.colmanbatch.reader.AbstractIdFilter;

import hu.appello.webdp.model.common.AuditedEntity;

import org.hibernate.Query;

public class SymbolsPartnerRoleEntityIdFilter extends AbstractIdFilter {

    protected static final String MERGE_PROCESSING_FLAG = "MERGE";

    @Override
    public <E extends AuditedEntity<?>> Query getHibernateQuery() {
        // getQuery calls clazz.getSimpleName(), so passing null here as the other filters do would
        // throw a NullPointerException.
        Query query = super.getHibernateQuery(PartnerRole.class);

        bindParameters(query);

        return query;
    }

    @Override
    protected <E extends AuditedEntity<?>> String getQuery(Class<E> clazz) {
        return "select id from "
            + clazz.getSimpleName()
            + " where (processingFlags is null or processingFlags not like :processingFlags) and processingFlags like :mergeProcFlag order by id";
    }

    protected void bindParameters(Query query) {
        query.setParameter("processingFlags", "%,POST_PROCESSED%");
        // The constant is wrapped into "%,MERGE%", the same pattern the other merge filters bind
        // literally.
        query.setParameter("mergeProcFlag", "%," + MERGE_PROCESSING_FLAG + "%");
    }

}

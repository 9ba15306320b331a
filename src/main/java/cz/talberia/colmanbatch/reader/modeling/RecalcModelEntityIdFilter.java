/*
 * Selects ids of modeling entities flagged as needing recalculation but not yet flagged as
 * recalculated. getHibernateQuery builds the query without a class, because getQuery names the
 * entity itself, and then binds both flag patterns.
 */
package cz.talberia.colmanbatch.reader.modeling;

import cz.talberia.colman.model.modeling.ModelingEntity;
import cz.talberia.colmanbatch.reader.AbstractIdFilter;

import hu.appello.webdp.model.common.AuditedEntity;

import org.hibernate.Query;

public class RecalcModelEntityIdFilter extends AbstractIdFilter {

    @Override
    protected <E extends AuditedEntity<?>> String getQuery(Class<E> clazz) {
        // Rows whose processingFlags is null are never returned, because like on a null value does
        // not match.
        return "select id from " + ModelingEntity.class.getSimpleName() + " where processingFlags like :needRecalcProcFlag " +
                "and processingFlags not like :recalculatedProcFlag ";
    }

    @Override
    public <E extends AuditedEntity<?>> Query getHibernateQuery() {
        Query query = super.getHibernateQuery(null);
        bindParameters(query);
        return query;
    }

    protected void bindParameters(Query query) {
        query.setParameter("needRecalcProcFlag", "%,NEED_RECALC%");
        query.setParameter("recalculatedProcFlag", "%,RECALCULATED%");
    }
}

/*
 * Selects ids of portfolio guarantees not yet flagged as processed by the guarantee calculation,
 * limited to one grid partition and ordered by id. The flag pattern is bound after the superclass
 * parameters.
 */
package cz.talberia.colmanbatch.reader.portfolioguarantee;

import cz.talberia.colman.model.collateralsandassets.financialguarantee.PortfolioGurantee;
import cz.talberia.colmanbatch.reader.AbstractPartitionedIdFilter;

import hu.appello.webdp.model.common.AuditedEntity;

import org.hibernate.Query;

public class PortfolioGuaranteeIdFilter extends AbstractPartitionedIdFilter {
    @Override
    protected <E extends AuditedEntity<?>> String getQuery(Class<E> clazz) {
        // The is null branch keeps guarantees that were never flagged, which not like alone would
        // drop.
        return "select pg.id from " + PortfolioGurantee.class.getSimpleName() + " pg " +
                "where (pg.processingFlags is null or pg.processingFlags not like :processingFlags) " +
                "and mod(trunc(pg.id/:splitterValue), :gridSize) = :partitionNumber " +
                "order by pg.id";
    }

    @Override
    protected void bindParameters(Query query) {
        super.bindParameters(query);
        query.setParameter("processingFlags", "%,PORTFOLIO_GUARANTEE_CALCULATION_PROCESSED%");
    }
}

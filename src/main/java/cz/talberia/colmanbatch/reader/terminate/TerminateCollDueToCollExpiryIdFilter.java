/*
 * Selects, in one partition, ids of activated collateral whose validTo is strictly before the
 * system date and that lack the COLL_TERMINATED flag. Results are ordered by id. systemDate must
 * be set before getHibernateQuery, which binds it together with the state and flag after the
 * superclass parameters.
 */
package cz.talberia.colmanbatch.reader.terminate;

import cz.talberia.colman.model.collateralsandassets.Collateral;
import cz.talberia.colmanbatch.reader.AbstractPartitionedIdFilter;

import hu.appello.webdp.model.common.AuditedEntity;

import java.util.Date;

import org.hibernate.Query;

public class TerminateCollDueToCollExpiryIdFilter extends AbstractPartitionedIdFilter {

    private Date systemDate;

    public Date getSystemDate() {
        return systemDate;
    }

    public void setSystemDate(Date systemDate) {
        this.systemDate = systemDate;
    }

    public TerminateCollDueToCollExpiryIdFilter() {
    }

    /**
     * Strict "<": with a system date at midnight, a validTo of exactly that midnight is not
     * selected, but one a millisecond earlier is.
     */
    @Override
    protected <E extends AuditedEntity<?>> String getQuery(Class<E> actualEntityType) {
        return "select c.id "
                + "from " + actualEntityType.getSimpleName() + " c "
                + "where c.state like :state "
                + "and c.validTo < :systemDate "
                + "and (c.processingFlags is null or c.processingFlags not like :processingFlags) "
                + "and mod(trunc(c.id/:splitterValue), :gridSize) = :partitionNumber "
                + "order by c.id";
    }

    @Override
    public <E extends AuditedEntity<?>> Query getHibernateQuery() {
        Query hibernateQuery = super.getHibernateQuery(Collateral.class);
        bindParameters(hibernateQuery);
        return hibernateQuery;
    }

    @Override
    protected void bindParameters(Query hibernateQuery) {
        super.bindParameters(hibernateQuery);
        hibernateQuery.setParameter("state", Collateral.States.ACTIVATED.getText());
        hibernateQuery.setParameter("systemDate", this.systemDate);
        hibernateQuery.setParameter("processingFlags", "%,COLL_TERMINATED%");
    }

}

/*
 * Selects, in one partition, ids of insurance records not in state Terminated whose dateOfValidTo
 * is on or before the system date and that lack the INSURANCE_TERMINATED flag. Results are ordered
 * by id. systemDate must be set before getHibernateQuery, which binds it together with the state
 * and flag after the superclass parameters.
 */
package cz.talberia.colmanbatch.reader.terminate;

import cz.talberia.colman.model.insurance.Insurance;
import cz.talberia.colmanbatch.reader.AbstractPartitionedIdFilter;

import hu.appello.webdp.model.common.AuditedEntity;

import java.util.Date;

import org.hibernate.Query;

public class TerminateInsuranceRecordFilter extends AbstractPartitionedIdFilter {

    private Date systemDate;

    public Date getSystemDate() { return systemDate; }
    public void setSystemDate(Date systemDate) { this.systemDate = systemDate; }

    public TerminateInsuranceRecordFilter() {
    }

    /**
     * The bound is inclusive, so a record valid to exactly the system date is already selected in
     * that run.
     */
    @Override
    protected <E extends AuditedEntity<?>> String getQuery(Class<E> actualEntityType) {
        return "select i.id "
                + "from "+actualEntityType.getSimpleName()+" i "
                + "where i.state != :state "
                + "and i.dateOfValidTo <= :systemDate "
                + "and (i.processingFlags is null or i.processingFlags not like :processingFlags) "
                + "and mod(trunc(i.id/:splitterValue), :gridSize) = :partitionNumber "
                + "order by i.id";
    }

    @Override
    public <E extends AuditedEntity<?>> Query getHibernateQuery() {
        Query hibernateQuery = super.getHibernateQuery(Insurance.class);
        bindParameters(hibernateQuery);
        return hibernateQuery;
    }

    @Override
    protected void bindParameters(Query hibernateQuery) {
        super.bindParameters(hibernateQuery);
        hibernateQuery.setParameter("state", "Terminated");
        hibernateQuery.setParameter("systemDate", this.systemDate);
        hibernateQuery.setParameter("processingFlags","%,INSURANCE_TERMINATED%");
    }

}

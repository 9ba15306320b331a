/*
 * Selects, in one partition, ids of insurance records not in state Terminated whose dateOfValidTo
 * lies in (notifyPriorDateStart, notifyPriorDateEnd] and that lack the configured processing flag.
 * Results are ordered by id. The caller sets both dates and the flag name before
 * getHibernateQuery, which names Insurance as the entity and binds them after the superclass
 * parameters.
 */
package cz.talberia.colmanbatch.reader.terminate;

import cz.talberia.colman.model.insurance.Insurance;
import cz.talberia.colmanbatch.reader.AbstractPartitionedIdFilter;

import hu.appello.webdp.model.common.AuditedEntity;

import java.util.Date;

import org.hibernate.Query;

public class NotifyBeforeInsuranceExpiryRecordFilter extends AbstractPartitionedIdFilter {

    private Date notifyPriorDateStart;
    private Date notifyPriorDateEnd;
    /**
     * A bare flag name that bindParameters wraps, so "X" becomes the pattern "%,X%". A null flag
     * becomes the pattern "%,null%".
     */
    private String processingFlag;

    public String getProcessingFlag() { return processingFlag; }
    public void setProcessingFlag(String processingFlag) { this.processingFlag = processingFlag; }

    public Date getNotifyPriorDateStart() { return notifyPriorDateStart; }
    public void setNotifyPriorDateStart(Date notifyPriorDateStart) { this.notifyPriorDateStart = notifyPriorDateStart; }

    public Date getNotifyPriorDateEnd() { return notifyPriorDateEnd; }
    public void setNotifyPriorDateEnd(Date notifyPriorDateEnd) { this.notifyPriorDateEnd = notifyPriorDateEnd; }

    public NotifyBeforeInsuranceExpiryRecordFilter() {
    }

    /**
     * The start is exclusive and the end inclusive, so windows that share a boundary never select
     * the same expiry twice.
     */
    @Override
    protected <E extends AuditedEntity<?>> String getQuery(Class<E> actualEntityType) {
        return "select i.id "
                + "from "+actualEntityType.getSimpleName()+" i "
                + "where i.state != :state "
                + "and i.dateOfValidTo > :notifyPriorDateStart "
                + "and i.dateOfValidTo <= :notifyPriorDateEnd "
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
        hibernateQuery.setParameter("notifyPriorDateStart", this.notifyPriorDateStart);
        hibernateQuery.setParameter("notifyPriorDateEnd", this.notifyPriorDateEnd);
        hibernateQuery.setParameter("processingFlags","%," + this.processingFlag + "%");
    }

}

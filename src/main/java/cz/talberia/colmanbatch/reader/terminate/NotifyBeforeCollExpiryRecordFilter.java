/*
 * Selects, in one partition, ids of collateral not in state Terminated whose validTo lies in the
 * window (startDate, endDate] and that lack the notification-sent flag matching notifyPriorDays.
 * Results are ordered by id. All three properties must be set before getHibernateQuery, because
 * bindParameters reads them at that point.
 */
package cz.talberia.colmanbatch.reader.terminate;

import cz.talberia.colman.model.collateralsandassets.Collateral;
import cz.talberia.colmanbatch.reader.AbstractPartitionedIdFilter;

import hu.appello.webdp.model.common.AuditedEntity;

import java.util.Date;

import org.hibernate.Query;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NotifyBeforeCollExpiryRecordFilter extends AbstractPartitionedIdFilter {

    private static final Logger logger = LoggerFactory.getLogger(NotifyBeforeCollExpiryRecordFilter.class);

    private Date startDate;
    private Date endDate;
    /**
     * Must be 30, 60 or 90. It chooses which sent-flag excludes a collateral, so runs with
     * different lead times track their notifications separately.
     */
    private int notifyPriorDays;

    public int getNotifyPriorDays() { return notifyPriorDays; }
    public void setNotifyPriorDays(int notifyPriorDays) {
            this.notifyPriorDays = notifyPriorDays;
    }

    public Date getStartDate() { return startDate; }
    public void setStartDate(Date startDate) { this.startDate = startDate; }

    public Date getEndDate() { return endDate; }
    public void setEndDate(Date endDate) { this.endDate = endDate; }

    public NotifyBeforeCollExpiryRecordFilter() {
    }

    /**
     * The start is exclusive and the end inclusive. With windows (a, b] and (b, c], a collateral
     * expiring exactly at b is picked up only by the first window.
     */
    @Override
    protected <E extends AuditedEntity<?>> String getQuery(Class<E> actualEntityType) {
        return "select c.id "
                + "from "+actualEntityType.getSimpleName()+" c "
                + "where c.state not like :state "
                + "and (c.validTo > :startDate and c.validTo <= :endDate) "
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
        logger.debug("state: Terminated");
        logger.debug("startDate: " + this.startDate);
        logger.debug("endDate: " + this.endDate);
        logger.debug("notifyPriorDays: " + this.notifyPriorDays);
        
        hibernateQuery.setParameter("state", "Terminated");
        hibernateQuery.setParameter("startDate", this.startDate);
        hibernateQuery.setParameter("endDate", this.endDate);
        // Any other value throws IllegalArgumentException after the other parameters are already
        // bound, so no query is returned. This includes the default 0 of an unset field.
        switch (notifyPriorDays) {
            case 30:
                hibernateQuery.setParameter("processingFlags", "%,COLL_EXPIRY_NOTIF_SENT_30%");
                break;
            case 60:
                hibernateQuery.setParameter("processingFlags", "%,COLL_EXPIRY_NOTIF_SENT_60%");
                break;
            case 90:
                hibernateQuery.setParameter("processingFlags", "%,COLL_EXPIRY_NOTIF_SENT_90%");
                break;
            default:
                throw new IllegalArgumentException("notifyPriorDays can be one of the following: 30, 60, 90!");
        }
    }

}

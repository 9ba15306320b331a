package cz.talberia.colmanbatch.reader.deposit;

import cz.talberia.colman.model.collateralsandassets.deposit.AccountBlockage;
import cz.talberia.colmanapi.batch.CSBatchManager;
import cz.talberia.colmanbatch.reader.AbstractIdFilter;

import hu.appello.webdp.model.common.AuditedEntity;
import hu.appello.webdp.util.EJBHelper;

import java.util.Calendar;
import java.util.Date;

import org.hibernate.Query;

/**
 * Selects blockages in the CREATED or Terminated state that have a blockage ID and whose validity
 * period covers the cutoff date.
 */
public class ActivateAccountBlockageFilter extends AbstractIdFilter{
    /**
     * @see cz.talberia.colmanbatch.reader.AbstractIdFilter#getHibernateQuery()
     */
    @Override
    public <E extends AuditedEntity<?>> Query getHibernateQuery() {
        // The query text names its entity itself, so no class is passed.
        Query q = super.getHibernateQuery(null);
        bindParameters(q);
        return q;
    }
        
    /**
     * Bind query parameters.
     * 
     * @param q The query.
     */
    protected void bindParameters(Query q) {
        q.setParameter("createdState", "CREATED");
        q.setParameter("terminatedState", "Terminated");
        // The cutoff is 00:00 of the day after the system date. A blockage starting at any time on
        // the system date qualifies, one starting at that midnight not yet. An end date before that
        // midnight excludes the blockage.
        q.setParameter("today", getTomorrow());
    }
    
    @Override
    protected <E extends AuditedEntity<?>> String getQuery(Class<E> clazz) {
        return new StringBuilder()
            .append("SELECT ab.id FROM ")
            .append(AccountBlockage.class.getSimpleName())
            .append(" ab ")
            .append("WHERE ab.state IN (:createdState, :terminatedState) ")
            .append("AND ab.blockageID IS NOT NULL ")
            .append("AND ab.blockageStartDate < :today ")
            .append("AND ( ab.blockageEndDate IS NULL OR ab.blockageEndDate >= :today ) ")
            .toString();
    }
    
    /**
     * Returns next day at 00:00.
     * 
     * @return {@link Date}
     */
    private static final Date getTomorrow(){
        // Uses the batch system date, not the wall clock. E.g. 10:30 on the 14th gives 00:00 on
        // the 15th.
        CSBatchManager batchManager = EJBHelper.getInstance().getEjb(CSBatchManager.class);
        
        Calendar cal = Calendar.getInstance();
        cal.setTime(batchManager.getSystemDate());
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        cal.add(Calendar.DATE, 1);
        
        return cal.getTime();
    }

}

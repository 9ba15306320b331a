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
 * Selects active blockages with a blockage ID whose end date is on or before the batch system
 * date.
 */
public class TerminateAccountBlockageFilter extends AbstractIdFilter{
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
        q.setParameter("activeState", "Active");
        // The cutoff is 00:00 of the day after the system date, so an end date at any time on the
        // system date is selected.
        q.setParameter("today", getTomorrow());
    }
    
    @Override
    protected <E extends AuditedEntity<?>> String getQuery(Class<E> clazz) {
        return new StringBuilder()
            .append("SELECT ab.id FROM ")
            .append(AccountBlockage.class.getSimpleName())
            .append(" ab ")
            .append("WHERE ab.state IN (:activeState) ")
            .append("AND ab.blockageID IS NOT NULL ")
            .append("AND ab.blockageEndDate < :today ")
            .toString();
    }
    
    /**
     * Returns next day at 00:00.
     * 
     * @return {@link Date}
     */
    private static final Date getTomorrow(){
        // Start of the next system day. E.g. 10:30 on the 14th gives 00:00 on the 15th.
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

/*
 * Finds pending submissions whose submission date is older than a timeout in seconds. The
 * constructor reads the timeout once from system properties. Each getHibernateQuery call builds
 * the query and binds a cutoff taken from the current clock.
 */
package cz.talberia.colmanbatch.reader.elnnv;

import cz.talberia.colman.model.documents.Submission;
import cz.talberia.colmanbatch.reader.AbstractIdFilter;

import hu.appello.webdp.api.systemproperty.SystemPropertyManager;
import hu.appello.webdp.model.common.AuditedEntity;
import hu.appello.webdp.util.EJBHelper;

import java.util.Calendar;
import java.util.Date;

import org.hibernate.Query;

public class TimeoutPendingELNNVSubmissionsFilter extends AbstractIdFilter {
    
    /**
     * Timeout in seconds, read from the F_timeoutPeriod property of the ELNNV group. It is 0 when
     * the property is unset.
     */
    private Integer timeoutPeriod;
    
    /**
     * Constructor.
     */
    public TimeoutPendingELNNVSubmissionsFilter() {
        SystemPropertyManager propertyManager = EJBHelper.getInstance().getEjb(SystemPropertyManager.class);
        timeoutPeriod = propertyManager.getPropertyValueAsInteger("cscollateral", "ELNNV", "F_timeoutPeriod");
        if(timeoutPeriod == null) {
        	timeoutPeriod = 0;
        }
    }

    /**
     * @see cz.talberia.colmanbatch.reader.AbstractIdFilter#getHibernateQuery()
     */
    @Override
    public <E extends AuditedEntity<?>> Query getHibernateQuery() {
        // Parameters are bound after the query is built, so the cutoff is taken at query creation.
        Query q = super.getHibernateQuery(Submission.class);
        
        bindParameters(q);
        
        return q;
    }
    
    @Override
    protected <E extends AuditedEntity<?>> String getQuery(Class<E> clazz) {
        // The entity name comes from clazz, which getHibernateQuery sets to Submission. Only the
        // pending state and the date cutoff filter the rows.
        return new StringBuilder()
            .append("SELECT submission.id ")
            .append("FROM ")
            .append(clazz.getSimpleName())
            .append(" submission ")
            .append("left join submission.elnnv ")
            .append("left join submission.elnnvToAct ")
        	.append("WHERE submission.state IN (:pendingState) ")
        	.append("AND submission.submissionDate < :timeout")
            .toString();
    }
    
    /**
     * Bind query parameters.
     * 
     * @param q The query.
     */
    protected void bindParameters(Query q) {
    	Calendar timeout = Calendar.getInstance();
        timeout.setTime(new Date());
        // With timeoutPeriod 3600 and a run at 12:00:00, the cutoff is 11:00:00, so a submission
        // dated 10:59 is selected and one dated 11:30 is not. With 0, any pending submission dated
        // before now qualifies.
        timeout.add(Calendar.SECOND, -timeoutPeriod); // timeout period in seconds
        
        q.setParameter("timeout", timeout.getTime());
        q.setParameter("pendingState", Submission.States.PENDING.getText());
    }
}

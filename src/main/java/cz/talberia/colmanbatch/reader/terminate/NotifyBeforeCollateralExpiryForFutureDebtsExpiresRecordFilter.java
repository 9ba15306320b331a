/*
 * Selects ids of collateral in state activated, preactivated or approved that is linked to an
 * active loan and is not yet flagged as notified. Its future-receivables validity must end by a
 * cutoff date, either on the collateral itself or on any of its other agreements. The constructor
 * fixes the cutoff as the batch system date plus a day count read from a system property, falling
 * back to 90 days.
 */
package cz.talberia.colmanbatch.reader.terminate;

import cz.talberia.colmanapi.batch.CSBatchManager;
import cz.talberia.colmanbatch.reader.AbstractIdFilter;

import hu.appello.webdp.api.systemproperty.SystemPropertyManager;
import hu.appello.webdp.model.common.AuditedEntity;
import hu.appello.webdp.util.EJBHelper;

import java.util.Calendar;
import java.util.Date;

import org.hibernate.Query;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NotifyBeforeCollateralExpiryForFutureDebtsExpiresRecordFilter extends AbstractIdFilter {
    private static final String SYS_PROP_EXP_DAYS = "cscollateral/Collateral/NotifyBeforeCollateralExpiryForFutureDebtsExpiresDays";

    private static final Logger logger = LoggerFactory.getLogger(NotifyBeforeCollateralExpiryForFutureDebtsExpiresRecordFilter.class.getName());
    /**
     * Computed once per instance, so a long-lived filter keeps the cutoff from the time it was
     * created.
     */
    private final Date notifyBeforeDate;

    public NotifyBeforeCollateralExpiryForFutureDebtsExpiresRecordFilter() {
        CSBatchManager batchManager = EJBHelper.getInstance().getEjb(CSBatchManager.class);
        Calendar calendar  = Calendar.getInstance();
        calendar.setTime(batchManager.getSystemDate());

        SystemPropertyManager sysPropManager = EJBHelper.getInstance().getEjb(SystemPropertyManager.class);
        // Catching Exception also covers a non-integer value. For example, with system date D,
        // property "45" gives D+45, while "abc" logs a warning and gives D+90.
        try {
            calendar.add(Calendar.DATE, Integer.parseInt(sysPropManager.getSystemProperty(SYS_PROP_EXP_DAYS).getValue()));
        } catch (Exception e) {
            logger.warn("System property " + SYS_PROP_EXP_DAYS + " not defined or has invalid value! Using default value: 90 days!", e);
            calendar.add(Calendar.DATE, 90);
        }

        this.notifyBeforeDate = calendar.getTime();
    }

    @Override
    protected <E extends AuditedEntity<?>> String getQuery(Class<E> entityType) {
        return "SELECT collateral.id FROM Collateral collateral " +
               " WHERE EXISTS (SELECT link FROM LoanCollateralLink link WHERE link.collateral = collateral AND link.loan.state = 'active') " +
               " AND collateral.state IN ('activated', 'preactivated', 'approved')" +
               " AND (collateral.validToForFutureReceivables <= :notifyBeforeDate " +
               "OR EXISTS (SELECT agr FROM OtherAgreement agr WHERE agr.collateral = collateral AND agr.validToFutureReceivables <= :notifyBeforeDate))" +
               " AND (collateral.processingFlags IS NULL OR collateral.processingFlags NOT LIKE '%COLL_FUTURE_DEPTS_EXPIRY_NOTIF_SENT%')";
    }

    @Override
    public <E extends AuditedEntity<?>> Query getHibernateQuery() {
        Query jpqlQuery = super.getHibernateQuery(null);
        // This is the only parameter to bind. The states and the flag are literals in the query
        // text.
        jpqlQuery.setParameter("notifyBeforeDate", this.notifyBeforeDate);
        return jpqlQuery;
    }
}

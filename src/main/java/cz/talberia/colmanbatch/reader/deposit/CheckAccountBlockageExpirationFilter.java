/*
 * Finds active account blockages whose end date falls within a warning window starting today, for
 * deposits with collateral code 101. The constructor reads the window length once.
 * getHibernateQuery then builds the query through the base class and binds the dates, which
 * bindParameters works out from the current clock. A blockage already holding a task notification
 * for its current end date is skipped, so each end date gets one warning.
 */
package cz.talberia.colmanbatch.reader.deposit;

import cz.talberia.colman.model.collateralsandassets.deposit.AccountBlockage;
import cz.talberia.colmanbatch.reader.AbstractIdFilter;

import hu.appello.webdp.api.systemproperty.SystemPropertyManager;
import hu.appello.webdp.model.common.AuditedEntity;
import hu.appello.webdp.util.EJBHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.hibernate.Query;

public class CheckAccountBlockageExpirationFilter extends AbstractIdFilter{
    
    /**
     * Window length in days, read from the accountBlockageExpiryWarning system property. It is 0
     * when the property is unset.
     */
    private Integer daysToExpiration;
    
    /**
     * Constructor.
     */
    public CheckAccountBlockageExpirationFilter() {
        SystemPropertyManager propertyManager = EJBHelper.getInstance().getEjb(SystemPropertyManager.class);
        daysToExpiration = propertyManager.getPropertyValueAsInteger("cscollateral", "AccountBlockage", "accountBlockageExpiryWarning");
        // With the default of 0 the window covers only today's date.
        if (daysToExpiration == null) {
            daysToExpiration = 0;
        }
    }

    /**
     * @see cz.talberia.colmanbatch.reader.AbstractIdFilter#getHibernateQuery()
     */
    @Override
    public <E extends AuditedEntity<?>> Query getHibernateQuery() {
        // Parameters can only be bound once the query exists, so binding comes second.
        Query q = super.getHibernateQuery(AccountBlockage.class);
        
        bindParameters(q);
        
        return q;
    }
    
    @Override
    protected <E extends AuditedEntity<?>> String getQuery(Class<E> clazz) {
        // DISTINCT removes the duplicate ids that the left join over task notifications can
        // produce. The end date must lie in the half-open range from :notificationStartDate up to,
        // but not including, :notificationEndDate.
        return new StringBuilder()
            .append("SELECT DISTINCT accountBlockage.id")
            .append(" FROM ")
            .append(AccountBlockage.class.getSimpleName())
            .append(" accountBlockage")
            .append(" LEFT JOIN accountBlockage.taskNotifications notifications")
            .append(" LEFT JOIN accountBlockage.deposit depositAsset")
            .append(" LEFT JOIN depositAsset.collateralTypeSettings depositAssetSubtypeSettings")
            .append(" LEFT JOIN depositAsset.accountOvner depositOwner")
            .append(" LEFT JOIN depositOwner.partner depositPartner")
            .append(" WHERE")
            .append(" accountBlockage.state IN (:")
            .append("activeState")
            .append(")")
            .append(" AND accountBlockage.blockageEndDate IS NOT NULL")
            .append(" AND (")
            .append("(:") // x <= accountBlockage.blockageEndDate
            .append("notificationStartDate")
            .append(") <= accountBlockage.blockageEndDate")
            .append(" AND accountBlockage.blockageEndDate < (:")
            .append("notificationEndDate")
            .append(")")
            .append(")")
            .append(" AND depositAssetSubtypeSettings.collateralCode = (:")
            .append("depositAssetCode")
            .append(")")
            .append(" AND NOT EXISTS")
            .append(" (")
            .append("SELECT notification")
            .append(" FROM accountBlockage.taskNotifications notification")
            .append(" WHERE notification.blockageEndDate = accountBlockage.blockageEndDate")
            .append(")")
            .toString();
    }
    
    /**
     * Bind query parameters.
     * 
     * @param q The query.
     */
    protected void bindParameters(Query q) {
        Calendar notificationDate = Calendar.getInstance();
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // Formatting today's date without a time and parsing it back gives today at 00:00 in
            // the default time zone. This uses the machine clock, not a batch system date.
            notificationDate.setTime(dateFormat.parse(dateFormat.format(new Date())));
        } catch (ParseException e) {
            // If parsing fails, the time fields are cleared by hand, which gives the same
            // midnight.
            notificationDate.setTime(new Date());
            notificationDate.set(Calendar.HOUR_OF_DAY, 0);
            notificationDate.set(Calendar.MINUTE, 0);
            notificationDate.set(Calendar.SECOND, 0);
            notificationDate.set(Calendar.MILLISECOND, 0);
        }
        q.setParameter("activeState", AccountBlockage.States.ACTIVE.getText());
        q.setParameter("notificationStartDate", notificationDate.getTime());
        
        // With daysToExpiration 7 and a run on the 10th, the start is the 10th at 00:00 and the
        // end is the 18th at 00:00. End dates on the 10th through the 17th then qualify. The extra
        // day makes the last warning day inclusive.
        notificationDate.add(Calendar.DAY_OF_YEAR, daysToExpiration + 1);
        q.setParameter("notificationEndDate", notificationDate.getTime());
        q.setParameter("depositAssetCode", "101");
    }
    
}

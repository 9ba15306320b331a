/*
 * Selects ids of activated financial-guarantee collateral linked to active loans whose guarantee
 * asset has a call-up date inside a window. The window is computed from day offsets. Each offset
 * is either an integer or the name of a system property that holds one, counted from the current
 * date. With no endDays the window ends at the end of today, and with no startDays it has no lower
 * bound. The query text and the binding both check startDays, so it must not change between the
 * two calls.
 */
package cz.talberia.colmanbatch.reader.terminate;

import cz.talberia.colman.model.collateralsandassets.Collateral;
import cz.talberia.colman.model.collateralsandassets.CollateralFinancialGuarantee;
import cz.talberia.colmanbatch.reader.AbstractIdFilter;
import cz.talberia.colmanejb.rules.CSDateRuleUtil;

import hu.appello.webdp.api.systemproperty.SystemPropertyManager;
import hu.appello.webdp.model.common.AuditedEntity;
import hu.appello.webdp.util.EJBHelper;

import java.util.Date;

import org.hibernate.Query;
import org.joda.time.DateTime;

public class CallUpDateExpiryNotificationFilter extends AbstractIdFilter {
    private String startDays;
    private String endDays;
    
    /**
     * Looked up once, when the filter is constructed. It is used only when an offset is not a
     * plain integer.
     */
    private SystemPropertyManager systemPropertyManager = EJBHelper.getInstance()
        .getEjb(SystemPropertyManager.class);

    @Override
    protected <E extends AuditedEntity<?>> String getQuery(Class<E> actualEntityType) {
        StringBuffer query = new StringBuffer(
               "select c.id "
               + "from "+actualEntityType.getSimpleName()+" c, FinancialGuaranteeAsset fga "
               + " join c.collateralAsset ca "
               + " join c.loanCollateralLinks lcLink "
               + "join lcLink.loan loan "
               + "join loan.mainDebtor md "
               + " join md.partner p "
               + " join p.fscsClientRating rating "
               + "  where ca.assetId=fga.assetId "
               + " and c.state like :collState "
               + " and loan.state like :loanState "
               + " and ("
               +   " fga.callUpDate <= :toDate ");
               // The fromDate placeholder is added under the same condition under which
               // bindParameters binds it. The two checks must stay in step.
               if (startDays != null) {
                   query.append(" and fga.callUpDate >= :fromDate ");
               }
               query.append(" ) ");
        return query.toString();
    }

    @Override
    public <E extends AuditedEntity<?>> Query getHibernateQuery() {
        Query hibernateQuery = super.getHibernateQuery(CollateralFinancialGuarantee.class);
        bindParameters(hibernateQuery);
        return hibernateQuery;
    }
    
    protected void bindParameters(Query hibernateQuery) {
        hibernateQuery.setParameter("collState", Collateral.States.ACTIVATED.getText());
        hibernateQuery.setParameter("loanState", "active");
        
        Date endDate;
        if (endDays == null) {
            endDate = new Date();
        } else {
            endDate = getDateFromParamOrSystemProperty(endDays);    
        }
        DateTime endDateTime = new DateTime(endDate);
        // Moves the end to the last millisecond of its day, so call-up dates anywhere on that day
        // pass "<=". For example, endDays "7" run at 10:00 gives day +7 at 23:59:59.999.
        endDate = endDateTime.withTime(23, 59, 59, 999).toDate();
        hibernateQuery.setParameter("toDate", endDate);
        
        if (startDays != null) {
            Date fromDate = getDateFromParamOrSystemProperty(startDays);
            // Start of the day after the startDays day, compared with ">=". For example, startDays
            // "2" and endDays "7" select call-up dates from midnight of day +3 up to the end of
            // day +7.
            fromDate = CSDateRuleUtil.plusDays(fromDate, 1);
            DateTime fromDateTime = new DateTime(fromDate); 
            fromDate = fromDateTime.withTime(0, 0, 0, 0).toDate();
            hibernateQuery.setParameter("fromDate", fromDate);
        }
    }

    private Date getDateFromParamOrSystemProperty(String param) {
        Date calculatedDate = null;
        if (param != null) {
            Integer daysInt;
            // The whole string must be an optional minus sign followed by digits. "-3" and "14"
            // parse directly. Anything else is treated as a property key, and its value is parsed,
            // so a non-numeric value throws NumberFormatException.
            if (param.matches("^-?\\d+")) {
                daysInt = Integer.parseInt(param);
            } else {
                daysInt = Integer.parseInt(systemPropertyManager.getSystemProperty(param).getValue());
            }
            // The offset is added to the current moment, so the time of day is kept. Callers reset
            // it to a day boundary.
            calculatedDate = CSDateRuleUtil.plusDays(new Date(), daysInt);
        }
        return calculatedDate;
    }

    public void setEndDays(String endDays) {
        this.endDays = endDays;
    }
    
    public void setStartDays(String startDays) {
        this.startDays = startDays;
    }
    

}

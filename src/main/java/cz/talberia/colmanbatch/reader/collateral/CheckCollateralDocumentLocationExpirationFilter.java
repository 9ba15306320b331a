package cz.talberia.colmanbatch.reader.collateral;

import cz.talberia.colman.model.collateralsandassets.Collateral;
import cz.talberia.colmanbatch.reader.AbstractIdFilter;

import hu.appello.webdp.api.systemproperty.SystemPropertyManager;
import hu.appello.webdp.model.common.AuditedEntity;
import hu.appello.webdp.util.EJBHelper;

import java.util.Date;

import org.hibernate.Query;

/**
 * Returns a list of {@link Collateral}s that have an effectivenessDate on or after the value set by system property 'startDateOfDocumentLocationCheckWF', or the current date, if denoted system property is not set.
 * <p>
 * This {@link AbstractIdFilter} specialization is not partitioned.
 */
public class CheckCollateralDocumentLocationExpirationFilter extends AbstractIdFilter {

    /**
     * Fixed at construction. When the property is unset, the construction time is used, so
     * instances created at different moments filter differently.
     */
    private final Date startDateOfCheck;

    public CheckCollateralDocumentLocationExpirationFilter() {
        final Date startDateOfDocumentLocationCheckWF = EJBHelper.getInstance().getEjb(SystemPropertyManager.class).getPropertyValueAsDate(
                "cscollateral",
                "Document",
                "startDateOfDocumentLocationCheckWF"
        );
        startDateOfCheck = startDateOfDocumentLocationCheckWF != null? startDateOfDocumentLocationCheckWF : new Date();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <E extends AuditedEntity<?>> Query getHibernateQuery() {
        // Not partitioned, so only the three parameters below are bound.
        final Query query = super.getHibernateQuery(Collateral.class);
        bindParameters(query);
        return query;
    }

    @Override
    protected <E extends AuditedEntity<?>> String getQuery(Class<E> clazz) {
        // The >= includes collaterals whose effectivenessDate equals startDateOfCheck. Rows with a
        // null effectivenessDate are always excluded.
        return "select distinct collateral.id from " + clazz.getSimpleName() + " collateral "
            + "where collateral.businessEntityDescriptorId = :descriptorId and collateral.state = :collateralActiveState "//take only Collaterals with type CollateralBillOfExchange and state Activated
            + "and collateral.effectivenessDate is not null and collateral.effectivenessDate >= :startDateOfCheck ";//take only Collaterals with effectivenessDate on or after startDate of WF check
    }

    /**
     * Each name must match a placeholder in getQuery. descriptorId limits results to
     * CollateralBillOfExchange collaterals.
     */
    protected void bindParameters(Query query) {
        query.setParameter("descriptorId", "cscollateral/CollateralBillOfExchange");
        query.setParameter("collateralActiveState", Collateral.States.ACTIVATED.getText());
        query.setParameter("startDateOfCheck", startDateOfCheck);
    }
}

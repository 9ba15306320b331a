/*
 * Selects ids of orphan collaterals in one query: approved collaterals with an approved model last
 * changed before a cutoff, minus those with a recent approved model or a link to an active or
 * Terminated loan. The cutoff is computed once in the constructor from the system date and a month
 * interval, and bindParameters supplies it together with the state values.
 */
package cz.talberia.colmanbatch.reader.collateral;

import cz.talberia.colman.model.collateralsandassets.Collateral;
import cz.talberia.colman.model.modeling.ModelingEntity;
import cz.talberia.colmanapi.batch.CSBatchManager;
import cz.talberia.colmanbatch.reader.AbstractIdFilter;

import hu.appello.webdp.api.systemproperty.SystemPropertyManager;
import hu.appello.webdp.model.common.AuditedEntity;
import hu.appello.webdp.util.EJBHelper;

import java.util.Calendar;
import java.util.Date;

import org.hibernate.Query;

/**
 * DeleteOrphanCollateralsFilter selects orphan {@link Collateral} objects.
<br><br>
An orphan is an approved collateral related to an approved {@link ModelingEntity} last changed before the orphan date
(system date minus 'deleteOrphanCollateralInterval' months), which has no approved model changed on or after that date
and no relation to an active or terminated loan.
*/
public class DeleteOrphanCollateralsFilter extends AbstractIdFilter {
   /**
    * Cutoff date, fixed when the filter is constructed; reusing the same instance keeps this first
    * cutoff.
    */
   Calendar orphanDate = Calendar.getInstance();
   public DeleteOrphanCollateralsFilter() {
       Date currentDate = EJBHelper.getInstance().getEjb(CSBatchManager.class).getSystemDate();
       // Without a system date from the batch manager, the JVM clock is used.
       if(currentDate == null) {
           currentDate = new Date();
       }
       orphanDate.setTime(currentDate);
       Integer orphanMonths = EJBHelper.getInstance().getEjb(SystemPropertyManager.class).getPropertyValueAsInteger("cscollateral", "Collateral", "deleteOrphanCollateralInterval");
       // A missing interval counts as zero months, which makes the cutoff the system date itself.
       if(orphanMonths == null) {
           orphanMonths = 0;
       }
       // Calendar clamps the day of month, so stepping back from the 31st into a 30-day month
       // lands on the 30th. A negative interval moves the cutoff forward.
       orphanDate.add(Calendar.MONTH, -orphanMonths);
   }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public <E extends AuditedEntity<?>> Query getHibernateQuery() {
		Query query = super.getHibernateQuery(Collateral.class);
		bindParameters(query);
		return query;
	}

	@Override
	protected <E extends AuditedEntity<?>> String getQuery(Class<E> clazz) {
            // Excluding this set keeps a collateral out even when it also has an older approved
            // model, as long as any approved model changed on or after the cutoff.
            String jpqlModelRelation = "select collateral2 from " + Collateral.class.getSimpleName() + " collateral2 " +
                            "left join collateral2.modelingCollateralRelations mcrel2 " +
                            "left join mcrel2.modelingEntity model2 " +
                            "where (model2.state = :modelApprovedState and model2.lastTime >= :orphanDate) ";
            // Loans are reached by two paths, relation change items here and loan collateral links
            // below; a match through either path excludes the collateral.
            String jpqlNonVirtualLoanRelation =  "select collateral3 from " + Collateral.class.getSimpleName() + " collateral3 " +
                            "left join collateral3.relationChangeItems link3 " +
                            "left join link3.basicLoan loan3 " +
                            "where loan3.state in (:activeLoanState, :terminatedLoanState)";
            String jpqlLoanCollateralLinkRelation =  "select collateral4 from " + Collateral.class.getSimpleName() + " collateral4 " +
                            "left join collateral4.loanCollateralLinks link4 " +
    				"left join link4.loan loan4 " +
    				"where loan4.state in (:activeLoanState, :terminatedLoanState)";
            // The WHERE conditions on model fields drop rows without a model despite the left
            // joins, and DISTINCT collapses the one row per relation that the joins produce.
            return "SELECT DISTINCT collateral.id FROM " + Collateral.class.getSimpleName() + " collateral " +
                    "LEFT JOIN collateral.collateralAsset " +
                    "LEFT JOIN collateral.modelingCollateralRelations mcrel " +
                    "LEFT JOIN mcrel.modelingEntity model " +
            		"WHERE model.state = :modelApprovedState AND model.lastTime < :orphanDate AND collateral.state = :collateralApprovedState " +
            		"AND collateral not in (" + jpqlModelRelation + ") " +
            		"AND collateral not in (" + jpqlNonVirtualLoanRelation + ") " +
            		"AND collateral not in (" + jpqlLoanCollateralLinkRelation + ")";
	}

	protected void bindParameters(Query query) {
		query.setParameter("modelApprovedState", ModelingEntity.State.approved.toString());
		query.setParameter("collateralApprovedState", Collateral.States.APPROVED.getText());
		query.setParameter("activeLoanState", "active");
		query.setParameter("terminatedLoanState", "Terminated");
                query.setParameter("orphanDate", orphanDate.getTime());
	}
}

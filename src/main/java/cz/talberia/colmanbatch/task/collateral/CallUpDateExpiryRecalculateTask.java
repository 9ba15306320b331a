/*
 * Recomputes the call-up date of a financial-guarantee asset for each collateral id it receives.
 * The collateral is loaded as a financial guarantee and its asset is re-read as a
 * FinancialGuaranteeAsset. The new date, the minimum default date plus the call-up period in days,
 * is saved through CollateralTerminationBatchManager.updateCallUpDate. Ids without a
 * financial-guarantee collateral are skipped, and the method always returns null.
 */
package cz.talberia.colmanbatch.task.collateral;

import cz.talberia.colman.model.collateralsandassets.Collateral;
import cz.talberia.colman.model.collateralsandassets.CollateralFinancialGuarantee;
import cz.talberia.colman.model.collateralsandassets.financialguarantee.FinancialGuaranteeAsset;
import cz.talberia.colmanapi.batch.CollateralTerminationBatchManager;
import cz.talberia.colmanbatch.processor.FaultTolerantItemProcessor;
import cz.talberia.colmanejb.rules.CSDateRuleUtil;

import hu.appello.webdp.util.EJBHelper;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class CallUpDateExpiryRecalculateTask extends FaultTolerantItemProcessor<Long, Collateral> {
	private static final Logger logger = LoggerFactory.getLogger(CallUpDateExpiryRecalculateTask.class);
	
	private CollateralTerminationBatchManager collateralTerminationBatchManager = EJBHelper.getInstance().getEjb(CollateralTerminationBatchManager.class);

	@Override
	public String getErrorText(Long item) {
		if (item == null) {
			return "Failed to process Collateral... no items";
		}
		return "Failed to process Collateral with id(s): "+ item;
	}

	@Override
	public Collateral processItem(Long data) throws Exception {
		logger.debug("CallUpDateExpiryRecalculateTask started");
		CollateralFinancialGuarantee collateralFg = crudManager.find(CollateralFinancialGuarantee.class, data);
		
		if (collateralFg != null) {
			FinancialGuaranteeAsset fga = crudManager.find(FinancialGuaranteeAsset.class, collateralFg.getCollateralAsset().getId());
			// Stays null when either the minimum default date or the call-up period is missing,
			// and null is then passed to updateCallUpDate rather than the update being skipped.
			Date newCallUpDate = null;
			if (fga.getMinDefaultDate() != null && fga.getCallUpPeriod() != null) {
				// The period counts days, so a minimum default date d with a call-up period of 30
				// gives d plus 30 days.
				newCallUpDate = CSDateRuleUtil.plusDays(fga.getMinDefaultDate(), fga.getCallUpPeriod());
			}
			collateralTerminationBatchManager.updateCallUpDate(fga, newCallUpDate);
			logger.debug("CallUpDate recalculated for FinancialGuaranteeAsset: " + fga.getId() + " :  " + newCallUpDate + "   = " + fga.getMinDefaultDate() + " + " + fga.getCallUpPeriod());
		}
		
		logger.debug("CallUpDateExpiryRecalculateTask finished");
		return null;
	}

}

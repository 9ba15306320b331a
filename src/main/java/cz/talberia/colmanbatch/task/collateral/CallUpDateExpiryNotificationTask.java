/*
 * Processes one collateral id per item. It loads the financial-guarantee collateral, re-reads its
 * asset as a FinancialGuaranteeAsset and asks CollateralTerminationBatchManager to send the
 * call-up date expiry notification for it, tagged with notificationNo. notificationNo must be set
 * through setNotificationNo before items arrive, because the same value goes into every
 * notification. Ids that match no financial-guarantee collateral are skipped without error.
 */
package cz.talberia.colmanbatch.task.collateral;

import cz.talberia.colman.model.collateralsandassets.Collateral;
import cz.talberia.colman.model.collateralsandassets.CollateralFinancialGuarantee;
import cz.talberia.colman.model.collateralsandassets.financialguarantee.FinancialGuaranteeAsset;
import cz.talberia.colmanapi.batch.CollateralTerminationBatchManager;
import cz.talberia.colmanbatch.processor.FaultTolerantItemProcessor;

import hu.appello.webdp.util.EJBHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class CallUpDateExpiryNotificationTask extends FaultTolerantItemProcessor<Long, Collateral> {
	private static final Logger logger = LoggerFactory.getLogger(CallUpDateExpiryNotificationTask.class);
	
	private CollateralTerminationBatchManager collateralTerminationBatchManager = EJBHelper.getInstance().getEjb(CollateralTerminationBatchManager.class);
	
	/**
	 * Null until setNotificationNo runs, and passed unchanged to each notifyCallUpDateExpiration
	 * call.
	 */
	private String notificationNo;

	@Override
	public String getErrorText(Long item) {
		// A null id yields the generic no-items text. Otherwise the id is appended, so 42 gives
		// "Failed to process Collateral with id(s): 42".
		if (item == null) {
			return "Failed to process Collateral... no items";
		}
		return "Failed to process Collateral with id(s): "+ item;
	}

	@Override
	public Collateral processItem(Long data) throws Exception {
		logger.debug("CallUpDateExpiryNotificationTask started");
		CollateralFinancialGuarantee collateralFg = crudManager.find(CollateralFinancialGuarantee.class, data);
		
		if (collateralFg != null) {
			FinancialGuaranteeAsset fga = crudManager.find(FinancialGuaranteeAsset.class, collateralFg.getCollateralAsset().getId());
		
			collateralTerminationBatchManager.notifyCallUpDateExpiration(fga, notificationNo);
		}
		
		logger.debug("CallUpDateExpiryNotificationTask finished");
		// Always null, because the effect of an item is the notification and not a returned
		// Collateral.
		return null;
	}

	public void setNotificationNo(String notificationNo) {
		this.notificationNo = notificationNo;
	}

}

/*
 * Acts on settlement decisions that arrive as Avro records. Each record is copied into a release
 * result and, when it carries a decision, acts on the referenced collateral, insurance or both.
 * For a collateral, YES or NO terminates it unless already terminated, YES also sends a
 * notification that starts an external workflow, and any decision may update the collection
 * account and writes history. For an insurance, YES or NO releases it if still active. Every path
 * returns null, so the effects come only from the managers' calls.
 */
package cz.talberia.colmanbatch.processor.kafka;

import cz.talberia.avroschemas.corporatereleasedocresult.v03_01.CorporateReleaseDocResult;
import cz.talberia.colman.model.CollateralAssetHistoryItem;
import cz.talberia.colman.model.collateralsandassets.Collateral;
import cz.talberia.colman.model.insurance.Insurance;
import cz.talberia.colmanapi.CollateralManager;
import cz.talberia.colmanapi.batch.CollateralTerminationBatchManager;
import cz.talberia.colmanapi.history.CollateralHistoryManager;
import cz.talberia.colmanapi.insurance.InsuranceManager;
import cz.talberia.colmanbatch.processor.FaultTolerantItemProcessor;
import cz.talberia.colmanejb.rule.CSCollateralRuleContainer;

import hu.appello.webdp.ejb.core.CrudManager;
import hu.appello.webdp.util.EJBHelper;

import org.apache.avro.generic.GenericData;
import org.apache.avro.specific.SpecificData;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class COLOSCorporateDocumentReleasedProcessor extends FaultTolerantItemProcessor<GenericData.Record, CorporateReleaseDocResult> {

	private Logger logger = LoggerFactory.getLogger(COLOSCorporateDocumentReleasedProcessor.class);

	private final CrudManager crudManager = EJBHelper.getInstance().getEjb(CrudManager.class);
	private final CollateralManager collateralManager = EJBHelper.getInstance().getEjb(CollateralManager.class);
	private final CollateralTerminationBatchManager collateralTerminationBatchManager = EJBHelper.getInstance().getEjb(CollateralTerminationBatchManager.class);

	private final CollateralHistoryManager collateralHistoryManager = EJBHelper.getInstance().getEjb(CollateralHistoryManager.class);
	private final InsuranceManager insuranceManager = EJBHelper.getInstance().getEjb(InsuranceManager.class);

	/**
	 * These are the decision texts compared against the record's decision string. The
	 * equals(String) overload matches by exact text, apart from Enum equality.
	 */
	private enum SettlementDecisions {
		YES("YES"),
		NO("NO"),
		REACTIVATE("REACTIVATE"),
		DO_NOT_TERMINATE("DO_NOT_TERMINATE"),
		NO_RESPONSE("NO_RESPONSE");

		private final String text;

		SettlementDecisions(String text) {
			this.text = text;
		}

		public boolean equals(String value) {
			return this.text.equals(value);
		}
	}

	@Override
	public String getErrorText(GenericData.Record item) {
		if (item == null) {
			return "Failed to process ... no items";
		}
		return "Failed to process with id(s): " + item;
	}

	@Override
	public CorporateReleaseDocResult processItem(GenericData.Record item) throws Exception {
		// The generic record is deep-copied into the generated specific class, following its
		// schema, so typed getters can be used.
		CorporateReleaseDocResult data = (CorporateReleaseDocResult)SpecificData.get().deepCopy(CorporateReleaseDocResult.SCHEMA$, (Object) item);

		if (data.getSettlementDecision() == null) {
				logger.warn("Decision value is null... not processing");
				return null;
		}

		if (data.getCollateralId() != null) {
			logger.info("Processing collateral " + data.getCollateralId());
			logger.info("Decision value: " + data.getSettlementDecision().toString());

			Collateral collateral = collateralManager.findByCollateralId(data.getCollateralId().toString());
			if (collateral == null) {
				logger.error(data.getCollateralId() + " - cannot find collateral!");
				return null;
			}
			boolean sendNotifications;
			// The assignment inside the condition makes sendNotifications true only for YES.
			// Short-circuit evaluation tests NO only when YES failed, and any other decision skips
			// both termination and notification.
			if ((sendNotifications = SettlementDecisions.YES.equals(data.getSettlementDecision().toString())) || SettlementDecisions.NO.equals(data.getSettlementDecision().toString())) {
				if (!Collateral.States.TERMINATED.equals(collateral.getState())) {
					logger.info("Starting collateral termination...");
					collateralTerminationBatchManager.doTerminateCollateralImmediately(collateral, false, getExecutionContext());
					// The grace period is cleared only when termination runs here, not for
					// collateral that was already terminated.
					collateral.setGracePeriodDate(null);
				} else {
					logger.info("Collateral is already terminated...");
				}
				if (sendNotifications) {
					// The flag is set before the notification is sent. For YES this happens even
					// when the collateral was already terminated.
					collateral.setStartExternalWorkflow(true);
					collateralManager.send3026Notification(collateral, getExecutionContext());
				}
			}
			//History and collection account
			String bankAccountFrom = collateral.getCollectionBankAccount();
			// bankAccountFrom holds the old account so the history text shows the value before and
			// after. The incoming account replaces it only if it passes the modulo 11 check;
			// otherwise both values logged are the same.
			if (data.getCollectionAccount() != null && CSCollateralRuleContainer.modulo11Check(String.valueOf(data.getCollectionAccount()))) {
				collateral.setCollectionBankAccount(String.valueOf(data.getCollectionAccount()));
			}
			// This entry is written for any non-null decision, REACTIVATE and NO_RESPONSE
			// included, whenever the collateral was found.
			collateralHistoryManager.createCollateralHistory(collateral, CollateralAssetHistoryItem.TransitionsForHistory.MODIFY,
					String.format("response from COLOS: %s, collection bank account from %s to %s", data.getSettlementDecision().toString(), bankAccountFrom, collateral.getCollectionBankAccount()), getExecutionContext());
		}

		// This block is skipped when the collateral block returned early because the collateral
		// was missing.
		if (data.getInsuranceId() != null) {
			logger.info("Processing insurance " + data.getInsuranceId());
			logger.info("Decision value: " + data.getSettlementDecision().toString());

			if (SettlementDecisions.YES.equals(data.getSettlementDecision().toString()) || SettlementDecisions.NO.equals(data.getSettlementDecision().toString())) {
				Long insuranceId;
				try {
					// A non-numeric id such as "ABC" makes Long.valueOf throw. The record is then
					// logged and skipped instead of failing the item.
					insuranceId = Long.valueOf(data.getInsuranceId().toString());
				} catch (Exception e) {
					logger.error(data.getInsuranceId() + " is not a valid insurance id!");
					return null;
				}
				Insurance insurance = crudManager.find(Insurance.class, insuranceId);
				if (insurance == null) {
					logger.error(data.getInsuranceId() + " - cannot find insurance!");
					return null;
				}

				logger.info("Starting insurance release...");
				// Only an ACTIVE insurance is released; any other state ends the item as already
				// released.
				if (!Insurance.States.ACTIVE.equals(insurance.getState())) {
					logger.info("Insurance is already released...");
					return null;
				}

				insuranceManager.releaseInsurance(insurance, String.format("response from COLOS: %s", data.getSettlementDecision().toString()), getExecutionContext());
				logger.info("...done");
			}
		}

		return null;
	}

}

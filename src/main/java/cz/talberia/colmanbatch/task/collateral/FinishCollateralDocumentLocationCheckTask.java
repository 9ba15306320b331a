/*
 * Single-step tasklet that, unless offline mode is on, has
 * CollateralActivationDocumentSettingsManager finish the collateral document location check under
 * a freshly created batch execution context. It then returns FINISHED so the step runs once. In
 * offline mode it only logs and returns FINISHED without calling the manager.
 */
package cz.talberia.colmanbatch.task.collateral;

import cz.talberia.colmanapi.collateral.CollateralActivationDocumentSettingsManager;
import cz.talberia.colmanbatch.task.BaseBatchTask;
import cz.talberia.colmanbatch.util.BatchUtil;

import hu.appello.webdp.util.EJBHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.StepContribution;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.repeat.RepeatStatus;

public class FinishCollateralDocumentLocationCheckTask extends BaseBatchTask {

	private static final Logger logger = LoggerFactory.getLogger(FinishCollateralDocumentLocationCheckTask.class);

	protected final CollateralActivationDocumentSettingsManager documentSettingsManager;

	/**
	 * Starts false, and setOfflineMode stores only true or false, never null.
	 */
	private Boolean offlineMode = false;

	public FinishCollateralDocumentLocationCheckTask() {
		this.documentSettingsManager = EJBHelper.getInstance().getEjb(CollateralActivationDocumentSettingsManager.class);
	}

	@Override
	public RepeatStatus execute(StepContribution stepContribution, ChunkContext chunkContext) {
		if (Boolean.TRUE.equals(offlineMode)) {
			logger.info("FinishCollateralDocumentLocationCheckTask will not run because of OFFLINE MODE");
			return RepeatStatus.FINISHED;
		}

		logger.info("FinishCollateralDocumentLocationCheckTask started");

		// A new execution context is created on each run rather than kept between runs.
		documentSettingsManager.finishCollateralDocumentLocationCheck(BatchUtil.createExecutionContext());

		logger.info("FinishCollateralDocumentLocationCheckTask finished");

		return RepeatStatus.FINISHED;
	}

	public Boolean getOfflineMode(Boolean offlineMode) {
		return this.offlineMode;
	}

	public void setOfflineMode(Boolean offlineMode) {
		// Boolean.TRUE.equals maps both null and false to false, so only an explicit true turns
		// offline mode on.
		this.offlineMode = Boolean.TRUE.equals(offlineMode);
	}

}

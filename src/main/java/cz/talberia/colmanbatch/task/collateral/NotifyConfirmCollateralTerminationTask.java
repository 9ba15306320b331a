/*
 * Single-step tasklet that delegates sending the confirm-collateral-termination notifications to
 * CollateralTerminationBatchManager, passing the abort-after-failure count from the base task. The
 * exit code the manager returns is written onto the step contribution, so the step's outcome
 * follows the manager's result. There is no offline-mode check, so it runs whenever the step
 * executes.
 */
package cz.talberia.colmanbatch.task.collateral;

import cz.talberia.colmanapi.batch.CSBatchExecutionLogManager;
import cz.talberia.colmanapi.batch.CollateralTerminationBatchManager;
import cz.talberia.colmanbatch.task.BaseBatchTask;

import hu.appello.webdp.util.EJBHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.StepContribution;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.repeat.RepeatStatus;

public class NotifyConfirmCollateralTerminationTask extends BaseBatchTask {
	private static final Logger logger = LoggerFactory.getLogger(NotifyConfirmCollateralTerminationTask.class);
	
	protected final CollateralTerminationBatchManager collateralTerminationBatchManager;

	public NotifyConfirmCollateralTerminationTask() {
		collateralTerminationBatchManager = EJBHelper.getInstance().getEjb(CollateralTerminationBatchManager.class);
	}

	@Override
	public RepeatStatus execute(StepContribution stepContribution, ChunkContext chunkContext) {
		logger.info("NotifyConfirmCollateralTerminationTask started");

		CSBatchExecutionLogManager.BatchJobExitCode batchJobExitCode = collateralTerminationBatchManager.sendConfirmCollateralTerminationNotification(getAbortAfterFailureCount());
		// Uses whatever code the manager returned rather than a fixed value.
		setExitCode(stepContribution, batchJobExitCode);
		logger.info("NotifyConfirmCollateralTerminationTask finished");
		return RepeatStatus.FINISHED;
	}
}

/*
 * Tasklet that asks the CSBatchManager EJB to clear all processing flags. It copies the exit code
 * the manager returns into the step's exit status, using the helper inherited from BaseBatchTask.
 * Each run returns FINISHED, so the step does not repeat.
 */
package cz.talberia.colmanbatch.task;

import cz.talberia.colmanapi.batch.CSBatchExecutionLogManager;
import cz.talberia.colmanapi.batch.CSBatchManager;

import hu.appello.webdp.util.EJBHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.StepContribution;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.repeat.RepeatStatus;
import org.springframework.stereotype.Component;

@Component
public class ClearAllProcessingFlagsTask extends BaseBatchTask {

	private final static Logger logger = LoggerFactory
			.getLogger(ClearAllProcessingFlagsTask.class);

	protected CSBatchManager batchManager = EJBHelper.getInstance().getEjb(
			CSBatchManager.class);

	@Override
	public RepeatStatus execute(StepContribution stepContribution,
			ChunkContext chunkContext) {
		logger.info("ClearAllProcessingFlagsTask started");

		CSBatchExecutionLogManager.BatchJobExitCode batchJobExitCode = batchManager.doClearAllProcessingFlagsTask();
		// The manager's result reaches Spring Batch only through this exit status.
		setExitCode(stepContribution, batchJobExitCode);

		logger.info("ClearAllProcessingFlagsTask finished");
		return RepeatStatus.FINISHED;
	}
}

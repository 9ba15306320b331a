/*
 * Cleanup tasklet that, through CSBatchManager, deletes the submission stage rows in the PROCESSED
 * state for the entity given by getJobstageAuditedEntity. It then ends the step with FINISHED.
 */
package cz.talberia.colmanbatch.task.elnnv;

import cz.talberia.colman.model.documents.SubmissionStage;
import cz.talberia.colmanapi.batch.CSBatchManager;
import cz.talberia.colmanbatch.task.CleanupTask;

import hu.appello.webdp.util.EJBHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.StepContribution;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.repeat.RepeatStatus;

public class ELNNVSubmissionStageCleanupTask extends CleanupTask {
	private static final Logger logger = LoggerFactory.getLogger(ELNNVSubmissionStageCleanupTask.class);

	private CSBatchManager batchManager = EJBHelper.getInstance().getEjb(CSBatchManager.class);

	@Override
	public RepeatStatus execute(StepContribution stepContribution, ChunkContext chunkContext) throws Exception {
		logger.info("CleanupTask started");
		// Only rows whose state equals the PROCESSED text are removed, and rows in any other state
		// stay in the stage.
		batchManager.deleteFromStageByState(getJobstageAuditedEntity(), SubmissionStage.States.PROCESSED.getText());
		return RepeatStatus.FINISHED;
	}

}

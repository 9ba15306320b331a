/*
 * Tasklet that truncates one stage table, named by the jobstageAuditedEntity property, through the
 * CSBatchManager EJB and then finishes the step. The property has to be set before the step runs,
 * because execute passes it straight to the manager.
 */
package cz.talberia.colmanbatch.task;

import cz.talberia.colmanapi.batch.CSBatchManager;

import hu.appello.webdp.util.EJBHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.StepContribution;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.core.step.tasklet.Tasklet;
import org.springframework.batch.repeat.RepeatStatus;
import org.springframework.stereotype.Component;

@Component
public class CleanupTask implements Tasklet {

	private final static Logger logger = LoggerFactory.getLogger(CleanupTask.class);

	/**
	 * The EJB is resolved when the tasklet is instantiated, so the lookup must succeed at bean
	 * creation time.
	 */
	private CSBatchManager batchManager = EJBHelper.getInstance().getEjb(CSBatchManager.class);
	
	/**
	 * Stage table to be truncated
	 */
	private String jobstageAuditedEntity;

	@Override
	public RepeatStatus execute(StepContribution stepContribution, ChunkContext chunkContext) throws Exception {
		logger.info("CleanupTask started");
		batchManager.truncateStageTable(jobstageAuditedEntity);
		return RepeatStatus.FINISHED;
	}

	public void setJobstageAuditedEntity(String jobstageAuditedEntity) {
		this.jobstageAuditedEntity = jobstageAuditedEntity;
	}

	public String getJobstageAuditedEntity() {
		return jobstageAuditedEntity;
	}
}

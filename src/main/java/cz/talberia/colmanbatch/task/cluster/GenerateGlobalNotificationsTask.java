/*
 * A tasklet step that calls the cluster batch manager's doRefreshClusters once and finishes. The
 * work it does is that cluster refresh, and its log lines name it RefreshClusterTask.
 */
package cz.talberia.colmanbatch.task.cluster;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.StepContribution;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.core.step.tasklet.Tasklet;
import org.springframework.batch.repeat.RepeatStatus;
import org.springframework.stereotype.Component;

/**
 * Refresh clusters task
 * 
 * 
 */
@Component
public class GenerateGlobalNotificationsTask extends BaseClusterTask implements Tasklet {

	private static final Logger logger = LoggerFactory.getLogger(GenerateGlobalNotificationsTask.class);

	/**
	 * Execute RefreshClusterTask task
	 */
	@Override
	public RepeatStatus execute(StepContribution stepContribution, ChunkContext chunkContext) {
		logger.info("RefreshClusterTask started");
		// This is one call with no chunk input. An exception thrown here is not caught, so it
		// propagates out of execute.
		clusterManager.doRefreshClusters();
		logger.info("RefreshClusterTask finished");
		return RepeatStatus.FINISHED;
	}

}

/*
 * A tasklet step that runs the cluster batch manager's unsecured-loan refresh in a single call,
 * with no item input, and then finishes. The execution context that call may need is set in the
 * thread-local by the BaseClusterTask constructor.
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
 * Refresh unsecured loan in cluster
 * 
 * 
 */
@Component
public class ClusterRefreshUnsecuredLoansTask extends BaseClusterTask implements Tasklet {

	private static final Logger logger = LoggerFactory.getLogger(ClusterRefreshUnsecuredLoansTask.class);

	/**
	 * Execute RefreshUnsecuredLoansTask task
	 */
	@Override
	public RepeatStatus execute(StepContribution stepContribution, ChunkContext chunkContext) {
		logger.info("RefreshUnsecuredLoansTask started");
		clusterManager.doRefreshUnsecuredLoans();
		logger.info("RefreshUnsecuredLoansTask finished");
		// FINISHED tells Spring Batch not to call execute again for this step, so the refresh runs
		// once per step execution.
		return RepeatStatus.FINISHED;
	}

}

/*
 * Tasklet that has the AllocationClusterManager EJB define all allocation clusters in a single
 * call, logging the start and the end.
 */
package cz.talberia.colmanbatch.task;

import cz.talberia.colmanapi.allocation.AllocationClusterManager;

import hu.appello.webdp.util.EJBHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.StepContribution;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.core.step.tasklet.Tasklet;
import org.springframework.batch.repeat.RepeatStatus;
import org.springframework.stereotype.Component;

@Component
public class DefineClustersTask implements Tasklet {

	private final static Logger logger = LoggerFactory.getLogger(DefineClustersTask.class);

	@Override
	public RepeatStatus execute(StepContribution stepContribution, ChunkContext chunkContext) throws Exception {
		logger.info("DefineClustersTask started");
		
		// The EJB is looked up on each execution instead of being held in a field.
		AllocationClusterManager allocationClusterManager = EJBHelper.getInstance().getEjb(AllocationClusterManager.class);
		allocationClusterManager.defineAllClusters();

		logger.info("DefineClustersTask finished");
		
		// Spring Batch's TaskletStep treats a null result as FINISHED, so the step runs once.
		return null;
	}
}

/*
 * A tasklet that refreshes all clusters in a single call through the clusterManager inherited from
 * BaseClusterTask, and logs when it starts and finishes.
 */
package cz.talberia.colmanbatch.task.cluster;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.StepContribution;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.core.step.tasklet.Tasklet;
import org.springframework.batch.repeat.RepeatStatus;
import org.springframework.stereotype.Component;

@Component
public class RefreshClusterTask extends BaseClusterTask implements Tasklet {

    private static final Logger logger = LoggerFactory.getLogger(RefreshClusterTask.class);

    @Override
    public RepeatStatus execute(StepContribution stepContribution, ChunkContext chunkContext) {
        logger.info("RefreshClusterTask started");
        clusterManager.doRefreshClusters();
        logger.info("RefreshClusterTask finished");
        // Returning FINISHED tells Spring Batch to run the tasklet only once per step execution.
        return RepeatStatus.FINISHED;
    }
}

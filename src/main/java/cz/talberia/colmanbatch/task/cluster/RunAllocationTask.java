/*
 * Runs allocation on each cluster by passing it to clusterManager.doRunAllocation together with
 * the allocation run batch. beforeStep reads that batch from the job execution context, where it
 * is stored under CreateAllocationRunBatchTask.ALLOCATION_RUN_BATCH, so it must run before any
 * item is processed.
 */
package cz.talberia.colmanbatch.task.cluster;

import cz.talberia.colman.model.allocation.AllocationCluster;
import cz.talberia.colman.model.allocation.AllocationRunBatch;

import org.springframework.batch.core.ExitStatus;
import org.springframework.batch.core.StepExecution;
import org.springframework.batch.core.StepExecutionListener;
import org.springframework.batch.item.ItemProcessor;

public class RunAllocationTask extends BaseClusterTask implements ItemProcessor<AllocationCluster, AllocationCluster>, StepExecutionListener {

    private AllocationRunBatch batch;

    @Override
    public AllocationCluster process(AllocationCluster cluster) throws Exception {
        // The processor returns whatever doRunAllocation returns, and that becomes the item passed
        // on to the writer.
        return clusterManager.doRunAllocation(cluster, batch);
    }

    @Override
    public void beforeStep(StepExecution stepExecution) {
        batch = (AllocationRunBatch) stepExecution.getJobExecution().getExecutionContext().get(CreateAllocationRunBatchTask.ALLOCATION_RUN_BATCH);
    }

    @Override
    public ExitStatus afterStep(StepExecution stepExecution) {
        // Returning null keeps the step's existing exit status.
        return null;
    }

}

/*
 * Batch step that runs the pseudo allocation for the latest allocation run batch. It skips the run
 * when that batch is already marked as finished. Otherwise it passes the batch and the current
 * thread's method execution context to the allocation manager. Either way the step returns
 * FINISHED.
 */
package cz.talberia.colmanbatch.task.pseudoallocation;

import cz.talberia.colman.model.allocation.AllocationRunBatch;
import cz.talberia.colmanapi.allocation.AllocationRunManager;
import cz.talberia.colmanapi.thread.MethodExecutionContextTreadLocal;
import cz.talberia.colmanbatch.task.BaseBatchTask;

import hu.appello.webdp.util.Assert;
import hu.appello.webdp.util.EJBHelper;

import org.apache.commons.lang3.BooleanUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.StepContribution;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.repeat.RepeatStatus;

public class PseudoAllocationTask extends BaseBatchTask {

    private static final Logger logger = LoggerFactory.getLogger(PseudoAllocationTask.class);


    /**
     * Looked up through the EJB helper when the instance is created.
     */
    private AllocationRunManager allocationRunManager = EJBHelper.getInstance().getEjb(AllocationRunManager.class);

    /**
     * Private, so only code inside the class or reflection can create instances.
     */
    private PseudoAllocationTask() {
    }


    @Override
    public RepeatStatus execute(StepContribution stepContribution, ChunkContext chunkContext) {

        AllocationRunBatch lastAllocationRunBatch = allocationRunManager.findLastAllocationRunBatch();
        // A null latest batch fails here, before any allocation work starts.
        Assert.notNull(lastAllocationRunBatch);
        // isTrue treats a null flag as not finished, so a batch with no flag set still runs.
        if (BooleanUtils.isTrue(lastAllocationRunBatch.getPseudoAllocationFinished())) {
            logger.info("Pseudo allocation relating to last allocation run batch is already finished.");
            return RepeatStatus.FINISHED;
        }

        allocationRunManager.runPseudoAllocation(lastAllocationRunBatch, MethodExecutionContextTreadLocal.get());


        return RepeatStatus.FINISHED;
    }
}

/*
 * Batch step that asks the batch manager to refresh the UI caches and then returns FINISHED.
 */
package cz.talberia.colmanbatch.task.system;

import cz.talberia.colmanapi.batch.CSBatchManager;
import cz.talberia.colmanbatch.task.BaseBatchTask;

import hu.appello.webdp.util.EJBHelper;

import org.springframework.batch.core.StepContribution;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.repeat.RepeatStatus;

/**
 * BATCH task zabezpecujuci obnovenie UI cache.
 */
public class RefreshUICacheTask extends BaseBatchTask {


    /**
     * Obtained through the EJB helper when the task instance is created.
     */
    private CSBatchManager batchManager = EJBHelper.getInstance().getEjb(CSBatchManager.class);

    @Override
    public RepeatStatus execute(StepContribution stepContribution, ChunkContext chunkContext) {
        // Any exception from the refresh propagates out of execute, so FINISHED is not returned.
        batchManager.refreshUICaches();
        return RepeatStatus.FINISHED;
    }
}

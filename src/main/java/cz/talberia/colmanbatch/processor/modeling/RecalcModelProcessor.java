/*
 * Recalculates one modeling per item by handing its id to ModelingBatchManager, with a new batch
 * execution context created for each call; nothing is returned downstream, and failures are
 * described by the modeling id.
 */
package cz.talberia.colmanbatch.processor.modeling;

import cz.talberia.colmanapi.batch.ModelingBatchManager;
import cz.talberia.colmanbatch.processor.FaultTolerantItemProcessor;
import cz.talberia.colmanbatch.util.BatchUtil;

import hu.appello.webdp.util.EJBHelper;

public class RecalcModelProcessor extends FaultTolerantItemProcessor<Long, Object> {

    private ModelingBatchManager modelingBatchManager = EJBHelper.getInstance()
            .getEjb(ModelingBatchManager.class);

    @Override
    public String getErrorText(Long modelingId) {
        return "Failed to process modeling with id: " + modelingId;
    }

    @Override
    public Object processItem(Long modelingId) throws Exception {

        modelingBatchManager.doModelingRecalcProcessTask(modelingId, BatchUtil.createExecutionContext());

        return null;
    }
}

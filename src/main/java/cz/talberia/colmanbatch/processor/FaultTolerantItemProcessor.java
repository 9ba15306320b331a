package cz.talberia.colmanbatch.processor;

import cz.talberia.colmanapi.thread.MethodExecutionContextTreadLocal;
import cz.talberia.colmanbatch.util.BatchUtil;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;
import hu.appello.webdp.ejb.core.CrudManager;
import hu.appello.webdp.util.EJBHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.ExitStatus;
import org.springframework.batch.core.StepExecution;
import org.springframework.batch.core.StepExecutionListener;
import org.springframework.batch.item.ItemProcessor;

/**
 * Base of the processors of fault tolerant steps. A failed item is logged with its error text,
 * marked, and rethrown as an {@link ItemProcessException}, so the step can skip it. A null result
 * filters the item out.
 */
public abstract class FaultTolerantItemProcessor<I, O> implements ItemProcessor<I, O>, StepExecutionListener {

    private static final Logger logger = LoggerFactory.getLogger(FaultTolerantItemProcessor.class);

    protected CrudManager crudManager = EJBHelper.getInstance().getEjb(CrudManager.class);

    protected StepExecution stepExecution;

    private MethodExecutionContext executionContext = BatchUtil.createExecutionContext();

    public MethodExecutionContext getExecutionContext() {
        return executionContext;
    }

    public abstract O processItem(I item) throws Exception;

    public abstract String getErrorText(I item);

    /**
     * Called for each failed item; does nothing unless overridden.
     */
    protected void markFailedItem(I item) {
    }

    @Override
    public O process(I item) throws Exception {
        // The step may run on another thread than the one that built this processor.
        MethodExecutionContextTreadLocal.set(executionContext);
        try {
            return processItem(item);
        } catch (Exception e) {
            String errorText = getErrorText(item);
            logger.error(errorText, e);
            markFailedItem(item);
            throw e instanceof ItemProcessException ? e : new ProcessFailedException(errorText, e);
        }
    }

    @Override
    public void beforeStep(StepExecution stepExecution) {
        this.stepExecution = stepExecution;
    }

    @Override
    public ExitStatus afterStep(StepExecution stepExecution) {
        return null;
    }
}

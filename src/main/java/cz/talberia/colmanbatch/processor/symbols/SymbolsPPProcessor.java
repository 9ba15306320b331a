/*
 * Base for the post-processing steps. It looks up the symbol batch manager once and creates one
 * execution context in its constructor. Subclasses pass both to every manager call on that
 * instance.
 */
package cz.talberia.colmanbatch.processor.symbols;

import cz.talberia.colmanapi.batch.SymbolBatchManager;
import cz.talberia.colmanbatch.processor.FaultTolerantItemProcessor;
import cz.talberia.colmanbatch.util.BatchUtil;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;
import hu.appello.webdp.util.EJBHelper;

public abstract class SymbolsPPProcessor<I, O> extends FaultTolerantItemProcessor<Long, Object> {

    protected MethodExecutionContext executionContext;
    protected SymbolBatchManager symbolsBatchManager = EJBHelper.getInstance().getEjb(SymbolBatchManager.class);

    /**
     * The context is created per processor instance rather than per item, so all items processed
     * by one instance share it.
     */
    public SymbolsPPProcessor() {
        executionContext = BatchUtil.createExecutionContext();
    }
}

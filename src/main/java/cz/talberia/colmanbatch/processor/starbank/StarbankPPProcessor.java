/*
 * Base for the Starbank post-processing item processors. Each instance gets its own execution
 * context and StarbankBatchManager, which subclasses pass to the manager's per-id calls.
 */
package cz.talberia.colmanbatch.processor.starbank;

import cz.talberia.colmanapi.batch.StarbankBatchManager;
import cz.talberia.colmanbatch.processor.FaultTolerantItemProcessor;
import cz.talberia.colmanbatch.util.BatchUtil;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;
import hu.appello.webdp.util.EJBHelper;

public abstract class StarbankPPProcessor<I, O> extends FaultTolerantItemProcessor<I, O> {
	
	protected MethodExecutionContext executionContext;
	
	protected StarbankBatchManager starbankBatchManager = EJBHelper
			.getInstance().getEjb(StarbankBatchManager.class);
	
    /**
     * The context is created once per processor instance and reused for every item it processes.
     */
    public StarbankPPProcessor() {
        executionContext = BatchUtil.createExecutionContext();
    }

}

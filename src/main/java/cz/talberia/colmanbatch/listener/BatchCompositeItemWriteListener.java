/*
 * Records chunk write failures. After the composite parent notifies its delegates, a
 * WriteFailedException is logged and stored as a non-critical error, while other exceptions go
 * only to the delegates.
 */
package cz.talberia.colmanbatch.listener;

import cz.talberia.colmanapi.batch.CSBatchExecutionLogManager;
import cz.talberia.colmanapi.batch.CSBatchItemsProcessingLogManager;
import cz.talberia.colmanbatch.writer.WriteFailedException;

import hu.appello.webdp.util.EJBHelper;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.listener.CompositeItemWriteListener;

public abstract class BatchCompositeItemWriteListener extends CompositeItemWriteListener {

    private static final Logger logger = LoggerFactory.getLogger(BatchCompositeItemWriteListener.class);

    private CSBatchItemsProcessingLogManager batchItemsProcessingLogManager = EJBHelper
            .getInstance().getEjb(CSBatchItemsProcessingLogManager.class);

    

	/**
	 * Given the whole list of items from the failed write, returns the single object that the log
	 * entry records; each subclass chooses it.
	 */
	public abstract  Object getItemToLog(@SuppressWarnings("rawtypes") List items);
    
    
    @SuppressWarnings("unchecked")
	@Override
    public void onWriteError(Exception ex, List items) {
        super.onWriteError(ex, items);

        if (ex instanceof WriteFailedException) {
            logger.error("BatchCompositeItemWriteListener write error", ex);
            batchItemsProcessingLogManager.makeLogEntry(getItemToLog(items),
                    CSBatchExecutionLogManager.BatchJobExitCode.NON_CRITICAL_ERROR, ex);
        }
    }
    
}

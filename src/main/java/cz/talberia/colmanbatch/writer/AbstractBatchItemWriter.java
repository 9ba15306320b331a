package cz.talberia.colmanbatch.writer;

import cz.talberia.colmanbatch.util.BatchUtil;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;

import java.util.Collections;
import java.util.List;

import org.springframework.batch.item.ItemWriter;

/**
 * This abstract class is intended as a default ancestor for item writers. It wraps failures of the write into write exceptions.
 * 
 */
public abstract class AbstractBatchItemWriter<T> implements ItemWriter<T>{

	/** This propertie is true when the writer is used with the FaultTolerantChunkProcessor and false otherwise. */
	protected boolean usedWithFaultTolerantChunkProcessor;

	/** Execution context which is intended for saving batches into the DB. */
	protected MethodExecutionContext executionContext = BatchUtil.createExecutionContext();

	public boolean isUsedWithFaultTolerantChunkProcessor() {
		return usedWithFaultTolerantChunkProcessor;
	}

	public void setUsedWithFaultTolerantChunkProcessor(
			boolean usedWithFaultTolerantChunkProcessor) {
		this.usedWithFaultTolerantChunkProcessor = usedWithFaultTolerantChunkProcessor;
	}

	/**
	 * Apply writing an items to repository.
	 * 
	 * @param items write to repository
	 * @throws Exception if the write fails
	 */
	public abstract void doWrite(List<? extends T> items) throws Exception;

	@SuppressWarnings( "unchecked" )
	@Override
	public void write(List<? extends T> items) throws Exception {
		// Catches Throwable, so even an Error from doWrite reaches the caller wrapped, with the
		// cause kept.
		try {
			doWrite(items);
		} catch (Throwable t) {

			// Without the fault-tolerant flag, every failure is thrown as WriteFailedException.
			if ( usedWithFaultTolerantChunkProcessor ) {

				// in scan mode the chunk is rewritten item by item as singleton lists
				boolean inScanMode = Collections.singletonList(new Object()).getClass().isAssignableFrom(items.getClass());
				// Only a list of the same class as Collections.singletonList passes, so a one-item
				// ArrayList still counts as a whole-chunk write.
				if ( inScanMode ) {
					//logged in scan mode
					throw new WriteFailedException("Failed during write", t);
				} else {
					// A whole-chunk failure is thrown without logging, because it is logged when
					// the items are rewritten one by one.
					throw new WriteNoLoggingFailedException("Failed during write", t);
				}
			}
			else {
				throw new WriteFailedException("Failed during write", t);
			}
			

		}
	}
}

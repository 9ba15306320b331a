/*
 * Traces each item as it enters the processor, the item and its result after processing, and the
 * item whose processing threw, without altering any of them.
 */
package cz.talberia.colmanbatch.listener.logging;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.ItemProcessListener;

public class LoggingItemProcessListener implements ItemProcessListener {

	private final static Logger logger = LoggerFactory.getLogger(LoggingItemProcessListener.class);
	
	public void beforeProcess(Object item) {
		if (logger.isTraceEnabled()) {
			logger.trace("beforeProcess: " + ToStringBuilder.reflectionToString(item));
		}
	}

	public void afterProcess(Object item, Object result) {
		// The result may differ from the item, or be null if the processor filtered it, so both
		// are dumped separately.
		if (logger.isTraceEnabled()) {
			logger.trace("afterProcess item: " + ToStringBuilder.reflectionToString(item) + " afterProcess result: " + ToStringBuilder.reflectionToString(result));
		}
	}

	public void onProcessError(Object item, Exception e) {
		if (logger.isTraceEnabled()) {
			logger.trace("onProcessError: " + ToStringBuilder.reflectionToString(item));
		}
	}

}

/*
 * Traces a chunk's list of items before and after it is written and when the write fails, logging
 * the list but not the exception.
 */
package cz.talberia.colmanbatch.listener.logging;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.ItemWriteListener;

public class LoggingItemWriteListener implements ItemWriteListener {

	private final static Logger logger = LoggerFactory.getLogger(LoggingItemWriteListener.class);
	
	@SuppressWarnings("rawtypes")
	public void beforeWrite(List items) {
		if (logger.isTraceEnabled()) {
			// reflectionToString reads the List object's own fields by reflection instead of
			// calling its toString, so the output shows the list implementation's internals.
			logger.trace("beforeWrite: " + ToStringBuilder.reflectionToString(items));
		}
	}

	@SuppressWarnings("rawtypes")
	public void afterWrite(List items) {
		if (logger.isTraceEnabled()) {
			logger.trace("afterWrite: " + ToStringBuilder.reflectionToString(items));
		}
	}

	@SuppressWarnings("rawtypes")
	public void onWriteError(Exception exception, List items) {
		if (logger.isTraceEnabled()) {
			logger.trace("onWriteError: " + ToStringBuilder.reflectionToString(items));
		}
	}

}

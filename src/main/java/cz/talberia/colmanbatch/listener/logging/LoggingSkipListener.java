/*
 * Traces items skipped during processing or writing; a skip during reading carries no item, so
 * that hook logs nothing.
 */
package cz.talberia.colmanbatch.listener.logging;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.SkipListener;

public class LoggingSkipListener implements SkipListener {

	private final static Logger logger = LoggerFactory.getLogger(LoggingSkipListener.class);
	
	public void onSkipInRead(Throwable t) {
	}

	public void onSkipInWrite(Object item, Throwable t) {
		// Only the skipped item is dumped; the throwable behind the skip is not part of the
		// message.
		if (logger.isTraceEnabled()) {
			logger.trace("onSkipInWrite: " + ToStringBuilder.reflectionToString(item));
		}
	}

	public void onSkipInProcess(Object item, Throwable t) {
		if (logger.isTraceEnabled()) {
			logger.trace("onSkipInProcess: " + ToStringBuilder.reflectionToString(item));
		}
	}
}

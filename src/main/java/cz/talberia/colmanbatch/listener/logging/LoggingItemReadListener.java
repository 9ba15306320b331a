/*
 * Traces each item the reader returns; the hooks before a read and on a read error do nothing.
 */
package cz.talberia.colmanbatch.listener.logging;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.ItemReadListener;

public class LoggingItemReadListener implements ItemReadListener {

	private final static Logger logger = LoggerFactory.getLogger(LoggingItemReadListener.class);
	
	public void beforeRead() {
	}

	public void afterRead(Object item) {
        // Without the guard, the reflective dump would run for every item read.
        if (logger.isTraceEnabled()) {
			logger.trace("afterRead: " + ToStringBuilder.reflectionToString(item));
		}
	}

	public void onReadError(Exception ex) {
	}
}

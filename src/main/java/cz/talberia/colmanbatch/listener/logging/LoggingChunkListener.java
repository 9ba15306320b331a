/*
 * Traces Spring Batch chunk lifecycle callbacks by dumping every field of the chunk context
 * through reflection, without changing anything in the run.
 */
package cz.talberia.colmanbatch.listener.logging;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.ChunkListener;
import org.springframework.batch.core.scope.context.ChunkContext;

public class LoggingChunkListener implements ChunkListener {

	private final static Logger logger = LoggerFactory.getLogger(LoggingChunkListener.class);
	
	public void beforeChunk(ChunkContext context) {
		// The guard skips the reflective dump, which walks all of the context's fields, when trace
		// output is off.
		if (logger.isTraceEnabled()) {
			logger.trace("beforeChunk: " + ToStringBuilder.reflectionToString(context));
		}
	}

	public void afterChunk(ChunkContext context) {
		if (logger.isTraceEnabled()) {
			logger.trace("afterChunk: " + ToStringBuilder.reflectionToString(context));
		}
	}

	public void afterChunkError(ChunkContext context) {
		if (logger.isTraceEnabled()) {
			logger.trace("afterChunkError: " + ToStringBuilder.reflectionToString(context));
		}
	}
}

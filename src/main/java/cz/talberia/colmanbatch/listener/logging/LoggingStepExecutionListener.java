/*
 * Traces a step execution at its start and end, and keeps the step name in the SLF4J MDC under
 * batchStepName while the step runs.
 */
package cz.talberia.colmanbatch.listener.logging;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.batch.core.ExitStatus;
import org.springframework.batch.core.StepExecution;
import org.springframework.batch.core.StepExecutionListener;

public class LoggingStepExecutionListener implements StepExecutionListener {

	private final static Logger logger = LoggerFactory.getLogger(LoggingStepExecutionListener.class);
	
	public void beforeStep(StepExecution stepExecution) {
		// This string is built on every call, whatever the log level.
		logger.trace("beforeStep: " + ToStringBuilder.reflectionToString(stepExecution));
		// The key is put after the beforeStep trace, so that line lacks it; afterStep traces
		// before removing it.
		MDC.put("batchStepName", stepExecution.getStepName());
	}

	public ExitStatus afterStep(StepExecution stepExecution) {
		logger.trace("afterStep: " + ToStringBuilder.reflectionToString(stepExecution));
		MDC.remove("batchStepName");
		// Null leaves the step's exit status unchanged.
		return null;
	}
}

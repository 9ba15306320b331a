/*
 * Tasklet that only logs a start message and a finish message, for use as a step that does no
 * work.
 */
package cz.talberia.colmanbatch.task;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.StepContribution;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.core.step.tasklet.Tasklet;
import org.springframework.batch.repeat.RepeatStatus;

public class NoOpTask implements Tasklet {

	private final static Logger logger = LoggerFactory.getLogger(NoOpTask.class);

	@Override
	public RepeatStatus execute(StepContribution contribution, ChunkContext chunkContext) throws Exception {
		logger.info("NoOpTask started.");
		
		logger.info("NoOpTask finished");
		// TaskletStep treats this null result as FINISHED.
		return null;
	}
}

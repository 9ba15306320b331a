/*
 * Base tasklet that builds a method execution context when it is constructed and publishes it to
 * the thread-local holder, so that a task started in a new thread has a context. Subclasses do
 * their work in execute and report a batch exit code through setExitCode. They can look up the
 * user's language with getLang, which reads the user id from that same stored context. The base
 * execute does no work and returns FINISHED.
 */
package cz.talberia.colmanbatch.task;

import cz.talberia.colmanapi.batch.CSBatchExecutionLogManager;
import cz.talberia.colmanapi.thread.MethodExecutionContextTreadLocal;
import cz.talberia.colmanbatch.util.BatchUtil;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;
import hu.appello.webdp.api.user.UserManager;
import hu.appello.webdp.model.user.User;
import hu.appello.webdp.util.EJBHelper;

import org.springframework.batch.core.ExitStatus;
import org.springframework.batch.core.StepContribution;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.core.step.tasklet.Tasklet;
import org.springframework.batch.repeat.RepeatStatus;
import org.springframework.stereotype.Component;

@Component
public class BaseBatchTask implements Tasklet {

	private MethodExecutionContext executionContext;
	/**
	 * Defaults to 0, and only its getter and setter touch it here.
	 */
	private int abortAfterFailureCount = 0;

	public BaseBatchTask() {
		// create execution context. It is needed because task can be started
		// in new thread
		executionContext = BatchUtil.createExecutionContext();
		// The context is also kept in the field, so getExecutionContext and getLang use this
		// object whichever thread runs the task.
		MethodExecutionContextTreadLocal.set(executionContext);
	}

	public MethodExecutionContext getExecutionContext() {
		return executionContext;
	}

	public int getAbortAfterFailureCount() {
		return abortAfterFailureCount;
	}

	public void setAbortAfterFailureCount(int abortAfterFailureCount) {
		this.abortAfterFailureCount = abortAfterFailureCount;
	}

	public void setExitCode(StepContribution stepContribution,
			CSBatchExecutionLogManager.BatchJobExitCode batchJobExitCode) {
		// Replaces the step's exit status with one whose code string is the value returned by the
		// batch job exit code's getExitCode.
		stepContribution.setExitStatus(new ExitStatus(batchJobExitCode
				.getExitCode()));
	}

	@Override
	public RepeatStatus execute(StepContribution stepContribution,
			ChunkContext chunkContext) {
		return RepeatStatus.FINISHED;
	}

	/**
	 * Gets language of user from execution context
	 */
	protected String getLang() {
		UserManager userManager = EJBHelper.getInstance().getEjb(UserManager.class);
		// The user is looked up on each call through the UserManager EJB, using the user id from
		// the context created in the constructor.
		User user = userManager.findUserById(executionContext.getUserId());
		return user.getLanguageCode();
	}
}

package cz.talberia.colmanbatch.policy;

import org.springframework.batch.core.JobInterruptedException;
import org.springframework.batch.core.StepExecution;
import org.springframework.batch.core.step.StepInterruptionPolicy;

/**
 * Stops a step when its thread is interrupted, when the step is told to terminate, or when its job
 * is asked to stop.
 */
public class BatchInterruptionPolicy implements StepInterruptionPolicy {

    @Override
    public void checkInterrupted(StepExecution stepExecution) throws JobInterruptedException {
        if (Thread.currentThread().isInterrupted() || stepExecution.isTerminateOnly() || stepExecution.getJobExecution().isStopping()) {
            throw new JobInterruptedException("Job interrupted in step " + stepExecution.getStepName());
        }
    }
}

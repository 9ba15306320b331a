/*
 * Merges daughter-company assets as a single-shot Spring Batch tasklet. The procedure name comes
 * from a bean property and is passed with the execution context and failure limit to the
 * daughter-companies manager inherited from BaseDCTask. The returned exit code sets the step
 * result.
 */
package cz.talberia.colmanbatch.task.ods;

import cz.talberia.colmanapi.batch.CSBatchExecutionLogManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.StepContribution;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.repeat.RepeatStatus;
import org.springframework.stereotype.Component;

/**
 * Merge DC assets task.
 *
 */
@Component
public class MergeDCAssetsTask extends BaseDCTask {
	
	
	private static final Logger logger = LoggerFactory.getLogger(MergeDCAssetsTask.class);


	/**
	 * This field stays null until setProcedureToCall runs. It is forwarded to the manager
	 * unchanged, so if the bean definition never sets it, the manager receives null.
	 */
	private String procedureToCall;

    /**
     * Spring bean property.
     *
     * @param procedureToCall sql name.
     */
    public void setProcedureToCall(String procedureToCall) {
        this.procedureToCall = procedureToCall;
    }

	@Override
	public RepeatStatus execute(StepContribution stepContribution, ChunkContext chunkContext) {

		CSBatchExecutionLogManager.BatchJobExitCode batchJobExitCode = daughterCompaniesBatchManager.doMergeDCAssetsTask(getExecutionContext(), getAbortAfterFailureCount(), procedureToCall);

		setExitCode(stepContribution, batchJobExitCode);

		// The method always returns FINISHED, so the outcome rests on the exit code set just
		// before.
		return RepeatStatus.FINISHED;
	}
}

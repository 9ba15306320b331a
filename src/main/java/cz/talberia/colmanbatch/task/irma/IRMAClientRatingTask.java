/*
 * Tasklet that runs the client rating merge through PartnerBatchManager with the
 * abort-after-failure count. It then records the number of processed records as the step's read
 * count and sets a SUCCESS exit code. The read count is written into StepContribution by
 * reflection.
 */
package cz.talberia.colmanbatch.task.irma;

import cz.talberia.colmanapi.batch.CSBatchExecutionLogManager;
import cz.talberia.colmanapi.batch.PartnerBatchManager;
import cz.talberia.colmanbatch.task.BaseBatchTask;
import cz.talberia.colmanbatch.util.BatchUtil;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;
import hu.appello.webdp.util.EJBHelper;

import java.lang.reflect.Field;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.StepContribution;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.repeat.RepeatStatus;
import org.springframework.stereotype.Component;

@Component
public class IRMAClientRatingTask extends BaseBatchTask {
	private static final Logger logger = LoggerFactory.getLogger(IRMAClientRatingTask.class);
	private PartnerBatchManager partnerBatchManager = EJBHelper.getInstance().getEjb(PartnerBatchManager.class);
	private MethodExecutionContext executionContext = BatchUtil.createExecutionContext();
	
	@Override
	public RepeatStatus execute(StepContribution stepContribution, ChunkContext chunkContext) {
		logger.info("IRMAClientRatingTask started");
		int processedRecordCount = partnerBatchManager.doClientRatingMerge(getExecutionContext(), getAbortAfterFailureCount());
		// StepContribution offers no setter for the read count, so it is set via reflection
		try {
			// Depends on Spring Batch keeping a private field named readCount. If that field is
			// absent, the exception is caught and the count is simply not recorded.
			Field field = StepContribution.class.getDeclaredField("readCount");
			field.setAccessible(true);
			field.set(stepContribution, Integer.valueOf(processedRecordCount));
		} catch (Exception ex) {
			
		}
		// SUCCESS is set whenever doClientRatingMerge returns, even if recording the read count
		// failed.
		setExitCode(stepContribution, CSBatchExecutionLogManager.BatchJobExitCode.SUCCESS );		
		logger.info("IRMAClientRatingTask finished");
	    return RepeatStatus.FINISHED;
	}
}

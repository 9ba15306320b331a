/*
 * Base for import writers that, after the step, updates the batch execution log with the input
 * file's date, day sequence and item count. Subclasses write the items and report the input file's
 * name through getCSOPSFileName, which afterStep parses into a CSOPSFile.
 */
package cz.talberia.colmanbatch.writer;

import cz.talberia.colman.model.batchprocessing.CSBatchExecutionLog;
import cz.talberia.colmanapi.batch.CSBatchExecutionLogManager;
import cz.talberia.colmanapi.batch.CSBatchItemsProcessingLogManager;
import cz.talberia.colmanbatch.util.CSOPSFile;

import hu.appello.webdp.util.EJBHelper;

import java.math.BigDecimal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.ExitStatus;
import org.springframework.batch.core.StepExecution;
import org.springframework.batch.core.StepExecutionListener;
import org.springframework.batch.item.ItemWriter;
import org.springframework.batch.item.file.MultiResourceItemReader;
import org.springframework.stereotype.Component;

/**
 * Base item writer for imports - saves the BatchExecutionLog after the step.
 * 
 */
@Component
public abstract class ImportItemWriter<T> implements ItemWriter<T>, StepExecutionListener {
	
	private static final Logger logger = LoggerFactory.getLogger(ImportItemWriter.class);

	private StepExecution stepExecution;

	private MultiResourceItemReader multiResourceItemReader;

	private CSBatchExecutionLogManager batchExecutionLogManager = 
		EJBHelper.getInstance().getEjb(CSBatchExecutionLogManager.class);
	
	private CSBatchItemsProcessingLogManager batchItemsProcessingLogManager = 
		EJBHelper.getInstance().getEjb(CSBatchItemsProcessingLogManager.class);
	
	@Override
	public void beforeStep(StepExecution stepExecution) {
		this.stepExecution = stepExecution;
	}
	
	@Override
	public ExitStatus afterStep(StepExecution stepExecution) {
		if (getCSOPSFileName() == null) {
			//nebyl prenesen zadny jeden vstupni soubor, nebudeme ukladat BatchExecutionLog
			return ExitStatus.COMPLETED;
		}
		logger.info("Step finished, saving BatchExecutionLog...");
		CSOPSFile file = new CSOPSFile(getCSOPSFileName());
		CSBatchExecutionLog log = batchExecutionLogManager.findBatchExecutionLog();
		// Items logged as processing errors for this run are added to the count, except when the
		// step failed, where they are left out.
		long errorCount = ExitStatus.FAILED.equals(stepExecution.getExitStatus()) ? 0L : batchItemsProcessingLogManager.countItemsForJobId(log.getId());
		log.setBatchDate(file.getDate());
		log.setDayOrder(file.getDaySequence());
		// A positive count already stored on the log is added to: 100 stored, 40 written and 2
		// errors give 142.
		if (log.getItemCount() != null && log.getItemCount().intValue() > 0) {
			log.setItemCount(BigDecimal.valueOf(stepExecution.getWriteCount() + log.getItemCount().intValue() + errorCount));
		}
		else {
			log.setItemCount(BigDecimal.valueOf(stepExecution.getWriteCount() + errorCount));
		}
		batchExecutionLogManager.save(log);
		logger.info("BatchExecutionLog saved.");
		// COMPLETED regardless of the step's own exit status.
		return ExitStatus.COMPLETED;
	}

	/**
	 * Name of the input file in the form CSOPSFile parses, or null when no file was read.
	 */
	public abstract String getCSOPSFileName();
	
}

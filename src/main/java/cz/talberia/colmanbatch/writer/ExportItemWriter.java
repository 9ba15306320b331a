/*
 * Flat-file writer for exports that names its output file through a CSOPSFile and records the run
 * in the batch execution log. Before the step it dates the file with the system date, applies an
 * optional daySeq parameter, creates the file if needed and points the writer at it. After the
 * step it copies the file's date, day sequence and the step's read count into the log entry for
 * the run. pathToResource, csopsFile and resourceLoader must all be set before the step starts.
 */
package cz.talberia.colmanbatch.writer;

import cz.talberia.colman.model.batchprocessing.CSBatchExecutionLog;
import cz.talberia.colmanapi.allocation.graph.GraphConstant;
import cz.talberia.colmanapi.batch.CSBatchManager;
import cz.talberia.colmanbatch.util.CSOPSFile;

import hu.appello.webdp.util.EJBHelper;

import java.math.BigDecimal;

import org.apache.commons.lang.StringUtils;
import org.springframework.batch.core.ExitStatus;
import org.springframework.batch.core.StepExecution;
import org.springframework.batch.core.StepExecutionListener;
import org.springframework.batch.item.file.FlatFileItemWriter;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.ResourceLoader;
import org.springframework.util.Assert;

/**
 * This item writer extends the definition of {@link FlatFileItemWriter} to necessities of file exports
 * 
 */
public class ExportItemWriter<T> extends FlatFileItemWriter<T> implements StepExecutionListener {
	
	protected CSBatchManager batchManager = EJBHelper.getInstance().getEjb(CSBatchManager.class);

	protected String pathToResource;
	 	
	protected CSOPSFile csopsFile;
	
	protected StepExecution stepExecution;
	
	@Autowired
	protected ResourceLoader resourceLoader;

	public String getPathToResource() {
		return pathToResource;
	}

	public void setPathToResource(String pathToResource) {
		this.pathToResource = pathToResource;
	}

	public CSOPSFile getCsopsFile() {
		return csopsFile;
	}

	public void setCsopsFile(CSOPSFile csopsFile) {
		this.csopsFile = csopsFile;
	}

	@Override
	public void beforeStep(StepExecution stepExecution) {
		this.stepExecution = stepExecution;
		// Fails fast with IllegalArgumentException when no CSOPSFile was configured.
		Assert.notNull(csopsFile, "File must be not null");
		this.csopsFile.setDate(batchManager.getSystemDate());
		
		setDaysequence(stepExecution);
		
		this.csopsFile.createIfNotExists(pathToResource);
		// The resource is a file URL made of the directory path followed directly by the
		// CSOPSFile's file name.
		this.setResource(resourceLoader.getResource("file://" + pathToResource + this.csopsFile.getFileName()));
	}
	
	@Override
	public ExitStatus afterStep(StepExecution stepExecution) {
		logger.info("Step finished, saving BatchExecutionLog...");
		// The log entry is the one named by the batchExecutionLogID job parameter.
		CSBatchExecutionLog log = batchManager.find(CSBatchExecutionLog.class,
				stepExecution.getJobParameters().getLong("batchExecutionLogID"));
		log.setBatchDate(this.csopsFile.getDate());
		log.setDayOrder(this.csopsFile.getDaySequence());
		// The read count, not the write count, becomes the item count.
		log.setItemCount(BigDecimal.valueOf(stepExecution.getReadCount()));
		batchManager.save(log, GraphConstant.SYSTEM_CONTEXT);
		
		// Always COMPLETED, whatever the step's own status.
		return ExitStatus.COMPLETED;
	}
	
	/**
	 * Set day sequence into CSOPSFILE from jobexecution parameter daySeq, if it is given
	 * 
	 * @param stepExecution
	 */
	private void setDaysequence(StepExecution stepExecution) {
		String jobParam = stepExecution.getJobExecution().getJobParameters().getString("daySeq");
		// Without the parameter the CSOPSFile keeps the sequence number it already has; a
		// non-numeric value throws NumberFormatException.
		if (StringUtils.isNotEmpty(jobParam)) {
			this.csopsFile.setDaySequenceNo(Integer.parseInt(jobParam));
		}
		
	}
	
}

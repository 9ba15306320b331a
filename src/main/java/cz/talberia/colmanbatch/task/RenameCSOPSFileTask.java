package cz.talberia.colmanbatch.task;

import cz.talberia.colman.model.batchprocessing.CSBatchExecutionLog;
import cz.talberia.colmanapi.allocation.graph.GraphConstant;
import cz.talberia.colmanapi.batch.CSBatchManager;
import cz.talberia.colmanbatch.util.CSOPSFile;

import hu.appello.webdp.util.EJBHelper;
import hu.appello.webdp.util.StringUtils;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.BatchStatus;
import org.springframework.batch.core.ExitStatus;
import org.springframework.batch.core.StepContribution;
import org.springframework.batch.core.StepExecution;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.core.step.tasklet.Tasklet;
import org.springframework.batch.repeat.RepeatStatus;
import org.springframework.core.io.UrlResource;
import org.springframework.stereotype.Component;

@Component
public class RenameCSOPSFileTask implements Tasklet {

	private final static Logger logger = LoggerFactory
			.getLogger(RenameCSOPSFileTask.class);

	/* 
	The size of the generated file is compared with the "empty file limit". If the file size is greater,
	the file is copied under the name with the desired suffix. The original file is deleted in any case.
	
	The limit for CS_OPS is 64, and for SAP_CS_OPS is 256. 
	*/
	protected int EMPTY_FILE_BYTE_LIMIT = 64;
	private CSBatchManager batchManager = EJBHelper.getInstance().getEjb(CSBatchManager.class);

	/*
	 * Desired suffix, set as a property of the task
	 */
	private CSOPSFile.Suffix desiredSuffix;

	/*
	 * Path to resource for File Urls
	 */
	private String pathToResource;

	private CSOPSFile csopsFile;

	@Override
	public RepeatStatus execute(StepContribution stepContribution,
			ChunkContext chunkContext) throws Exception {
		try {
			setDaysequence(chunkContext);
			// The path and file name are joined with no separator, so pathToResource must end with
			// one.
			String outputFilePath = "file://" + pathToResource+ csopsFile.getFileName();
			UrlResource oldFile = new UrlResource(outputFilePath);
			// Strictly greater: with limit 64, a 64-byte file is not copied, but a 65-byte file
			// is.
			if (FileUtils.sizeOf(oldFile.getFile()) > EMPTY_FILE_BYTE_LIMIT) {
				// Changes the shared csopsFile, so the suffix stays set on later calls.
				csopsFile.setSuffix(desiredSuffix);
				String desiredOutputFilePath = "file://" + pathToResource + csopsFile.getFileName();
				UrlResource newFile = new UrlResource(desiredOutputFilePath);
				// Copies, not moves, so the desired-suffix file exists next to the old one until
				// the old one is removed.
				FileUtils.copyFile(oldFile.getFile(), newFile.getFile());
			}
			// The old file is deleted at once, so only the renamed copy stays on disk.
			FileUtils.forceDelete(oldFile.getFile());
		} catch (Exception ex) {
			logger.error("Could not rename export file", ex);
			StepExecution stepExecution = chunkContext.getStepContext().getStepExecution();
			// Needs the "batchExecutionLogID" job parameter to find the log row for this run.
			CSBatchExecutionLog log = batchManager.find(CSBatchExecutionLog.class, stepExecution.getJobParameters().getLong("batchExecutionLogID"));
			log.setErrorDescription("Could not rename export file extension to SEND");
			
			stepExecution.setStatus(BatchStatus.FAILED);
			stepExecution.setExitStatus(ExitStatus.FAILED);
			log.setStatus(BatchStatus.FAILED.name());
			batchManager.save(log, GraphConstant.SYSTEM_CONTEXT);
		}
		// Returned on failure as well; the FAILED status set above is what marks the step as
		// failed.
		return RepeatStatus.FINISHED;
	}

	/**
	 * Sets the suffix the file gets when it is not empty.
	 * 
	 * @param desiredSuffix
	 */
	public void setDesiredSuffix(CSOPSFile.Suffix desiredSuffix) {
		this.desiredSuffix = desiredSuffix;
	}

	public void setPathToResource(String pathToResource) {
		this.pathToResource = pathToResource;
	}

	public void setCsopsFile(CSOPSFile csopsFile) {
		this.csopsFile = csopsFile;
	}
	
	/**
	 * Find the JobParameter "daySeq" and set it to csopsFile, preceded by the first character
	 * of the existing day sequence, if any.
	 * If no jobParameter is set, the existing value is kept.
	 * @param chunkContext
	 */
	private void setDaysequence(ChunkContext chunkContext) {
		// Example: existing sequence "A01" and daySeq "07" give "A07"; with no existing sequence
		// the result is "07".
		String jobParam = (String) chunkContext.getStepContext().getJobParameters().get("daySeq");
		if (StringUtils.isNotEmpty(jobParam)) {
			String seqPrefix = StringUtils.isNotEmpty(csopsFile.getDaySequence())? csopsFile.getDaySequence().substring(0, 1) : "";
			csopsFile.setDaySequence(seqPrefix + jobParam);
		}
	}
}

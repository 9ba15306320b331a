/*
 * Finds a step's input files from a path template and reads them through the inherited
 * multi-resource reading. In beforeStep the template is filled from the job parameters 'date' and
 * 'daySeq' and resolved as a file pattern, and the matches go to setResources. Spring Batch calls
 * step listeners before it opens the step's streams, so open then works on those files. A failing
 * open is recorded in the batch execution log and rethrown, and read is synchronized so threads
 * take items one at a time.
 */
package cz.talberia.colmanbatch.reader;

import cz.talberia.colmanapi.batch.CSBatchExecutionLogManager;

import hu.appello.webdp.util.EJBHelper;

import java.io.IOException;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.ExitStatus;
import org.springframework.batch.core.StepExecution;
import org.springframework.batch.core.StepExecutionListener;
import org.springframework.batch.item.ExecutionContext;
import org.springframework.batch.item.ItemStreamException;
import org.springframework.batch.item.ParseException;
import org.springframework.batch.item.UnexpectedInputException;
import org.springframework.batch.item.file.MultiResourceItemReader;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.ResourcePatternResolver;
import org.springframework.stereotype.Component;

/**
 * Added functionality for path to resources with date and sequence params.
 * The {@link #pathToResource} will be preprocessed before
 * {@link MultiResourceItemReader} handles resources, the <b>@@@DATE@@@</b>
 * substring will be replaced by value of 'date' parameter and the
 * <b>@@@SEQ@@@</b> substring by the prefixed value of 'daySeq' parameter.
 * 
 */
@Component
public class MultiResourceItemReaderWithFilter<T> extends MultiResourceItemReader<T> implements StepExecutionListener {

	private static final Logger logger = LoggerFactory.getLogger(MultiResourceItemReaderWithFilter.class);

	public static final String SEQ_PREFIX = "A";

	private CSBatchExecutionLogManager batchExecutionLogManager = EJBHelper.getInstance().getEjb(CSBatchExecutionLogManager.class);

	@Autowired
	private ResourcePatternResolver resourcePatternResolver;

	private String pathToResource;

	@Override
	public void open(ExecutionContext executionContext) throws ItemStreamException {
		// The IllegalStateException is logged as a critical processing error and rethrown, so the
		// step still fails with the original exception.
		try {
			super.open(executionContext);
		} catch (IllegalStateException ex) {
			batchExecutionLogManager.updateBatchExecutionLog(CSBatchExecutionLogManager.BatchJobExitCode.CRITICAL_PROCESSING_ERROR, "Resource not found.", ex);
			throw ex;
		}

	}
	
	public void setPathToResource(String pathToResource) {
		this.pathToResource = pathToResource;
	}
	
	/**
	 * A missing or empty daySeq defaults to 1, and the number is zero-padded to three digits: 7
	 * gives A007 and 1234 gives A1234. A non-numeric value makes parseInt throw
	 * NumberFormatException.
	 */
	private String buildSeqParam(StepExecution stepExecution) {
		String seqParam = stepExecution.getJobParameters().getString("daySeq");
		if (StringUtils.isEmpty(seqParam)) {
			seqParam = "1";
		}
		int seqNum = Integer.parseInt(seqParam);
		return SEQ_PREFIX + String.format("%03d", seqNum);
	}

	@Override
	public void beforeStep(StepExecution stepExecution) {
		String dateParam = stepExecution.getJobParameters().getString("date");
		// The sequence is built before the date is checked, so a non-numeric daySeq fails even
		// when date is missing.
		String seqParam = buildSeqParam(stepExecution);
		logger.debug("daySeq: " + seqParam);
		if (dateParam != null && !dateParam.isEmpty()) {
			try {
				String resourcePattern = pathToResource.replace("@@@DATE@@@", dateParam).replace("@@@SEQ@@@",seqParam);

				logger.info("Input file to find with pattern: " + resourcePattern);

				Resource[] resources = resourcePatternResolver.getResources("file://" + resourcePattern);

				// An empty match fails the step here, so the reader is never left without
				// resources.
				if (resources.length == 0) {
					throw new IllegalArgumentException("No input files with file name pattern: " + resourcePattern + " found");
				}
				logger.info("Found input file(s): ");
				for (int i = 0; i <resources.length; i++) {
					logger.info(resources[i].getURI().getPath());
				}
				setResources(resources);

			} catch (IOException e) {
				// An IOException fails the step, as no input file does.
				logger.error("Can't find resources job {}", stepExecution.getJobExecution().getJobInstance().getJobName(), e);
				throw new ItemStreamException("Can't find resources with file name pattern: " + pathToResource, e);
			}
		} else {
			throw new ParameterMissingException("Mandatory parameter 'date' is missing.");
		}
	}

	@Override
	public ExitStatus afterStep(StepExecution stepExecution) {
		// Returning null leaves the step's exit status unchanged.
		return null;
	}

	@Override
	public synchronized T read() throws Exception, UnexpectedInputException, ParseException {
		return super.read();
	}

}

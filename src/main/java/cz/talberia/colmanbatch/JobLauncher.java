/*
 * Launches Spring Batch jobs after starting an EJB container and warming module caches, and
 * records each launch in a CSBatchExecutionLog. The constructor looks up the managers and runs the
 * cache initializers. run validates daySeq and refuses a second concurrent run of the same job
 * unless forceParallelRun is true. It then saves a start log and hands its id to the job as the
 * batchExecutionLogID parameter. When the job returns, writeLog reloads the log and fills in the
 * finish time, status, error text, item count and batch date.
 */
package cz.talberia.colmanbatch;

import cz.talberia.colman.model.batchprocessing.CSBatchExecutionLog;
import cz.talberia.colmanapi.batch.CSBatchExecutionLogManager;
import cz.talberia.colmanapi.batch.CSBatchItemsProcessingLogManager;
import cz.talberia.colmanapi.batch.CSBatchManager;
import cz.talberia.colmanapi.cache.ColmanCacheInitializer;
import cz.talberia.colmanbatch.ejb.CSContainer;
import cz.talberia.colmanbatch.partition.DefaultNonPartitionStepExecutionAggregator;
import cz.talberia.colmanbatch.util.ManifestUtil;

import hu.appello.rateapi.ejb.RateModuleCacheInitializer;
import hu.appello.webdp.api.cache.WebdpModuleCacheInitializer;
import hu.appello.webdp.api.codelist.CodeListManager;
import hu.appello.webdp.api.statemachine.StateMachineEntityDataManager;
import hu.appello.webdp.model.businessentity.BusinessEntityDescriptor;
import hu.appello.webdp.util.EJBHelper;

import java.math.BigDecimal;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.naming.NamingException;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.batch.core.Job;
import org.springframework.batch.core.JobExecution;
import org.springframework.batch.core.JobParameter;
import org.springframework.batch.core.JobParameters;
import org.springframework.batch.core.JobParametersInvalidException;
import org.springframework.batch.core.StepExecution;
import org.springframework.batch.core.launch.support.SimpleJobLauncher;
import org.springframework.batch.core.repository.JobExecutionAlreadyRunningException;
import org.springframework.batch.core.repository.JobInstanceAlreadyCompleteException;
import org.springframework.batch.core.repository.JobRestartException;

public class JobLauncher extends SimpleJobLauncher {
	private Logger logger = LoggerFactory.getLogger(JobLauncher.class);
	private CSContainer container;
	private final CSBatchManager batchManager;
	private final CSBatchExecutionLogManager batchExecutionLogManager;
	private final CSBatchItemsProcessingLogManager batchItemsProcessingLogManager;
	private final WebdpModuleCacheInitializer webdpModuleCacheInitializer;

	/**
	 * All setup happens here: after the container comes up, each EJB is fetched through EJBHelper
	 * and the webdp, rate and Colman caches are initialized, so a failing lookup or initializer
	 * escapes the constructor and no launcher is built.
	 */
	public JobLauncher() {
		try {
			// If the lookup fails the error is logged and the launcher is not built.
			container = new CSContainer();
		} catch (NamingException e) {
			logger.error("Can't initialize openEjbContainer.", e);
			throw new IllegalStateException("Can't initialize openEjbContainer.", e);
		}
		webdpModuleCacheInitializer = EJBHelper.getInstance().getEjb(WebdpModuleCacheInitializer.class);
		webdpModuleCacheInitializer.init();
		batchManager = EJBHelper.getInstance().getEjb(CSBatchManager.class);
		StateMachineEntityDataManager stateMachineEntityDataManager = EJBHelper.getInstance().getEjb(StateMachineEntityDataManager.class);
		// Every BusinessEntityDescriptor is loaded and its state machine requested; the returned
		// machines, like the code bases on the next lines, are discarded, so these calls matter
		// only for their effect inside the managers.
		List<BusinessEntityDescriptor> descriptors = batchManager.findAll(BusinessEntityDescriptor.class);
		for (BusinessEntityDescriptor descriptor : descriptors) {
			stateMachineEntityDataManager.getStateMachine(descriptor);
		}
		CodeListManager codeListManager = EJBHelper.getInstance().getEjb(CodeListManager.class);
		codeListManager.getEnumBasedCodeBases();
		RateModuleCacheInitializer rateModuleCacheInitializer = EJBHelper.getInstance().getEjb(RateModuleCacheInitializer.class);
		rateModuleCacheInitializer.init();
		ColmanCacheInitializer colmanCacheInitializer = EJBHelper.getInstance().getEjb(ColmanCacheInitializer.class);
		colmanCacheInitializer.init();
		batchExecutionLogManager = EJBHelper.getInstance().getEjb(CSBatchExecutionLogManager.class);
		batchItemsProcessingLogManager = EJBHelper.getInstance().getEjb(CSBatchItemsProcessingLogManager.class);
	}

	/**
	 * Runs only when the status is not COMPLETED. Each step's name is written, followed by the
	 * error text extracted from each of its failure exceptions, and the first 3000 characters are
	 * kept. A step whose failure list is empty still adds its name line.
	 */
	private void fillErrorDescription(JobExecution jobExecution, CSBatchExecutionLog log) {
		if (!StringUtils.equals(log.getStatus(), CSBatchExecutionLogManager.BatchJobStatus.COMPLETED.getStatus())) {
			StringBuilder sb = new StringBuilder();
			for (StepExecution stepExecution : jobExecution.getStepExecutions()) {
				if (stepExecution.getFailureExceptions() != null) {
					sb.append(stepExecution.getStepName()).append(" : \n");
					for (Throwable throwable : stepExecution.getFailureExceptions()) {
						sb.append(batchItemsProcessingLogManager.extractErrorFromException(throwable));
					}
				}
			}
			log.setErrorDescription(StringUtils.left(sb.toString(), 3000));
		}
	}

	private void fillItemCount(JobExecution jobExecution, CSBatchExecutionLog log) {
		// The aggregator folds all of the job's step executions into this fresh step named main,
		// and that step's read count becomes the logged item count.
		StepExecution aggregatedStepExecution = new StepExecution("main", jobExecution);
		final DefaultNonPartitionStepExecutionAggregator stepExecutionAggregator = new DefaultNonPartitionStepExecutionAggregator();
		stepExecutionAggregator.aggregate(aggregatedStepExecution, jobExecution.getStepExecutions());
		log.setItemCount(BigDecimal.valueOf(aggregatedStepExecution.getReadCount()));
	}

	private void fillBatchDate(CSBatchExecutionLog log) {
		// A batch date already present on the stored log is kept; the system date is only a
		// fallback.
		if (log.getBatchDate() == null) {
			log.setBatchDate(batchManager.getSystemDate());
		}
	}

	private void writeLog(JobExecution jobExecution) {
		CSBatchExecutionLog log = batchExecutionLogManager.findBatchExecutionLog();
		log.setFinished(new Date());
		// A status already present on the stored log wins; only an empty one takes the Spring
		// Batch status name, such as COMPLETED or FAILED.
		if (log.getStatus() == null) {
			log.setStatus(jobExecution.getStatus().name());
		}
		// This must follow the status step, because the error text is written only when the final
		// status is not COMPLETED.
		fillErrorDescription(jobExecution, log);
		fillItemCount(jobExecution, log);
		fillBatchDate(log);
		batchExecutionLogManager.save(log);
	}

	private void validateParameters(JobParameters jobParameters) {
		// DayOrder validacia 1-99
		String seq = jobParameters.getString("daySeq");
		// daySeq is optional; when present it must parse as an int from 1 to 99. For example "07"
		// passes as 7, "0" and "100" fail the range check, and "x" fails parsing. The range
		// exception is not a NumberFormatException, so it passes through the catch unchanged.
		if(seq!=null) {
			try {
				int seqNum = Integer.parseInt(seq);
				if (seqNum <= 0 || seqNum > 99) {
					throw new IllegalArgumentException("Job daySeq parameter has to be a positiv integer value between 1-99!");
				}
			} catch (NumberFormatException e) {
				throw new IllegalArgumentException("Job daySeq parameter is not an integer numeric value!");
			}
		}
	}

	@Override
	public JobExecution run(Job job, JobParameters jobParameters) throws JobExecutionAlreadyRunningException, JobRestartException,
			JobInstanceAlreadyCompleteException, JobParametersInvalidException {
		long startTime = System.nanoTime();
		logger.info("Job [{}] version [{}] revision [{}] started", job, ManifestUtil.getAppVersion(), ManifestUtil.getRevision());
		StringBuilder sb = new StringBuilder("Job parameters:").append(System.lineSeparator());

		for (String key : jobParameters.getParameters().keySet()) {
			sb.append(key).append(" = ").append(jobParameters.getString(key, "null")).append(System.lineSeparator());
		}
		logger.info(sb.toString());
		validateParameters(jobParameters);
		// check is not running (if not forceParallelRun)
		String forceParallelRun = jobParameters.getString("forceParallelRun", "false");
		// Only the value true, in any letter case, skips the check; a missing or different value
		// keeps it. If a running execution exists for this job name, the launch is refused before
		// any log is written.
		if (forceParallelRun == null || !forceParallelRun.equalsIgnoreCase("true")) {
			List<CSBatchExecutionLog> oldBatchExecutionLogList = batchExecutionLogManager.findRunningBatchExecution(job.getName());
			if (oldBatchExecutionLogList != null && oldBatchExecutionLogList.size() > 0) {
				throw new IllegalArgumentException("Job " + job.getName() + " is already running.");
			}
		}
		// start log
		CSBatchExecutionLog log = new CSBatchExecutionLog();
		log.setJobName(job.getName());
		log.setStarted(new Date());
		// The start log takes the system date as its batch date and the current time as both
		// business-data bounds; dayOrder holds the raw daySeq text, or null when daySeq is absent.
		log.setBatchDate(batchManager.getSystemDate());
		log.setBusinessDataFrom(new Date());
		log.setBusinessDataTo(new Date());
		log.setDayOrder(jobParameters.getString("daySeq"));
		MDC.put("batchJobName", log.getJobName());
		MDC.put("daySeq", log.getDayOrder());
		// Saving must come before getId, which the next line reads for the MDC and the job
		// parameters.
		batchExecutionLogManager.save(log);
		MDC.put("batchExecutionLogID", log.getId().toString());
		Map<String, JobParameter> parameters = new LinkedHashMap<>(jobParameters.getParameters());
		// The log id is added to a copy of the parameters so the job can reach its log. Because
		// the id differs on every launch, each launch gets its own JobInstance.
		parameters.put("batchExecutionLogID", new JobParameter(log.getId()));
		jobParameters = new JobParameters(parameters);
		JobExecution jobExecution;
		try {
			try {
				// start job
				jobExecution = super.run(job, jobParameters);
			} catch (Exception e) {
				// A launch that fails finishes its log as FAILED, so later launches are not refused
				// as already running.
				log.setFinished(new Date());
				log.setStatus(CSBatchExecutionLogManager.BatchJobStatus.FAILED.getStatus());
				batchExecutionLogManager.save(log);
				throw e;
			}
			// end job
			long elapsedTime = System.nanoTime() - startTime;
			// Nanoseconds become seconds, e.g. 2500000000 ns gives 2.5.
			double seconds = elapsedTime / 1000000000.0;
			writeLog(jobExecution);
			logger.info("Job [{}] finished in {} seconds", job, seconds);
		} finally {
			// The container is closed after every run, also a failed one, so this launcher serves
			// one job.
			container.close();
		}
		return jobExecution;
	}
}

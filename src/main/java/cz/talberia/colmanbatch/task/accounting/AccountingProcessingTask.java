/*
 * Spring Batch tasklet that runs the accounting processing in one pass by handing the step's
 * execution context to the AccountingProcessingBatchManager EJB. The manager's exit code becomes
 * the step's ExitStatus, and the tasklet reports FINISHED, so it does not repeat within a step
 * execution.
 */
package cz.talberia.colmanbatch.task.accounting;

import cz.talberia.colmanapi.batch.AccountingProcessingBatchManager;
import cz.talberia.colmanapi.batch.CSBatchExecutionLogManager;
import cz.talberia.colmanbatch.task.BaseBatchTask;

import hu.appello.webdp.util.EJBHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.ExitStatus;
import org.springframework.batch.core.StepContribution;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.repeat.RepeatStatus;
import org.springframework.stereotype.Component;

/**
 * Tasklet running the accounting processing.
 */
@Component
public class AccountingProcessingTask extends BaseBatchTask {

    private static final Logger logger = LoggerFactory.getLogger(AccountingProcessingTask.class);

    private AccountingProcessingBatchManager accountingProcessingBatchManager;

    public AccountingProcessingTask(){
        // The EJB is looked up once, when the component is constructed, not on each execution.
        accountingProcessingBatchManager = EJBHelper.getInstance().getEjb(AccountingProcessingBatchManager.class);
    }

    @Override
    public RepeatStatus execute(StepContribution stepContribution, ChunkContext chunkContext) {
        logger.info("AccountingProcessingTask started");

        CSBatchExecutionLogManager.BatchJobExitCode batchJobExitCode = accountingProcessingBatchManager.doAccountingProcessingTask(getExecutionContext());
        // The step's exit status carries the manager's exit code string, whatever value it has.
        stepContribution.setExitStatus(new ExitStatus(batchJobExitCode.getExitCode()));

        logger.info("AccountingProcessingTask finished");
        return RepeatStatus.FINISHED;
    }
}

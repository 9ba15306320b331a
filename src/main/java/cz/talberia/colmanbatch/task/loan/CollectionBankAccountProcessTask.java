/*
 * Runs the collection-bank-account propagation step as a single-shot Spring Batch tasklet. It
 * delegates the work to the inherited Symbols batch manager and turns the returned exit code into
 * the step result.
 */
package cz.talberia.colmanbatch.task.loan;

import cz.talberia.colmanapi.batch.CSBatchExecutionLogManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.StepContribution;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.repeat.RepeatStatus;
import org.springframework.stereotype.Component;

/**
* Process task for Collection bank account main run.
*
*/

@Component
public class CollectionBankAccountProcessTask extends SymbolsBaseProcessTask {

	private static final Logger logger = LoggerFactory.getLogger(CollectionBankAccountProcessTask.class);

    @Override
    public RepeatStatus execute(StepContribution stepContribution, ChunkContext chunkContext) {
        logger.info("CollectionBankAccountProcessTask started");

        // Unlike the sibling Symbols tasks, this call passes no execution context and no
        // abort-after-failure limit, so the manager gets no job state from this step.
        CSBatchExecutionLogManager.BatchJobExitCode batchJobExitCode = symbolBatchManager.propagateCollectionBankAccounts();

        setExitCode(stepContribution, batchJobExitCode);

        logger.info("CollectionBankAccountProcessTask finished");
        return RepeatStatus.FINISHED;
    }

}

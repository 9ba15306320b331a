/*
 * Saves each chunk of audited entities through the batch manager EJB in a single saveBatch call
 * under the system graph context, and turns any failure into Spring's WriteFailedException. As a
 * step listener it also updates the batch execution log when the step ends, adding the written
 * items and the logged item errors to the stored item count. The three EJB references are looked
 * up in afterPropertiesSet, so that must run before write or afterStep is called.
 */
package cz.talberia.colmanbatch.writer;

import cz.talberia.colman.model.batchprocessing.CSBatchExecutionLog;
import cz.talberia.colmanapi.allocation.graph.GraphConstant;
import cz.talberia.colmanapi.batch.CSBatchExecutionLogManager;
import cz.talberia.colmanapi.batch.CSBatchItemsProcessingLogManager;
import cz.talberia.colmanapi.batch.CSBatchManager;

import hu.appello.webdp.model.common.AuditedEntity;
import hu.appello.webdp.util.EJBHelper;

import java.math.BigDecimal;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.ExitStatus;
import org.springframework.batch.core.StepExecution;
import org.springframework.batch.core.StepExecutionListener;
import org.springframework.batch.item.ItemWriter;
import org.springframework.beans.factory.InitializingBean;

public class TableSourceEntityWriter<T extends AuditedEntity<?>> implements ItemWriter<T>, StepExecutionListener,
        InitializingBean {

    private static final Logger logger = LoggerFactory.getLogger(TableSourceEntityWriter.class);

    private CSBatchManager batchManager;

    private StepExecution stepExecution;

    private CSBatchExecutionLogManager batchExecutionLogManager;

    private CSBatchItemsProcessingLogManager batchItemsProcessingLogManager;

    @Override
    public void afterPropertiesSet() throws Exception {
        this.batchManager = EJBHelper.getInstance().getEjb(CSBatchManager.class);
        this.batchExecutionLogManager = EJBHelper.getInstance().getEjb(CSBatchExecutionLogManager.class);
        this.batchItemsProcessingLogManager = EJBHelper.getInstance().getEjb(CSBatchItemsProcessingLogManager.class);
    }

    @Override
    public void write(List<? extends T> items) throws Exception {
        try {
            batchManager.saveBatch(items, GraphConstant.SYSTEM_CONTEXT);
        } catch (Exception ex) {
            // This is Spring Batch's WriteFailedException, named in full because the package has
            // its own class with the same simple name.
            throw new org.springframework.batch.item.WriteFailedException("Write failed", ex);
        }
    }

    @Override
    public void beforeStep(StepExecution stepExecution) {
        this.stepExecution = stepExecution;
    }

    @Override
    public ExitStatus afterStep(StepExecution stepExecution) {
        logger.info("Step finished, saving BatchExecutionLog...");
        CSBatchExecutionLog batchExecution = batchExecutionLogManager.findBatchExecutionLog();

        long errorCount = 0;
        // Logged item errors are counted only when the step did not end FAILED. After a failed
        // step errorCount stays 0, so only the written items are added.
        if (!ExitStatus.FAILED.equals(stepExecution.getExitStatus())) {
            errorCount = batchItemsProcessingLogManager.countItemsForJobId(batchExecution.getId());
        }

        // An existing positive count is added to, otherwise it is replaced. For example, with a
        // stored count of 10, 5 writes and 2 errors the new count is 17; with a null or 0 count it
        // is 7. intValue drops any fraction of the stored BigDecimal.
        if (batchExecution.getItemCount() != null && batchExecution.getItemCount().intValue() > 0) {
            batchExecution.setItemCount(BigDecimal.valueOf(stepExecution.getWriteCount() + batchExecution.getItemCount().intValue() + errorCount));
        } else {
            batchExecution.setItemCount(BigDecimal.valueOf(stepExecution.getWriteCount() + errorCount));
        }

        batchExecutionLogManager.save(batchExecution);
        logger.info("BatchExecutionLog saved.");
        // The listener always reports COMPLETED, whatever exit status the step itself had.
        return ExitStatus.COMPLETED;
    }
}

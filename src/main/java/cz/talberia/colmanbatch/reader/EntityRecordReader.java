/*
 * Spring Batch reader that returns one row of loaded entities per read, as a list, by delegating
 * to a RecordFilter. open and close pass through to the filter. The step listener callbacks log
 * the start and end of the step and keep the step name in the logging MDC while it runs.
 * Subclasses can reach the filter directly through the protected field.
 */
package cz.talberia.colmanbatch.reader;

import hu.appello.webdp.model.common.AuditedEntity;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.batch.core.ExitStatus;
import org.springframework.batch.core.StepExecution;
import org.springframework.batch.core.StepExecutionListener;
import org.springframework.batch.item.ExecutionContext;
import org.springframework.batch.item.ItemReader;
import org.springframework.batch.item.ItemStream;
import org.springframework.batch.item.ItemStreamException;

/**
 * Reader, který načítá záznamy entit získané přes RecordFilter.
 */
public class EntityRecordReader implements ItemReader<List<AuditedEntity<?>>>, ItemStream, StepExecutionListener {

    private static final Logger logger = LoggerFactory.getLogger(EntityRecordReader.class);

    protected RecordFilter recordFilter;

    public RecordFilter getRecordFilter() {
        return recordFilter;
    }

    public void setRecordFilter(RecordFilter recordFilter) {
        this.recordFilter = recordFilter;
    }

    @Override
    public synchronized List<AuditedEntity<?>> read() throws Exception {
        return recordFilter.scroll();
    }

    public void close() throws ItemStreamException {
        recordFilter.close();
    }

    public void open(ExecutionContext context) throws ItemStreamException {
        recordFilter.open();
    }

    /**
     * No state is written to the execution context, so on a restart the filter's query is executed
     * again from its first row.
     */
    public void update(ExecutionContext context) throws ItemStreamException {
    }

    @Override
    public void beforeStep(StepExecution stepExecution) {
        logger.info(stepExecution.getStepName() + " started");
        // MDC is thread-local, so the step name tags only log lines written on the thread that
        // runs this callback.
        MDC.put("batchStepName", stepExecution.getStepName());
    }

    @Override
    public ExitStatus afterStep(StepExecution stepExecution) {
        logger.info(stepExecution.getStepName() + " finished");
        MDC.remove("batchStepName");
        // A null return leaves the exit status that the step already has.
        return null;
    }
}

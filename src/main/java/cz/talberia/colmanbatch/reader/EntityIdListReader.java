/*
 * Spring Batch reader that hands out one list of ids per read by delegating to an IdListFilter.
 * Its stream callbacks open and close the filter's cursor. Its step listener callbacks log the
 * start and end of the step and keep the step name in the logging MDC while the step runs.
 */
package cz.talberia.colmanbatch.reader;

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
 * Reader, který načítá seznamy id entit získané přes IdListFilter.
 */
public class EntityIdListReader implements ItemReader<List<Long>>, ItemStream, StepExecutionListener {

    private static final Logger logger = LoggerFactory.getLogger(EntityIdListReader.class);

    private IdListFilter idListFilter;

    public IdListFilter getIdListFilter() {
        return idListFilter;
    }

    public void setIdListFilter(IdListFilter idListFilter) {
        this.idListFilter = idListFilter;
    }

    @Override
    public synchronized List<Long> read() throws Exception {
        return idListFilter.scroll();
    }

    public void close() throws ItemStreamException {
        idListFilter.close();
    }

    public void open(ExecutionContext context) throws ItemStreamException {
        idListFilter.open();
    }

    /**
     * Nothing is saved to the execution context, so a restarted step runs the query again and
     * reads from its first row.
     */
    public void update(ExecutionContext context) throws ItemStreamException {
    }

    @Override
    public void beforeStep(StepExecution stepExecution) {
        logger.info(stepExecution.getStepName() + " started");
        // MDC is per thread, so only log lines written on the thread that runs this callback carry
        // the step name.
        MDC.put("batchStepName", stepExecution.getStepName());
    }

    @Override
    public ExitStatus afterStep(StepExecution stepExecution) {
        logger.info(stepExecution.getStepName() + " finished");
        MDC.remove("batchStepName");
        // Returning null leaves the step's exit status unchanged.
        return null;
    }
}

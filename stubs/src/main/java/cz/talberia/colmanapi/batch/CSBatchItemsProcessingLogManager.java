// Stand-in for the core application's batch item error log manager.
package cz.talberia.colmanapi.batch;

import cz.talberia.colman.model.batchprocessing.CSBatchItemsProcessingLog;

public interface CSBatchItemsProcessingLogManager {

    /**
     * @return the class and message of the throwable and of each of its causes, one a line
     */
    String extractErrorFromException(Throwable throwable);

    /**
     * Logs the item (an entity, a DTO, an id) against the current run.
     */
    void makeLogEntry(Object item, CSBatchExecutionLogManager.BatchJobExitCode exitCode, Throwable throwable);

    void save(CSBatchItemsProcessingLog log);

    long countItemsForJobId(Long jobId);
}

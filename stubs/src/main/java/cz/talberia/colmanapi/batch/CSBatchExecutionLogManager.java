// Stand-in for the core application's batch run log manager.
package cz.talberia.colmanapi.batch;

import cz.talberia.colman.model.batchprocessing.CSBatchExecutionLog;

import java.util.List;

public interface CSBatchExecutionLogManager {

    enum BatchJobStatus {
        COMPLETED, WARNING, FAILED;

        public String getStatus() {
            return name();
        }
    }

    enum BatchJobExitCode {
        SUCCESS(BatchJobStatus.COMPLETED), NON_CRITICAL_ERROR(BatchJobStatus.WARNING), CRITICAL_PROCESSING_ERROR(BatchJobStatus.FAILED);

        private final BatchJobStatus status;

        BatchJobExitCode(BatchJobStatus status) {
            this.status = status;
        }

        public String getExitCode() {
            return name();
        }

        public String getStatus() {
            return status.getStatus();
        }
    }

    /**
     * Saves the log; a new one becomes the log of the current run, and gets its id.
     */
    void save(CSBatchExecutionLog log);

    /**
     * @return the log of the current run
     */
    CSBatchExecutionLog findBatchExecutionLog();

    /**
     * @return the logs of that job that have not finished
     */
    List<CSBatchExecutionLog> findRunningBatchExecution(String jobName);

    /**
     * Sets the current run's status from the exit code and its error description.
     */
    void updateBatchExecutionLog(BatchJobExitCode exitCode, String message, Exception exception);
}

/*
 * Checks how the launcher vets a job's parameters and its running state before it writes the
 * CSBatchExecutionLog row, and what that row holds when a step fails. Each test loads a job file,
 * launches it with name=value parameters and then reads the log table directly.
 */
package cz.talberia.colmanbatch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.springframework.batch.core.BatchStatus;
import org.springframework.batch.core.JobExecution;
import org.springframework.context.support.ClassPathXmlApplicationContext;

class JobLauncherTest extends JobTestSupport {

    @Test
    void daySeqOutsideOneToNinetyNineIsRefusedBeforeTheLog() throws Exception {
        try (ClassPathXmlApplicationContext context = load("refreshUICache")) {
            // Counted first so the later check can show that the refused launches added no log
            // row.
            long logs = ((Number) single("SELECT COUNT(*) FROM CSBatchExecutionLog")).longValue();
            assertEquals("Job daySeq parameter has to be a positiv integer value between 1-99!",
                    assertThrows(IllegalArgumentException.class, () -> launch(context, "refreshUICache", "daySeq=0")).getMessage());
            // 100 is one past the allowed 1-99 range and is refused like 0.
            assertThrows(IllegalArgumentException.class, () -> launch(context, "refreshUICache", "daySeq=100"));
            assertEquals("Job daySeq parameter is not an integer numeric value!",
                    assertThrows(IllegalArgumentException.class, () -> launch(context, "refreshUICache", "daySeq=abc")).getMessage());
            assertEquals(logs, ((Number) single("SELECT COUNT(*) FROM CSBatchExecutionLog")).longValue());
            JobExecution execution = launch(context, "refreshUICache", "daySeq=99");
            // A valid launch stores its daySeq in the log row's dayOrder column, which reads back
            // as the text "99".
            assertEquals("99", single("SELECT dayOrder FROM CSBatchExecutionLog WHERE id = ?", execution.getJobParameters().getLong("batchExecutionLogID")));
        }
    }

    @Test
    void aRunningJobIsNotStartedAgainUnlessForced() throws Exception {
        try (ClassPathXmlApplicationContext context = load("systemOnline")) {
            // A log row for systemOnline that has only a start time is what makes the next plain
            // launch refuse.
            update("INSERT INTO CSBatchExecutionLog (id, jobName, started) VALUES (9001, 'systemOnline', CURRENT_TIMESTAMP)");
            try {
                assertEquals("Job systemOnline is already running.",
                        assertThrows(IllegalArgumentException.class, () -> launch(context, "systemOnline")).getMessage());
                assertEquals(BatchStatus.COMPLETED, launch(context, "systemOnline", "forceParallelRun=TRUE").getStatus());
            } finally {
                // Removed in finally so that a failed assertion does not leave the job looking as
                // if it were running for later tests.
                update("DELETE FROM CSBatchExecutionLog WHERE id = 9001");
            }
        }
    }

    @ParameterizedTest
    @CsvSource({ "'', Job preservedIntervalDays required parameter is missing!",
            "abc, Job preservedIntervalDays parameter is not an integer numeric value!",
            "0, Job preservedIntervalDays parameter has to be a positiv integer value!" })
    void aFailingStepLogsFailedWithTheStepsError(String days, String message) throws Exception {
        JobExecution execution = run("dropOldSnapshotPartitions", "preservedIntervalDays=" + days);
        assertEquals(BatchStatus.FAILED, execution.getStatus());
        Object[] log = logRow(execution);
        assertEquals("FAILED", log[0]);
        // The error description starts with the step name, then " : " and a newline, followed by
        // the step's message.
        assertTrue(((String) log[2]).startsWith("dropOldSnapshotPartitionsStep : \n"), (String) log[2]);
        assertTrue(((String) log[2]).contains(message), (String) log[2]);
    }
}

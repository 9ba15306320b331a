/*
 * Tests the two ELNNV jobs: elnnvSubmissions reads the day's semicolon file of call id, CPR and
 * CFR into a stage and copies each answer onto the submission with that call id, and elnnvTimeout
 * moves pending submissions older than the configured period to TIMEOUTED. Submissions are
 * inserted with callID equal to their id, so the file's call ids address them directly.
 */
package cz.talberia.colmanbatch;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Timestamp;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.batch.core.BatchStatus;
import org.springframework.batch.core.JobExecution;
import org.springframework.context.support.ClassPathXmlApplicationContext;

class ElnnvJobsTest extends JobTestSupport {

    @TempDir
    Path inputDir;

    /**
     * Writes the day's answer file and loads the job file reading it.
     */
    private ClassPathXmlApplicationContext loadReading(String... lines) throws Exception {
        Files.write(inputDir.resolve("CRCO_ELNNV_261230_A001_ELNNV.PROC"), List.of(lines));
        System.setProperty("batch.elnnv.inputDir", inputDir + "/");
        return load("elnnvSubmissions");
    }

    private static void submission(long id, String state, long secondsAgo) throws Exception {
        // submissionDate lies secondsAgo seconds before now, which places rows on either side of
        // the timeout period.
        update("INSERT INTO CMS_SUBMISSION (id, callID, state, submissionDate) VALUES (?, ?, ?, ?)", id, id, state,
                new Timestamp(System.currentTimeMillis() - secondsAgo * 1000));
    }

    private static Object[] submission(long id) throws Exception {
        return query("SELECT state, CPR_NNV, CFR_NNV FROM CMS_SUBMISSION WHERE id = ?", id).get(0);
    }

    @Test
    void elnnvSubmissionsTakesTheAnswersOntoTheSubmissionsAndEmptiesTheStage() throws Exception {
        ClassPathXmlApplicationContext context = loadReading("110001;CPR-1;CFR-1", "110002;CPR-2;CFR-2");
        submission(110001, "PENDING", 0);
        submission(110002, "PENDING", 0);
        assertEquals(BatchStatus.COMPLETED, run(context, "elnnvSubmissions", "date=261230").getStatus());
        assertEquals(List.of("ANSWERED", "CPR-1", "CFR-1"), List.of(submission(110001)));
        assertEquals("CFR-2", submission(110002)[2]);
        // Stage rows whose submission was answered are removed.
        assertEquals(0L, single("SELECT COUNT(*) FROM CMS_SUBMISSION_STAGE WHERE callID IN (110001, 110002)"));
    }

    @Test
    void aStageRowOfAnUnknownCallIdStaysInTheStage() throws Exception {
        assertEquals(BatchStatus.COMPLETED, run(loadReading("110009;CPR-9;CFR-9"), "elnnvSubmissions", "date=261230").getStatus());
        // With no submission of call id 110009 the stage row stays with a null state, and the job
        // still completes.
        assertEquals(1L, single("SELECT COUNT(*) FROM CMS_SUBMISSION_STAGE WHERE callID = 110009 AND state IS NULL"));
    }

    @Test
    void elnnvTimeoutTimesOutOnlyOverduePendingSubmissionsEachOnce() throws Exception {
        ClassPathXmlApplicationContext context = load("elnnvTimeout");
        // With a period of 3600, the submission made 7200 seconds ago is overdue and the one made
        // 60 seconds ago is not; finally removes the property even if the run throws.
        update("INSERT INTO CMS_SYSTEM_PROPERTY (id, prop_value) VALUES ('cscollateral/ELNNV/F_timeoutPeriod', '3600')");
        update("INSERT INTO CMS_DOCUMENT (id) VALUES (110100)");
        submission(110101, "PENDING", 7200);
        update("UPDATE CMS_SUBMISSION SET elnnv_id = 110100 WHERE id = 110101");
        // The overdue submission carries a document and two errors, which must neither block the
        // timeout nor detach the document.
        update("INSERT INTO CMS_SUBMISSION_ERROR (Submission_id, errors) VALUES (110101, 'E1'), (110101, 'E2')");
        submission(110102, "PENDING", 60);
        submission(110103, "ANSWERED", 7200);
        JobExecution execution;
        try {
            execution = run(context, "elnnvTimeout");
        } finally {
            update("DELETE FROM CMS_SYSTEM_PROPERTY WHERE id = 'cscollateral/ELNNV/F_timeoutPeriod'");
        }
        assertEquals(BatchStatus.COMPLETED, execution.getStatus());
        // A read count of 1 shows that only the pending overdue submission is selected; the
        // answered one of the same age is not read.
        assertEquals(1, execution.getStepExecutions().iterator().next().getReadCount());
        assertEquals("TIMEOUTED", submission(110101)[0]);
        assertEquals(110100L, ((Number) single("SELECT elnnv_id FROM CMS_SUBMISSION WHERE id = 110101")).longValue());
        assertEquals("PENDING", submission(110102)[0]);
        assertEquals("ANSWERED", submission(110103)[0]);
    }
}

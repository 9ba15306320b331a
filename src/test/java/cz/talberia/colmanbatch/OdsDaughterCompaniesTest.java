/*
 * Tests the ODS daughter-companies job, which reads a semicolon loan file from a temporary folder
 * and stores the lines as CMS_DC_LOAN rows. It then merges those rows into CMS_BASIC_LOAN, and it
 * turns client-stage rows flagged NEW_CLIENT or MOD_CLIENT into partners, marking them PROCESSED.
 * The helpers turn query rows into lists so that whole result sets compare with equals. The first
 * test runs the job twice to show that a second run changes nothing, and the second test shows
 * that one failing write is logged without losing the other lines.
 */
package cz.talberia.colmanbatch;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.batch.core.BatchStatus;
import org.springframework.batch.core.JobExecution;
import org.springframework.context.support.ClassPathXmlApplicationContext;

class OdsDaughterCompaniesTest extends JobTestSupport {

    @TempDir
    Path inputDir;

    /**
     * Writes the day's ODS loan file and loads the job file reading it.
     */
    private ClassPathXmlApplicationContext loadReading(String... lines) throws Exception {
        // The day part of the file name matches the date parameter that runCompleted passes.
        Files.write(inputDir.resolve("ODS_LOANS_261230_A001.csv"), List.of(lines));
        System.setProperty("batch.ods.inputDir", inputDir + "/");
        return load("odsDaughterCompanies");
    }

    private static JobExecution runCompleted(ClassPathXmlApplicationContext context) throws Exception {
        JobExecution execution = run(context, "odsDaughterCompanies", "date=261230");
        assertEquals(BatchStatus.COMPLETED, execution.getStatus());
        return execution;
    }

    private static List<List<Object>> rows(String sql, Object... arguments) throws Exception {
        // Arrays compare by identity, so each row is wrapped as a List, which makes assertEquals
        // compare contents.
        return query(sql, arguments).stream().map(Arrays::asList).toList();
    }

    private static List<List<Object>> loans() throws Exception {
        // Only rows of source system 8DC are read, so loans from other tests stay out of the
        // comparison.
        return rows("SELECT loanNumber, state, DTYPE FROM CMS_BASIC_LOAN WHERE sourceSystemId = '8DC' ORDER BY loanNumber");
    }

    private static List<List<Object>> dcLoans(String sourceSystem) throws Exception {
        return rows("SELECT id, accountNumber, currency, processingFlags FROM CMS_DC_LOAN WHERE sourceSystem = ? ORDER BY accountNumber", sourceSystem);
    }

    private static List<List<Object>> partners() throws Exception {
        return rows("SELECT cluid, name FROM CMS_PARTNER WHERE cluid LIKE '8C%' ORDER BY cluid");
    }

    @Test
    void loansAreLoadedAndMergedAndStagedClientsBecomePartnersOnce() throws Exception {
        // As the checks below show, the seventh field is the currency and the last four are source
        // system, an id, account number and state; the second line leaves the amount empty.
        String[] file = {"A1;;;P1;CL1;1000.50;CZK;800;8DC;80001;8ACC1;ACTIVE", "A2;note;27;P2;CL2;;EUR;;8DC;80002;8ACC2;CLOSED"};
        ClassPathXmlApplicationContext context = loadReading(file);
        // An existing loan with the same number and source system is updated in place; it keeps id
        // 80001, and its state OLD becomes ACTIVE.
        update("INSERT INTO CMS_BASIC_LOAN (id, DTYPE, loanNumber, sourceSystemId, state) VALUES (80001, 'Loan', '8ACC1', '8DC', 'OLD')");
        // A MOD_CLIENT stage row renames this existing partner, which keeps id 80002.
        update("INSERT INTO CMS_PARTNER (id, cluid, name) VALUES (80002, '8C002', 'Old name')");
        update("INSERT INTO CMS_DC_CLIENT_STAGE (id, cluid, name, processingFlags) VALUES (80001, '8C001', 'Daughter one', ',NEW_CLIENT')");
        update("INSERT INTO CMS_DC_CLIENT_STAGE (id, cluid, name, processingFlags) VALUES (80002, '8C002', 'New name', ',MOD_CLIENT')");
        // A row already flagged PROCESSED and a row with no flags produce no partner, so
        // partners() lists only 8C001 and 8C002.
        update("INSERT INTO CMS_DC_CLIENT_STAGE (id, cluid, name, processingFlags) VALUES (80003, '8C003', 'Done', ',NEW_CLIENT,PROCESSED')");
        update("INSERT INTO CMS_DC_CLIENT_STAGE (id, cluid, name) VALUES (80004, '8C004', 'Not flagged')");

        runCompleted(context);
        assertEquals(List.of(List.of("8ACC1", "ACTIVE", "Loan"), List.of("8ACC2", "CLOSED", "Loan")), loans());
        assertEquals(80001L, single("SELECT id FROM CMS_BASIC_LOAN WHERE loanNumber = '8ACC1'"));
        List<List<Object>> dcLoans = dcLoans("8DC");
        // subList(1, 4) skips the generated id and checks account, currency and the
        // DC_ASSETS_MERGED flag added by the merge.
        assertEquals(List.of("8ACC2", "EUR", ",DC_ASSETS_MERGED"), dcLoans.get(1).subList(1, 4));
        assertEquals(List.of(List.of("8C001", "Daughter one"), List.of("8C002", "New name")), partners());
        assertEquals(80002L, single("SELECT id FROM CMS_PARTNER WHERE cluid = '8C002'"));
        // PROCESSED is appended to the existing flags, and this is what stops the second run from
        // taking these rows again.
        assertEquals(List.of(List.of(",NEW_CLIENT,PROCESSED"), List.of(",MOD_CLIENT,PROCESSED")),
                rows("SELECT processingFlags FROM CMS_DC_CLIENT_STAGE WHERE id IN (80001, 80002) ORDER BY id"));

        // A name changed after processing must not reach the partner, because the row is already
        // flagged PROCESSED.
        update("UPDATE CMS_DC_CLIENT_STAGE SET name = 'Changed' WHERE id = 80001");
        runCompleted(loadReading(file));
        // The DC loans match the first run's rows, ids included, so the rerun neither duplicates
        // nor alters them.
        assertEquals(dcLoans, dcLoans("8DC"));
        assertEquals(List.of(List.of("8ACC1", "ACTIVE", "Loan"), List.of("8ACC2", "CLOSED", "Loan")), loans());
        assertEquals(List.of(List.of("8C001", "Daughter one"), List.of("8C002", "New name")), partners());
    }

    @Test
    void aLoanThatFailsToBeWrittenIsLoggedAloneAndTheOthersAreSaved() throws Exception {
        // B2 differs from the other lines only in its four-letter currency EURO, and it is the
        // line expected to fail on write.
        JobExecution execution = runCompleted(loadReading("B1;;;P1;CL1;10;CZK;10;8DF;80011;8BCC1;ACTIVE",
                "B2;;;P1;CL1;10;EURO;10;8DF;80012;8BCC2;ACTIVE", "B3;;;P1;CL1;10;USD;10;8DF;80013;8BCC3;ACTIVE"));
        // B1 and B3 are stored even though B2 in the same chunk failed.
        assertEquals(List.of("8BCC1", "8BCC3"), dcLoans("8DF").stream().map(row -> row.get(1)).toList());
        assertEquals(List.of(List.of("DCLoan", "NON_CRITICAL_ERROR")), rows("SELECT entityName, errorCode FROM CSBatchItemsProcessingLog WHERE jobId = ?",
                execution.getJobParameters().getLong("batchExecutionLogID")));
    }
}

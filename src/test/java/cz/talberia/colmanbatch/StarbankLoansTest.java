/*
 * Tests the Starbank loan job. It writes five input files (loans, overdrafts, co-debtors,
 * guarantee loans and overdraft-to-loan links) into a static temporary folder and runs the job on
 * them. The tests then check the merged loans, partner roles, partners, stage flags and logged
 * errors, and run the same files again to show nothing changes. Two further tests use the status
 * filter and the replacement record filter on their own. The code-map row added once for the class
 * maps the file currency C7K to CZK for every run.
 */
package cz.talberia.colmanbatch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.batch.core.BatchStatus;
import org.springframework.batch.core.JobExecution;
import org.springframework.context.support.ClassPathXmlApplicationContext;

import cz.talberia.colmanbatch.dto.starbank.SBLoanStageDTO;
import cz.talberia.colmanbatch.processor.starbank.StarbankLoanDataFilterProcessor;
import cz.talberia.colmanbatch.reader.terminate.SBOverdraft2LoanStageRecordFilter;

class StarbankLoansTest extends JobTestSupport {

    /**
     * Only SB loans whose numbers start with 7- are read, so rows from other tests stay out.
     */
    private static final String LOANS = "SELECT loanNumber, DTYPE, principle, currency, ovdOriginalLimit, replacingLoan_id, processingFlags FROM CMS_BASIC_LOAN "
            + "WHERE sourceSystemId = 'SB' AND loanNumber LIKE '7-%' ORDER BY loanNumber";

    private static final String ROLES = "SELECT l.loanNumber, r.roleType, p.cluid, r.processingFlags FROM CMS_PARTNER_ROLE r JOIN CMS_BASIC_LOAN l ON l.id = r.loan_id "
            + "JOIN CMS_PARTNER p ON p.id = r.partner_id WHERE l.loanNumber LIKE '7-%' ORDER BY l.loanNumber, r.roleType";

    @TempDir
    static Path inputDir;

    @BeforeAll
    static void currencyMap() throws Exception {
        // The context is loaded and closed before the insert, so the table exists by then.
        load("starbankLoans").close();
        update("INSERT INTO CMS_CODE_TABLE_MAP (id, sourceSystem, codeTable, code, name) VALUES (70000, 'CDM', 'CBCOL_Currency', 'C7K', 'CZK')");
    }

    private static JobExecution runFiles() throws Exception {
        // 7-L2 and 7-O2 have the filtered statuses 8 and 9, and 7-L3 has status x, which is no
        // number; the SBOVD2LOAN line links overdraft 7-O1 to loan 7-L1.
        String[][] files = { { "SBLOAN", "7-L1;7-AGR-1;1;L01;C7K;500;C7001;Client Seventy;ACC-7\n7-L2;7-AGR-2;8;L01;C7K;200;C7001\n7-L3;7-AGR-3;x;L01;C7K;300;C7001" },
                { "SBOVD", "7-O1;7-AGR-O;1;O01;C7K;100;50;C7002;Client Seventy-one\n7-O2;7-AGR-O2;9;O01;C7K;100;50;C7002" },
                { "SBCODEBT", "7-L1;C7002;Client Seventy-one" }, { "SBLOC", "7-G1;C7K;70;C7002;Client Seventy-one;A" }, { "SBOVD2LOAN", "7-O1;7-L1;2026-12-01" } };
        for (String[] file : files) {
            Files.write(inputDir.resolve("CRCO_" + file[0] + "_261201_A001_SB.PROC"), List.of(file[1].split("\n")));
        }
        System.setProperty("batch.starbank.inputDir", inputDir + "/");
        // This uses the run overload that takes only the job id and parameters, with no context
        // passed in.
        return run("starbankLoans", "date=261201");
    }

    @Test
    void filesAreMergedIntoTheSbLoansAndASecondRunChangesNothing() throws Exception {
        // A role the manager fails on is skipped without undoing the others.
        update("INSERT INTO CMS_PARTNER_ROLE (id, processingFlags) VALUES (70090, ',MERGE')");
        JobExecution execution = runFiles();
        // The broken role is removed right after the run, so neither the role checks nor the
        // second run meet it again.
        update("DELETE FROM CMS_PARTNER_ROLE WHERE id = 70090");
        assertEquals(BatchStatus.COMPLETED, execution.getStatus());

        List<List<String>> loans = List.of(List.of("7-G1", "BankGuaranteeLoan", "70.00", "CZK", "null", "null", ",MERGE,POST_PROCESSED"),
                List.of("7-L1", "Loan", "500.00", "CZK", "null", "null", ",MERGE,POST_PROCESSED"),
                List.of("7-O1", "Overdraft", "100.00", "CZK", "50.00", String.valueOf(single("SELECT id FROM CMS_BASIC_LOAN WHERE loanNumber = '7-L1'")), ",MERGE,POST_PROCESSED"));
        assertEquals(loans, rows(LOANS));
        assertEquals(List.of(List.of("7-G1", "MAIN_DEBTOR", "C7002", ",MERGE,POST_PROCESSED"), List.of("7-L1", "CO_DEBTOR", "C7002", ",MERGE,POST_PROCESSED"),
                List.of("7-L1", "MAIN_DEBTOR", "C7001", ",MERGE,POST_PROCESSED"), List.of("7-O1", "MAIN_DEBTOR", "C7002", ",MERGE,POST_PROCESSED")), rows(ROLES));
        // The partner description is built as name followed by the cluid in parentheses.
        assertEquals(List.of(List.of("Client Seventy (C7001)", ",MERGE,POST_PROCESSED")), rows("SELECT description, processingFlags FROM CMS_PARTNER WHERE cluid = 'C7001'"));
        // The replacement stage row is flagged SB_REPLACE_LOAN once it has been applied.
        assertEquals(List.of(List.of(",SB_REPLACE_LOAN")), rows("SELECT processingFlags FROM CMS_SB_OVERDRAFT2LOAN_STAGE WHERE accountNumber = '7-O1'"));
        // The role id and the loan whose status is no number are skipped and logged.
        assertEquals(List.of(List.of("Long", "NON_CRITICAL_ERROR"), List.of("SBLoanStageDTO", "NON_CRITICAL_ERROR")), rows("SELECT entityName, errorCode "
                + "FROM CSBatchItemsProcessingLog WHERE jobId = ? AND (itemId = '70090' OR entityName <> 'Long') ORDER BY entityName", execution.getJobParameters().getLong("batchExecutionLogID")));

        // The second run reads the same files; every column matches the first run except
        // processingFlags, which reads "null".
        assertEquals(BatchStatus.COMPLETED, runFiles().getStatus());
        List<List<String>> unchanged = new ArrayList<>();
        loans.forEach(loan -> unchanged.add(List.of(loan.get(0), loan.get(1), loan.get(2), loan.get(3), loan.get(4), loan.get(5), "null")));
        assertEquals(unchanged, rows(LOANS));
        // The partner roles are not duplicated, and C7002 stays a single partner.
        assertEquals(4, rows(ROLES).size());
        assertEquals(1L, single("SELECT COUNT(*) FROM CMS_PARTNER WHERE cluid = 'C7002'"));
    }

    @Test
    void loanLinesOfAListedOrMissingStatusAreDropped() throws Exception {
        // With no status list any line passes; with the list 8 and 9, a line with no status and a
        // line with 9 both return null, while status 1 passes.
        StarbankLoanDataFilterProcessor filter = new StarbankLoanDataFilterProcessor();
        SBLoanStageDTO line = new SBLoanStageDTO();
        assertEquals(line, filter.process(line));
        filter.setFilteredStatuses(List.of("8", "9"));
        assertNull(filter.process(line));
        line.setStatus("9");
        assertNull(filter.process(line));
        line.setStatus("1");
        assertEquals(line, filter.process(line));
    }

    @Test
    void onlyTheNewestUnflaggedReplacementsOfAnAccountAreSelected() throws Exception {
        // Account 7-A keeps only its newer row 70011. For 7-B the newest row is flagged
        // SB_REPLACE_LOAN, so nothing is chosen and the older unflagged 70014 is not used in its
        // place. Both rows of 7-C share the newest date, and ',OTHER' does not exclude 70016.
        update("INSERT INTO CMS_SB_OVERDRAFT2LOAN_STAGE (id, accountNumber, loanNumber, creationDate, processingFlags) VALUES "
                + "(70011, '7-A', '7-L', DATE '2026-12-01', null), (70012, '7-A', '7-L', DATE '2026-11-01', null), "
                + "(70013, '7-B', '7-L', DATE '2026-12-01', ',SB_REPLACE_LOAN'), (70014, '7-B', '7-L', DATE '2026-11-01', null), "
                + "(70015, '7-C', '7-L', DATE '2026-12-01', null), (70016, '7-C', '7-L', DATE '2026-12-01', ',OTHER')");
        List<Long> ids = new ArrayList<>();
        // The filter is created with new rather than taken from the context, yet it opens, scrolls
        // and closes only while the context is open.
        try (ClassPathXmlApplicationContext context = load("starbankLoans")) {
            SBOverdraft2LoanStageRecordFilter filter = new SBOverdraft2LoanStageRecordFilter();
            filter.open();
            // scroll returns one id per call and returns null after the last one.
            for (Long id = filter.scroll(); id != null; id = filter.scroll()) {
                // Ids outside 70011 to 70019 belong to other data and are ignored.
                if (id > 70010 && id < 70020) {
                    ids.add(id);
                }
            }
            filter.close();
        }
        // Scroll order is not asserted, so the ids are sorted before the comparison.
        ids.sort(null);
        assertEquals(List.of(70011L, 70015L, 70016L), ids);
    }

    private static List<List<String>> rows(String sql, Object... arguments) throws Exception {
        // String.valueOf turns null into "null" and keeps a BigDecimal's scale, so the expected
        // rows are written as "null" and "500.00".
        return query(sql, arguments).stream().map(row -> Arrays.stream(row).map(String::valueOf).toList()).toList();
    }
}

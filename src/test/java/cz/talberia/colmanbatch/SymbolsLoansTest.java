/*
 * Runs the symbolsLoans job on generated input files and checks the loans, partners, roles,
 * collateral links, audit rows and notification tasks it leaves, then tries the partner-role
 * filter and the symbolsLoanNotifications job on their own. runLoans writes one file per record
 * type into a static temporary folder and points the job at it through a system property. All
 * tests share the database, so their rows are kept apart by ids in the 60000 range and by loan
 * numbers starting with 6-.
 */
package cz.talberia.colmanbatch;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.batch.core.BatchStatus;
import org.springframework.batch.core.JobExecution;
import org.springframework.context.support.ClassPathXmlApplicationContext;

import cz.talberia.colmanbatch.reader.symbols.SymbolsPartnerRoleEntityIdFilter;

class SymbolsLoansTest extends JobTestSupport {

    /**
     * Sorting by loan number fixes the row positions the first test reads: 6-G1, 6-L1, 6-L2,
     * 6-MPL1, 6-O1.
     */
    private static final String LOANS = "SELECT loanNumber, DTYPE, principle, productCode, mpl_id, processingFlags FROM CMS_BASIC_LOAN WHERE loanNumber IN ('6-G1', '6-L1', '6-L2', '6-MPL1', '6-O1') ORDER BY loanNumber";

    /**
     * Links 60004 and 60005 are left to SHARED_LINKS, whose check does not depend on which of the
     * two was moved.
     */
    private static final String LINKS = "SELECT id, loanId, collateralId, is_deleted FROM CMS_LOAN_COLLATERAL_LINK WHERE id BETWEEN 60000 AND 60003 ORDER BY id";

    /** Collateral 60003, which the MPL lacks, is linked from both sub-loans: one link moves to the MPL, the other is deleted. */
    private static final String SHARED_LINKS = "SELECT loanId = 60001, is_deleted FROM CMS_LOAN_COLLATERAL_LINK WHERE collateralId = 60003 ORDER BY 2 NULLS FIRST";

    /**
     * With nulls first, the live link points to the MPL (true), and the deleted one, with
     * is_deleted 1, does not.
     */
    private static final List<List<String>> SHARED_LINKS_MOVED_ONCE = List.of(List.of("true", "null"), List.of("false", "1"));

    /**
     * Static, so the before-all method and every test share one folder; the date in each file name
     * keeps the runs apart.
     */
    @TempDir
    static Path inputDir;

    @BeforeAll
    static void currencyMap() throws Exception {
        // The context is loaded and closed only so that the tables exist before the insert below.
        load("symbolsLoans").close();
        update("INSERT INTO CMS_CODE_TABLE_MAP (id, sourceSystem, codeTable, code, name) VALUES (60000, 'CDM', 'CBCOL_Currency', 'C6K', 'CZK')");
    }

    /**
     * Each argument is one file's content, with lines split on \n; the SYMBLOAN content for date d
     * goes to CRCO_SYMBLOAN_d_A001_SYMB.PROC, which is the entity name later found in the error
     * log.
     */
    private static JobExecution runLoans(String date, String mplGroups, String mpl, String loans, String overdrafts, String letters) throws Exception {
        String[][] files = { { "SYMBMPLGRP", mplGroups }, { "SYMBMPL", mpl }, { "SYMBLOAN", loans }, { "SYMBOVD", overdrafts }, { "SYMBLOC", letters } };
        for (String[] file : files) {
            Files.write(inputDir.resolve("CRCO_" + file[0] + "_" + date + "_A001_SYMB.PROC"), List.of(file[1].split("\n")));
        }
        System.setProperty("batch.symbols.inputDir", inputDir + "/");
        return run("symbolsLoans", "date=" + date);
    }

    /**
     * Client C6001 has the MPL 6-MPL1, whose line carries the account ACC-6, and the sub-loans
     * 6-L1 and 6-L2 that name it; client C6002 has the overdraft and the guarantee, which are tied
     * to no MPL.
     */
    private static JobExecution runDay1() throws Exception {
        return runLoans("261201", "C6001;Client Six;CORPORATE", "6-MPL1;6-AGR-M;M01;C6K;1000;C6001;Client Six;CORPORATE;ACC-6",
                "6-L1;Y;6-AGR-1;6-MPL1;L01;C6K;500;C6001;Client Six;CORPORATE\n6-L2;Y;6-AGR-1;6-MPL1;L01;C6K;300;C6001;Client Six;CORPORATE",
                "6-O1;6-AGR-O;;O01;C6K;100;50;C6002;Client Seven;CORPORATE", "6-G1;;G01;C6K;70;C6002;Client Seven;CORPORATE");
    }

    @Test
    void loansAreMergedPostProcessedAndSubLoanLinksMoveToTheMplOnce() throws Exception {
        // An MPL with two sub-loans known from before; the first sub-loan shares collateral 60001 with the MPL, both share 60003.
        update("INSERT INTO CMS_BASIC_LOAN (DTYPE, id, loanNumber, sourceSystemId, productCode) VALUES ('MultiPurposeLine', 60001, '6-MPL1', 'SYMB', 'M01'), "
                + "('Loan', 60002, '6-L1', 'SYMB', 'OLD'), ('Loan', 60003, '6-L2', 'SYMB', 'L01')");
        update("INSERT INTO CMS_COLLATERAL (id) VALUES (60001), (60002), (60003)");
        // Link 60002 is expected to be deleted, since the MPL already holds collateral 60001. Link
        // 60003, whose collateral 60002 the MPL lacks, is expected to move to loan 60001.
        update("INSERT INTO CMS_LOAN_COLLATERAL_LINK (id, loanId, collateralId, state) VALUES (60001, 60001, 60001, 'active'), (60002, 60002, 60001, 'active'), "
                + "(60003, 60003, 60002, 'active'), (60004, 60002, 60003, 'active'), (60005, 60003, 60003, 'active')");

        assertEquals(BatchStatus.COMPLETED, runDay1().getStatus());

        List<Object[]> loans = query(LOANS);
        // Flags begin with a comma and list the steps in order; the principle comes back with two
        // decimals.
        assertEquals(List.of("6-G1", "BankGuaranteeLoan", "70.00", "G01", "null", ",MERGE,POST_PROCESSED"), strings(loans.get(0)));
        // 6-L1 was stored with product code OLD and the file says L01, hence PRODUCT_CODE_CHANGED;
        // mpl_id 60001 is the id of 6-MPL1.
        assertEquals(List.of("6-L1", "Loan", "500.00", "L01", "60001", ",MERGE,PRODUCT_CODE_CHANGED,POST_PROCESSED"), strings(loans.get(1)));
        assertEquals(List.of("6-L2", "Loan", "300.00", "L01", "60001", ",MERGE,POST_PROCESSED"), strings(loans.get(2)));
        assertEquals(List.of("6-MPL1", "MultiPurposeLine", "1000.00", "M01", "null", ",MERGE,POST_PROCESSED"), strings(loans.get(3)));
        assertEquals(List.of("6-O1", "Overdraft", "100.00", "O01", "null", ",MERGE,POST_PROCESSED"), strings(loans.get(4)));
        // Id 60003 is 6-L2, whose own line has no account, so ACC-6 comes from its MPL.
        assertEquals("ACC-6", single("SELECT collectionBankAccount FROM CMS_BASIC_LOAN WHERE id = 60003"));
        assertEquals(List.of("Client Six (C6001)", ",MERGE,POST_PROCESSED"),
                strings(query("SELECT description, processingFlags FROM CMS_PARTNER WHERE cluid = 'C6001'").get(0)));
        // Three roles, because the MPL and both sub-loans have C6001 as main debtor.
        assertEquals(3L, single("SELECT COUNT(*) FROM CMS_PARTNER_ROLE r JOIN CMS_PARTNER p ON p.id = r.partner_id WHERE p.cluid = 'C6001' "
                + "AND r.roleType = 'MAIN_DEBTOR' AND r.processingFlags = ',MERGE,POST_PROCESSED'"));

        List<List<String>> links = List.of(List.of("60001", "60001", "60001", "null"), List.of("60002", "60002", "60001", "1"), List.of("60003", "60001", "60002", "null"));
        assertEquals(links, query(LINKS).stream().map(SymbolsLoansTest::strings).toList());
        assertEquals(SHARED_LINKS_MOVED_ONCE, query(SHARED_LINKS).stream().map(SymbolsLoansTest::strings).toList());
        // Only the changed links are audited: the deleted link 60002 with revtype 2 and its old
        // loan, and the moved link 60003 with revtype 1 and the MPL.
        assertEquals(List.of(List.of("60002", "2", "60002"), List.of("60003", "1", "60001")), query("SELECT id, revtype, loan_id FROM cms_loan_collateral_link_aud "
                + "WHERE id BETWEEN 60000 AND 60003 ORDER BY id").stream().map(SymbolsLoansTest::strings).toList());
        // The replace makes the check hold whichever order the two sub-loan numbers come in.
        assertEquals(List.of("{links=6-L1, 6-L2}"), query("SELECT extraField1 FROM CMS_TASK_NOTIFICATION WHERE eventId = '3041' AND loan_id = 60001")
                .stream().map(row -> String.valueOf(row[0]).replace("6-L2, 6-L1", "6-L1, 6-L2")).toList());
        assertEquals(2L, single("SELECT COUNT(*) FROM CMS_COLLATERAL_HISTORY WHERE collateral_id IN (60001, 60002)"));

        // The same files again: nothing is merged, moved or notified.
        assertEquals(BatchStatus.COMPLETED, runDay1().getStatus());
        // Every flag column is null after the rerun, so none of the five loans was merged again.
        assertEquals(List.of("null", "null", "null", "null", "null"), query(LOANS).stream().map(row -> String.valueOf(row[5])).toList());
        assertEquals(links, query(LINKS).stream().map(SymbolsLoansTest::strings).toList());
        assertEquals(SHARED_LINKS_MOVED_ONCE, query(SHARED_LINKS).stream().map(SymbolsLoansTest::strings).toList());
        // Two audit rows come from links 60002 and 60003 and two from the links to collateral
        // 60003; the rerun adds none.
        assertEquals(4L, single("SELECT COUNT(*) FROM cms_loan_collateral_link_aud WHERE id BETWEEN 60000 AND 60099"));
        assertEquals(1L, single("SELECT COUNT(*) FROM CMS_TASK_NOTIFICATION WHERE eventId = '3041' AND loan_id = 60001"));
        assertEquals(1L, single("SELECT COUNT(*) FROM CMS_PARTNER WHERE cluid = 'C6001'"));
    }

    @Test
    void aLineThatDoesNotParseIsSkippedAndLogged() throws Exception {
        // The first loan line has abc where the principle goes, so the job must reject that line
        // and go on.
        JobExecution execution = runLoans("261202", "C6003;Client Eight;CORPORATE", "6-MPL2;6-AGR-P;M01;C6K;10;C6003;Client Eight;CORPORATE",
                "6-P1;Y;6-AGR-P1;;L01;C6K;abc;C6003\n6-P2;Y;6-AGR-P2;;L01;C6K;20;C6003", "6-O2;6-AGR-O2;;O01;C6K;1;1;C6003", "6-G2;;G01;C6K;1;C6003");
        assertEquals(BatchStatus.COMPLETED, execution.getStatus());
        // The log names the file, the failing first line as item 1, and the field with its
        // rejected value.
        assertEquals(List.of(List.of("CRCO_SYMBLOAN_261202_A001_SYMB.PROC", "1", "Field: principle, Rejected: abc")),
                query("SELECT entityName, itemId, errorDescription FROM CSBatchItemsProcessingLog WHERE jobId = ?", execution.getJobParameters().getLong("batchExecutionLogID"))
                        .stream().map(SymbolsLoansTest::strings).toList());
        assertEquals(List.of("6-P2"), query("SELECT loanNumber FROM CMS_BASIC_LOAN WHERE loanNumber LIKE '6-P%'").stream().map(row -> row[0]).toList());
    }

    @Test
    void partnerRolesFlaggedMergeArePostProcessedWhateverFlagsFollow() throws Exception {
        // Roles 60021 and 60022 carry MERGE without POST_PROCESSED, 60023 has both, and 60024
        // lacks MERGE.
        update("INSERT INTO CMS_PARTNER_ROLE (id, processingFlags) VALUES (60021, ',MERGE,OTHER'), (60022, ',MERGE'), (60023, ',MERGE,POST_PROCESSED'), (60024, ',OTHER')");
        List<Long> ids = new ArrayList<>();
        try (ClassPathXmlApplicationContext context = load("symbolsLoans")) {
            SymbolsPartnerRoleEntityIdFilter filter = new SymbolsPartnerRoleEntityIdFilter();
            filter.open();
            for (Long id = filter.scroll(); id != null; id = filter.scroll()) {
                // Ids outside this range come from rows that other tests left.
                if (id >= 60020 && id < 60030) {
                    ids.add(id);
                }
            }
            filter.close();
        }
        assertEquals(List.of(60021L, 60022L), ids);
    }

    @Test
    void notificationTasksAreSentOncePerAgreementNumber() throws Exception {
        update("INSERT INTO CMS_PARTNER (id, cluid, clientCategory) VALUES (60030, 'C6030', 'CORPORATE')");
        // 6-N1 and 6-N2 share agreement 6-NA1, and 6-N5 belongs through mpl_id to the MPL 6-N4.
        update("INSERT INTO CMS_BASIC_LOAN (DTYPE, id, loanNumber, loanAgreementNumber, sourceSystemId, state, businessEntityDescriptorId, principle, ovdOriginalLimit, mpl_id) VALUES "
                + "('Loan', 60031, '6-N1', '6-NA1', 'SYMB', 'active', 'cscollateral/Loan', 10, null, null), "
                + "('Loan', 60032, '6-N2', '6-NA1', 'SYMB', 'active', 'cscollateral/Loan', 10, null, null), "
                + "('BankGuaranteeLoan', 60033, '6-N3', '6-NA3', 'SYMB', 'active', 'cscollateral/BankGuaranteeLoan', 10, null, null), "
                + "('MultiPurposeLine', 60034, '6-N4', '6-NA4', 'SYMB', 'active', 'cscollateral/MultiPurposeLine', 10, null, null), "
                + "('Loan', 60035, '6-N5', '6-NA5', 'SYMB', 'active', 'cscollateral/Loan', 10, null, 60034), "
                + "('Overdraft', 60036, '6-N6', '6-NA6', 'SYMB', 'active', 'cscollateral/Overdraft', 10, 2, null)");
        update("INSERT INTO CMS_PARTNER_ROLE (id, partner_id, loan_id) SELECT id, 60030, id FROM CMS_BASIC_LOAN WHERE id BETWEEN 60031 AND 60036");
        // Each loan's main debtor is the role inserted above with the loan's own id.
        update("UPDATE CMS_BASIC_LOAN SET mainDebtor_id = id WHERE id BETWEEN 60031 AND 60036");
        update("INSERT INTO CMS_COLLATERAL (id) VALUES (60030)");
        update("INSERT INTO CMS_LOAN_COLLATERAL_LINK (id, loanId, collateralId) SELECT id, id, 60030 FROM CMS_BASIC_LOAN WHERE id BETWEEN 60031 AND 60036");
        String tasks = "SELECT loan_id, eventId, extraField1 FROM CMS_TASK_NOTIFICATION WHERE loan_id BETWEEN 60031 AND 60036 ORDER BY loan_id";
        // There is one task per agreement: none for 6-N2, which shares 6-NA1 with 60031, and none
        // for sub-loan 60035. The event id follows the loan type, and extraField1 holds the
        // agreement number.
        List<List<String>> sent = List.of(List.of("60031", "3029", "6-NA1"), List.of("60033", "3032", "6-NA3"), List.of("60034", "3031", "6-NA4"),
                List.of("60036", "3030", "6-NA6"));

        assertEquals(BatchStatus.COMPLETED, run("symbolsLoanNotifications").getStatus());
        assertEquals(sent, query(tasks).stream().map(SymbolsLoansTest::strings).toList());
        // The rerun adds no task.
        assertEquals(BatchStatus.COMPLETED, run("symbolsLoanNotifications").getStatus());
        assertEquals(sent, query(tasks).stream().map(SymbolsLoansTest::strings).toList());
    }

    /**
     * String.valueOf turns SQL nulls into the text null, which is how the expected lists spell
     * them.
     */
    private static List<String> strings(Object[] row) {
        return java.util.Arrays.stream(row).map(String::valueOf).toList();
    }
}

/*
 * Runs the system jobs one per test and checks the table or log row each one is meant to change.
 * The tests that insert rows first load the job's context, then insert, then run the job on that
 * same context; the rest run the job by name. Ids from 9001 upward keep these rows apart from
 * those of other tests.
 */
package cz.talberia.colmanbatch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.batch.core.BatchStatus;
import org.springframework.batch.core.JobExecution;
import org.springframework.context.support.ClassPathXmlApplicationContext;

class SystemJobsTest extends JobTestSupport {

    @Test
    void setSystemDateIsTheBatchDateOfTheNextRun() throws Exception {
        // refreshUICache, run next, records the date set here as its batch date.
        assertEquals(BatchStatus.COMPLETED, run("setSystemDate", "date=261231").getStatus());
        JobExecution refresh = run("refreshUICache");
        assertEquals(BatchStatus.COMPLETED, refresh.getStatus());
        // The log row's second column is that batch date at midnight, and its first is the job's
        // status.
        assertEquals(Timestamp.valueOf("2026-12-31 00:00:00"), logRow(refresh)[1]);
        assertEquals("COMPLETED", logRow(refresh)[0]);
    }

    @Test
    void systemOfflineAndOnlineStoreTheOfflineState() throws Exception {
        run("systemOffline");
        // Both jobs write the same property row: true when offline and false when online.
        assertEquals("true", single("SELECT prop_value FROM CMS_SYSTEM_PROPERTY WHERE id = 'SYSTEM_OFFLINE'"));
        run("systemOnline");
        assertEquals("false", single("SELECT prop_value FROM CMS_SYSTEM_PROPERTY WHERE id = 'SYSTEM_OFFLINE'"));
    }

    @Test
    void loadConfigStoresTheArchivesProperties(@TempDir Path dir) throws Exception {
        Path archive = dir.resolve("config.zip");
        // Closing the stream before the job runs writes out the archive's central directory,
        // without which the file is not a readable zip.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(archive.toFile()))) {
            zip.putNextEntry(new ZipEntry("limits.properties"));
            // ISO-8859-1 is the standard encoding of properties files.
            zip.write("TEST_LIMIT=42\n".getBytes(StandardCharsets.ISO_8859_1));
        }
        assertEquals(BatchStatus.COMPLETED, run("loadConfig", "configFileName=" + archive).getStatus());
        // The key and value of the archived properties file become a property row.
        assertEquals("42", single("SELECT prop_value FROM CMS_SYSTEM_PROPERTY WHERE id = 'TEST_LIMIT'"));
    }

    @Test
    void clearAllProcessingFlagsRemovesTheFlags() throws Exception {
        // The context is loaded before the insert so that the table is there, and the same context
        // then runs the job.
        ClassPathXmlApplicationContext context = load("clearAllProcessingFlags");
        update("INSERT INTO CMS_POSTING_RECORD (id, currency, processingFlags) VALUES (9001, 'CZK', ',PROCESSED,EXPORTED')");
        run(context, "clearAllProcessingFlags");
        assertNull(single("SELECT processingFlags FROM CMS_POSTING_RECORD WHERE id = 9001"));
    }

    @Test
    void dropOldSnapshotPartitionsKeepsTheLastDays() throws Exception {
        ClassPathXmlApplicationContext context = load("dropOldSnapshotPartitions");
        // One snapshot is ten days old and the other two days old, both counted from today.
        update("INSERT INTO CMS_COLLATERAL_SNAPSHOT (id, snapshotDate) VALUES (9001, ?)", java.sql.Date.valueOf(LocalDate.now().minusDays(10)));
        update("INSERT INTO CMS_COLLATERAL_SNAPSHOT (id, snapshotDate) VALUES (9002, ?)", java.sql.Date.valueOf(LocalDate.now().minusDays(2)));
        // With five days preserved, the ten-day-old row is dropped and the two-day-old row stays.
        assertEquals(BatchStatus.COMPLETED, run(context, "dropOldSnapshotPartitions", "preservedIntervalDays=5").getStatus());
        assertEquals(List.of(9002L), query("SELECT id FROM CMS_COLLATERAL_SNAPSHOT WHERE id > 9000").stream().map(r -> ((Number) r[0]).longValue()).toList());
    }

    @Test
    void pseudoAllocationFinishesTheLastRunBatch() throws Exception {
        ClassPathXmlApplicationContext context = load("pseudoAllocation");
        update("INSERT INTO CMS_ALLOCATION_RUN_BATCH (id) VALUES (9001)");
        update("INSERT INTO CMS_ALLOCATION_RUN_BATCH (id) VALUES (9002)");
        assertEquals(BatchStatus.COMPLETED, run(context, "pseudoAllocation").getStatus());
        // Only the batch with the higher id, 9002, is marked finished, and 9001 stays null.
        assertEquals(Arrays.asList(null, true), query("SELECT pseudoAllocationFinished FROM CMS_ALLOCATION_RUN_BATCH WHERE id > 9000 ORDER BY id")
                .stream().map(r -> r[0]).toList());
    }

    @Test
    void defineClustersGroupsLinkedLoansAndCollaterals() throws Exception {
        ClassPathXmlApplicationContext context = load("defineClusters");
        for (long id : new long[] {9001, 9002, 9003}) {
            update("INSERT INTO CMS_BASIC_LOAN (DTYPE, id) VALUES ('Loan', ?)", id);
        }
        for (long id : new long[] {9010, 9020, 9030}) {
            update("INSERT INTO CMS_COLLATERAL (id) VALUES (?)", id);
        }
        // Loans 9001 and 9002 share collateral 9010, and 9002 also holds 9020, so links 9001 to
        // 9003 form one cluster; link 9004 joins loan 9003 to collateral 9030, which no other loan
        // shares.
        update("INSERT INTO CMS_LOAN_COLLATERAL_LINK (id, loanId, collateralId) VALUES (9001, 9001, 9010)");
        update("INSERT INTO CMS_LOAN_COLLATERAL_LINK (id, loanId, collateralId) VALUES (9002, 9002, 9010)");
        update("INSERT INTO CMS_LOAN_COLLATERAL_LINK (id, loanId, collateralId) VALUES (9003, 9002, 9020)");
        update("INSERT INTO CMS_LOAN_COLLATERAL_LINK (id, loanId, collateralId) VALUES (9004, 9003, 9030)");
        assertEquals(BatchStatus.COMPLETED, run(context, "defineClusters").getStatus());
        List<Object> clusters = query("SELECT allocationCluster_id FROM CMS_LOAN_COLLATERAL_LINK WHERE id BETWEEN 9001 AND 9004 ORDER BY id").stream().map(r -> r[0]).toList();
        assertEquals(clusters.get(0), clusters.get(1));
        assertEquals(clusters.get(0), clusters.get(2));
        // There are two clusters in all: the three connected links, and link 9004 on its own.
        assertEquals(2L, single("SELECT COUNT(DISTINCT allocationCluster_id) FROM CMS_LOAN_COLLATERAL_LINK WHERE id BETWEEN 9001 AND 9004"));
    }
}

/*
 * Tests the jobs that read CRM extract files and the client mapping file: client merge, alerts,
 * tax residency, GDPR clients and the source-system mapping. Each test writes the day's file into
 * a per-test temporary directory, points the job's input-directory system property there, runs the
 * job with date=261230 and checks the rows written to partner, alert and stage tables. CRM files
 * wrap pipe-delimited records in a fixed header and an END OF FILE trailer, while the mapping file
 * is a bare semicolon-separated list.
 */
package cz.talberia.colmanbatch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.batch.core.BatchStatus;
import org.springframework.batch.core.JobExecution;
import org.springframework.context.support.ClassPathXmlApplicationContext;

class CrmJobsTest extends JobTestSupport {

    @TempDir
    Path inputDir;

    /**
     * Writes the day's CRM file of that code, with its 8 header lines and its trailer.
     */
    private void write(String fileCode, String... lines) throws Exception {
        // The header's date 20261230 is the same day as the 261230 in the file name and in each
        // run's date parameter.
        List<String> content = new ArrayList<>(List.of("Agenda code       : CRCO", "Extract name      : " + fileCode, "File name         : ",
                "Current Date      : 20261230", "Day Sequence      : 001", "Source system     : CRM", "Structure Version : 1", "Control character : x"));
        content.addAll(List.of(lines));
        content.add("END OF FILE");
        // Files.write truncates, so a second write with the same code replaces the earlier file;
        // the directory property gets a trailing slash and stays set in the JVM after the test.
        Files.write(inputDir.resolve("CRCO_" + fileCode + "_261230_A001_CRM.PROC"), content);
        System.setProperty("batch.crm.inputDir", inputDir + "/");
    }

    /**
     * Writes the file first, then runs by job id alone through the inherited overload and requires
     * the run to complete.
     */
    private JobExecution runReading(String jobId, String fileCode, String... lines) throws Exception {
        write(fileCode, lines);
        JobExecution execution = run(jobId, "date=261230");
        assertEquals(BatchStatus.COMPLETED, execution.getStatus());
        return execution;
    }

    private static void partner(long id, String cluid) throws Exception {
        update("INSERT INTO CMS_PARTNER (id, cluid) VALUES (?, ?)", id, cluid);
    }

    /**
     * The column comes back as some Number type, so it is widened to long to compare with long
     * literals.
     */
    private static long number(String sql, Object... arguments) throws Exception {
        return ((Number) single(sql, arguments)).longValue();
    }

    @Test
    void theSlaveIsMergedIntoTheMaster() throws Exception {
        // The last two fields are master and slave client ids; partners 90001 and 90002 carry
        // them, and the slave's role and alert must move to the master while the slave gets
        // mergedInto 90001.
        write("MS", "Y|N|N|R1|20261230101500||9-M1|9-S1");
        ClassPathXmlApplicationContext context = load("crmClientMergeSplit");
        partner(90001, "9-M1");
        partner(90002, "9-S1");
        update("INSERT INTO CMS_PARTNER_ROLE (id, partner_id) VALUES (90001, 90002)");
        update("INSERT INTO CMS_CLIENT_ALERT (id, partner_id, active) VALUES (90001, 90002, true)");
        assertEquals(BatchStatus.COMPLETED, run(context, "crmClientMergeSplit", "date=261230").getStatus());
        assertEquals(90001L, number("SELECT partner_id FROM CMS_PARTNER_ROLE WHERE id = 90001"));
        assertEquals(90001L, number("SELECT partner_id FROM CMS_CLIENT_ALERT WHERE id = 90001"));
        assertEquals(90001L, number("SELECT mergedInto_id FROM CMS_PARTNER WHERE id = 90002"));
        assertEquals(",PROCESSED", single("SELECT processingFlags FROM CMS_CLIENT_MERGE_SPLIT_STAGE WHERE uniqueClientIdSlave = '9-S1'"));
    }

    @Test
    void aClientNotFoundFailsTheRowUnlessIgnored() throws Exception {
        write("MS", "Y|N|N|R2|20261230101500||9-M2|9-X2");
        // Created without refresh so the post-processor can set ignoreClientNotFoundInCrm to false
        // on the processor's bean definition before any bean exists; refresh then builds the beans
        // with that value.
        ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext(new String[] {"jobs/crmClientMergeSplit.xml"}, false);
        context.addBeanFactoryPostProcessor(factory -> factory.getBeanDefinition("crmClientMergeProcessor").getPropertyValues()
                .add("ignoreClientNotFoundInCrm", false));
        context.refresh();
        partner(90003, "9-M2");
        JobExecution execution = run(context, "crmClientMergeSplit", "date=261230");
        assertEquals(BatchStatus.COMPLETED, execution.getStatus());
        // The job still completes; the failing row keeps no processing flag and the error goes to
        // the item log under the run's batchExecutionLogID parameter.
        assertNull(single("SELECT processingFlags FROM CMS_CLIENT_MERGE_SPLIT_STAGE WHERE uniqueClientIdSlave = '9-X2'"));
        assertTrue(((String) single("SELECT errorDescription FROM CSBatchItemsProcessingLog WHERE jobId = ?",
                execution.getJobParameters().getLong("batchExecutionLogID"))).endsWith("Client 9-X2 not found\n"));

        // This run uses the job file unchanged, where a missing client does not fail the row, and
        // both the new 9-X3 row and the earlier 9-X2 row end up processed.
        runReading("crmClientMergeSplit", "MS", "Y|N|N|R3|20261230101500||9-M2|9-X3");
        assertEquals(List.of(List.of(",PROCESSED"), List.of(",PROCESSED")), query("SELECT processingFlags FROM CMS_CLIENT_MERGE_SPLIT_STAGE WHERE uniqueClientIdSlave IN ('9-X2', '9-X3')")
                .stream().map(List::of).toList());
    }

    @Test
    void alertsAreMadeUpdatedAndDeletedOnceBySourceIds() throws Exception {
        // The first three fields select insert, update or delete: 9-N1 is created with validTo
        // 2027-12-31, 9-N2 turns alert 90011 into "note two" and inactive, and 9-N3 deletes alert
        // 90012.
        String[] lines = {"Y|N|N|9-A1|CAT|T1|20261201000000|20271231000000|comment|note one|Y|9-N1|CRM",
            "N|Y|N|9-A1|CAT|T1|20261201000000||c2|note two|N|9-N2|CRM", "N|N|Y|||||||||9-N3|CRM"};
        write("AL", lines);
        ClassPathXmlApplicationContext context = load("crmNotifications");
        partner(90011, "9-A1");
        update("INSERT INTO CMS_CLIENT_ALERT (id, partner_id, sourceSystemId, sourceSystemRecordId, message, active) VALUES (90011, 90011, 'CRM', '9-N2', 'old', true)");
        update("INSERT INTO CMS_CLIENT_ALERT (id, partner_id, sourceSystemId, sourceSystemRecordId, active) VALUES (90012, 90011, 'CRM', '9-N3', true)");
        assertEquals(BatchStatus.COMPLETED, run(context, "crmNotifications", "date=261230").getStatus());
        for (int run = 0; run < 2; run++) {
            if (run > 0) {
                runReading("crmNotifications", "AL", lines);
            }
            // Ordering by source record id puts the new 9-N1 alert first, whose generated id the
            // sublist skips.
            List<Object[]> alerts = query("SELECT id, sourceSystemRecordId, message, active, validTo FROM CMS_CLIENT_ALERT WHERE partner_id = 90011 ORDER BY sourceSystemRecordId");
            assertEquals(2, alerts.size());
            assertEquals(List.of("9-N1", "note one", true, Timestamp.valueOf("2027-12-31 00:00:00")), Arrays.asList(alerts.get(0)).subList(1, 5));
            assertEquals(List.of(90011L, "9-N2", "note two", false), Arrays.asList(alerts.get(1)).subList(0, 4));
            // The rerun leaves the alerts as they were, while the processed stage rows for these
            // source ids grow from 3 to 5.
            assertEquals(run == 0 ? 3L : 5L, number("SELECT COUNT(*) FROM CMS_CRM_NOTIFICATIONS_STAGE WHERE sourceId LIKE '9-N%' AND processingFlags = ',PROCESSED'"));
        }
    }

    @Test
    void taxResidencyIsSetOnThePartner() throws Exception {
        write("TR", "Y|N|N|9-T1|CZE|20271231000000");
        ClassPathXmlApplicationContext context = load("crmTaxResidency");
        partner(90021, "9-T1");
        assertEquals(BatchStatus.COMPLETED, run(context, "crmTaxResidency", "date=261230").getStatus());
        // The three-letter CZE from the file is stored as CZ.
        assertEquals("CZ", single("SELECT taxResidency FROM CMS_PARTNER WHERE id = 90021"));
        assertEquals(",PROCESSED", single("SELECT processingFlags FROM CMS_TAX_RESIDENCY_STAGE WHERE cluid = '9-T1'"));
    }

    @Test
    void gdprClientsAreStaged() throws Exception {
        runReading("crmGdprClients", "ER", "9-G1", "9-G2");
        assertEquals(2L, number("SELECT COUNT(*) FROM CMS_GDPR_CLIENTS_STAGE WHERE cluid IN ('9-G1', '9-G2')"));
    }

    @Test
    void theMappingIsReplacedByTheFile() throws Exception {
        // The mapping file has no header or trailer and is read from its own directory property.
        Files.write(inputDir.resolve("CRCO_CLIENTMAPPING_261230_A001_CRM.PROC"), List.of("S1;SYMB;9-C1;T1"));
        System.setProperty("batch.partner.inputDir", inputDir + "/");
        ClassPathXmlApplicationContext context = load("clientSourceSystemMapping");
        update("INSERT INTO CMS_CLIENT_SOURCE_SYSTEM_MAPPING (id, cluid) VALUES (90031, '9-OLD')");
        assertEquals(BatchStatus.COMPLETED, run(context, "clientSourceSystemMapping", "date=261230").getStatus());
        // The 9-OLD row is gone and the table holds only the file's row, so the job replaces the
        // mapping rather than adding to it.
        assertEquals(List.of(List.of("S1", "SYMB", "9-C1", "T1")), query("SELECT sourceSystemClientId, sourceSystemId, cluid, tradingPartnerId FROM CMS_CLIENT_SOURCE_SYSTEM_MAPPING")
                .stream().map(List::of).toList());
    }
}

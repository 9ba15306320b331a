/*
 * Runs the jobs that publish queued notifications to Kafka and the jobs that consume Kafka topics,
 * against the one broker KafkaTestBroker starts for the JVM. The publishing tests first run on a
 * topic the broker refuses, to show what a failed send leaves in CMS_TASK_NOTIFICATION and
 * CMS_KAFKA_NOTIFICATION_QUEUE. They then run again on the configured topic and read what arrived.
 * The consuming tests send JSON messages to a topic, run the job once and check the rows it
 * changed; their rows use ids from 180001 upward so assertions can pick them out of a database
 * that other tests also fill.
 */
package cz.talberia.colmanbatch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Instant;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.batch.core.BatchStatus;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * The jobs that publish the Kafka notification queue and those that consume topics, against an in-process broker.
 */
class KafkaJobsTest extends JobTestSupport {

    /**
     * The broker must run before any job file loads, because its start sets
     * batch.kafka.bootstrapServers. start returns at once if another class has already started it.
     */
    @BeforeAll
    static void startBroker() throws Exception {
        KafkaTestBroker.start();
    }

    private static Object[] row(String sql, Object... arguments) throws Exception {
        // Throws IndexOutOfBoundsException when the query finds no row.
        return query(sql, arguments).get(0);
    }

    /**
     * Loads a publishing job with its topic set to a name the broker refuses.
     */
    private static ClassPathXmlApplicationContext loadOnRefusedTopic(String jobId, String topicSetting) {
        // Kafka topic names may hold only letters, digits, ".", "_" and "-", so the space and "!"
        // make sends to this topic fail.
        System.setProperty(topicSetting, "refused topic!");
        try {
            return load(jobId);
        } finally {
            // Cleared in finally, after the context has read it, so later loads in the same JVM
            // use the configured topic again.
            System.clearProperty(topicSetting);
        }
    }

    @Test
    void quittanceOffersOfTerminatedLoansArePublishedOnceAndTheirQueueRowsRemoved() throws Exception {
        // Loaded before the rows are inserted; the run below is what reads them.
        ClassPathXmlApplicationContext context = loadOnRefusedTopic("quittanceOfferPublish", "batch.kafka.quittanceOffer.topic");
        // A terminated loan linked to one activated collateral is what the job turns into a
        // quittance offer.
        update("INSERT INTO CMS_BASIC_LOAN (id, DTYPE, loanNumber, state) VALUES (180001, 'BasicLoan', '18-L1', 'Terminated')");
        update("INSERT INTO CMS_COLLATERAL (id, collateralID, state) VALUES (180001, '18-C1', 'activated')");
        update("INSERT INTO CMS_LOAN_COLLATERAL_LINK (id, loanId, collateralId) VALUES (180001, 180001, 180001)");
        // The broker refuses the offer: it is not sent and keeps its queue row for the next run.
        assertEquals(BatchStatus.COMPLETED, run(context, "quittanceOfferPublish").getStatus());
        // The first run created the notification and its queue row. With the send refused, it left
        // the queue state CREATED and sentTime null.
        assertEquals(Arrays.asList("CREATED", null), Arrays.asList(row("SELECT q.state, n.sentTime FROM CMS_TASK_NOTIFICATION n "
                + "JOIN CMS_KAFKA_NOTIFICATION_QUEUE q ON q.kafkaTaskNotification_id = n.id WHERE n.loanNumber = '18-L1'")));
        // These two runs use the configured topic: the first sends the offer, and the second must
        // not send it again.
        assertEquals(BatchStatus.COMPLETED, run("quittanceOfferPublish").getStatus());
        assertEquals(BatchStatus.COMPLETED, run("quittanceOfferPublish").getStatus());

        // Only this test's loan: other tests leave terminated loans of their own.
        List<String> messages = KafkaTestBroker.read("colman.quittance-offer").stream().filter(m -> m.contains("\"evidenceNumber\":\"18-L1\"")).toList();
        assertEquals(1, messages.size());
        assertTrue(messages.get(0).contains("\"collateral_id\":\"18-C1\"") && messages.get(0).contains("\"evidenceNumber\":\"18-L1\""), messages.get(0));
        Object[] notification = row("SELECT id, sentTime, notificationAvro FROM CMS_TASK_NOTIFICATION WHERE loanNumber = '18-L1'");
        assertNotNull(notification[1]);
        assertTrue(((String) notification[2]).contains("18-C1"));
        // Once the offer is sent, its queue row is deleted, so the third run finds nothing more to
        // send.
        assertEquals(0L, single("SELECT COUNT(*) FROM CMS_KAFKA_NOTIFICATION_QUEUE WHERE kafkaTaskNotification_id = ?", notification[0]));
    }

    @Test
    void aFailedCadastreChangeIsRecordedAndKeepsItsQueueRow() throws Exception {
        ClassPathXmlApplicationContext context = loadOnRefusedTopic("cadastreChangePublish", "batch.kafka.cadastreChange.topic");
        // 180011 carries every cadastre field. 180012 below lacks changeType and the other
        // cadastre columns, and its failure later names changeType.
        update("INSERT INTO CMS_TASK_NOTIFICATION (id, DTYPE, changeId, changeType, loanNumber, cadastreProcedureNumber, cadastreChangeType, cadastreEventType) "
                + "VALUES (180011, 'CadastreChangeKafka', 7, 'OWNER', '18-L11', 'V-1/2026-101', 'C', 'E')");
        update("INSERT INTO CMS_TASK_NOTIFICATION (id, DTYPE, changeId, loanNumber) VALUES (180012, 'CadastreChangeKafka', 8, '18-L12')");
        // Both queue rows start as CREATED, the state that a refused or failed send leaves
        // unchanged.
        update("INSERT INTO CMS_KAFKA_NOTIFICATION_QUEUE (id, state, processingFlags, kafkaTaskNotification_id) VALUES (180011, 'CREATED', ',CADASTRE_CHANGE', 180011)");
        update("INSERT INTO CMS_KAFKA_NOTIFICATION_QUEUE (id, state, processingFlags, kafkaTaskNotification_id) VALUES (180012, 'CREATED', ',CADASTRE_CHANGE', 180012)");
        // The broker refuses the change: it is recorded as failed and keeps its queue row for the next run.
        assertEquals(BatchStatus.COMPLETED, run(context, "cadastreChangePublish").getStatus());
        // The refused send writes "Error adding to topic " plus the topic name into failure, and
        // the queue row stays CREATED for a retry.
        assertEquals(Arrays.asList("CREATED", null, "Error adding to topic refused topic!"), Arrays.asList(row("SELECT q.state, n.sentTime, n.failure "
                + "FROM CMS_TASK_NOTIFICATION n JOIN CMS_KAFKA_NOTIFICATION_QUEUE q ON q.kafkaTaskNotification_id = n.id WHERE n.id = 180011")));
        // In the second run, on the configured topic, 180011 goes out and 180012 fails again.
        assertEquals(BatchStatus.COMPLETED, run("cadastreChangePublish").getStatus());

        List<String> messages = KafkaTestBroker.read("colman.cadastre-change");
        // There is exactly one message, 180011 from the second run; nothing reached this topic
        // from the refused run or from 180012.
        assertEquals(1, messages.size());
        assertTrue(messages.get(0).contains("\"loanNumber\":\"18-L11\""), messages.get(0));
        assertEquals(0L, single("SELECT COUNT(*) FROM CMS_KAFKA_NOTIFICATION_QUEUE WHERE id = 180011"));
        // 180012 keeps its queue row and has no sentTime, so it stays pending.
        assertEquals("CREATED", single("SELECT state FROM CMS_KAFKA_NOTIFICATION_QUEUE WHERE id = 180012"));
        Object[] failed = row("SELECT sentTime, failure FROM CMS_TASK_NOTIFICATION WHERE id = 180012");
        assertNull(failed[0]);
        assertTrue(((String) failed[1]).contains("changeType"), (String) failed[1]);
    }

    @Test
    void colosDecisionsTerminateCollateralsNotifyOnYesOnlyAndReleaseInsurances() throws Exception {
        // Loaded before the messages are sent; the run below consumes them.
        ClassPathXmlApplicationContext context = load("colosDocumentReleased");
        // Both collaterals start activated, with collection account "1" and a grace period date
        // that the decision clears.
        update("INSERT INTO CMS_COLLATERAL (id, collateralID, state, collectionBankAccount, gracePeriodDate) VALUES (180021, '18-C21', 'activated', '1', DATE '2027-01-01')");
        update("INSERT INTO CMS_COLLATERAL (id, collateralID, state, collectionBankAccount, gracePeriodDate) VALUES (180022, '18-C22', 'activated', '1', DATE '2027-01-01')");
        update("INSERT INTO CMS_INSURANCE (id, state) VALUES (180021, 'Active')");
        // A baseline count, because earlier tests may have left eventId 3026 notifications; only
        // the increase is checked.
        Object notifications = single("SELECT COUNT(*) FROM CMS_TASK_NOTIFICATION WHERE eventId = '3026'");
        // The values use Avro's JSON union form, {"string":...} or null. The three messages are a
        // YES for 18-C21 with a new account, a NO for 18-C22, and a NO that names only insurance
        // 180021.
        KafkaTestBroker.send("colos.corporate-document-released",
                "{\"settlementDecision\":{\"string\":\"YES\"},\"collateralId\":{\"string\":\"18-C21\"},\"collectionAccount\":{\"string\":\"19-2000145399/0800\"},\"insuranceId\":null}",
                "{\"settlementDecision\":{\"string\":\"NO\"},\"collateralId\":{\"string\":\"18-C22\"},\"collectionAccount\":{\"string\":\"124\"},\"insuranceId\":null}",
                "{\"settlementDecision\":{\"string\":\"NO\"},\"collateralId\":null,\"collectionAccount\":null,\"insuranceId\":{\"string\":\"180021\"}}");
        assertEquals(BatchStatus.COMPLETED, run(context, "colosDocumentReleased").getStatus());

        // The YES terminates 18-C21, clears its grace date, sets startExternalWorkflow and takes
        // the account from the message.
        assertEquals(List.of("Terminated", true, "19-2000145399/0800"), List.of(row("SELECT state, startExternalWorkflow, collectionBankAccount FROM CMS_COLLATERAL WHERE id = 180021 AND gracePeriodDate IS NULL")));
        // The NO also terminates 18-C22 and clears its grace date, but it keeps account "1" rather
        // than "124" and leaves startExternalWorkflow null.
        assertEquals(List.of("Terminated", "1"), List.of(row("SELECT state, collectionBankAccount FROM CMS_COLLATERAL WHERE id = 180022 AND gracePeriodDate IS NULL AND startExternalWorkflow IS NULL")));
        // Only the YES adds a 3026 notification, so the count grows by one.
        assertEquals(((Number) notifications).longValue() + 1, single("SELECT COUNT(*) FROM CMS_TASK_NOTIFICATION WHERE eventId = '3026'"));
        // Each decided collateral gets one history row, two in all.
        assertEquals(2L, single("SELECT COUNT(*) FROM CMS_COLLATERAL_HISTORY WHERE collateral_id IN (180021, 180022)"));
        // The message that names only the insurance id releases insurance 180021.
        assertEquals("Released", single("SELECT state FROM CMS_INSURANCE WHERE id = 180021"));
    }

    @Test
    void approvedCreditApplicationsSetTheEligibilityOfNewerPartnersOnly() throws Exception {
        ClassPathXmlApplicationContext context = load("dcaEligibleProvider");
        // Four partners: 18-P31 starts eligible as a guarantor, 18-P32 as a co-debtor, 18-P33 has
        // a value change stamped after the approval below, and 18-P34 has no flags.
        update("INSERT INTO CMS_PARTNER (id, cluid, elgbGuarantor) VALUES (180031, '18-P31', true)");
        update("INSERT INTO CMS_PARTNER (id, cluid, elgbCoDebtor) VALUES (180032, '18-P32', true)");
        update("INSERT INTO CMS_PARTNER (id, cluid, elgbValueChange) VALUES (180033, '18-P33', TIMESTAMP '2026-12-02 00:00:00')");
        update("INSERT INTO CMS_PARTNER (id, cluid) VALUES (180034, '18-P34')");
        // 18-P31 also guarantees asset 180031, whose eligibleGuarantee starts false.
        update("INSERT INTO CMS_COLLATERAL_ASSET (id, assetType, guarantor_id, eligibleGuarantee) VALUES (180031, 'GUARANTEE', 180031, false)");
        // The approval time in epoch milliseconds, the form the message's approvalDate long
        // carries; it is earlier than 18-P33's elgbValueChange.
        long approved = Instant.parse("2026-12-01T10:00:00Z").toEpochMilli();
        // The first message is APPROVED, with 18-P31 as a "Yes" co-debtor and with 18-P32 ("No")
        // and 18-P33 ("Yes") as guarantors. The second message, IN_APPROVAL, names only 18-P34.
        KafkaTestBroker.send("dca.credit-application-changed",
                "{\"parentWorkflowState\":\"APPROVED\",\"approvalDate\":{\"long\":" + approved + "},\"codebtors\":{\"array\":[{\"cluid\":\"18-P31\",\"eligibleRwaGuarantee\":{\"string\":\"Yes\"}}]},"
                        + "\"guarantors\":{\"array\":[{\"cluid\":\"18-P32\",\"eligibleRwaGuarantee\":{\"string\":\"No\"}},{\"cluid\":\"18-P33\",\"eligibleRwaGuarantee\":{\"string\":\"Yes\"}}]}}",
                "{\"parentWorkflowState\":\"IN_APPROVAL\",\"approvalDate\":{\"long\":" + approved + "},\"codebtors\":{\"array\":[{\"cluid\":\"18-P34\",\"eligibleRwaGuarantee\":{\"string\":\"Yes\"}}]},\"guarantors\":null}");
        assertEquals(BatchStatus.COMPLETED, run(context, "dcaEligibleProvider").getStatus());

        // 18-P31 ends eligible as a co-debtor and no longer eligible as a guarantor.
        assertEquals(List.of(true, false), List.of(row("SELECT elgbCoDebtor, elgbGuarantor FROM CMS_PARTNER WHERE id = 180031")));
        // The asset that 18-P31 guarantees becomes an eligible guarantee too.
        assertEquals(true, single("SELECT eligibleGuarantee FROM CMS_COLLATERAL_ASSET WHERE id = 180031"));
        // 18-P32, a guarantor marked "No", ends with its guarantor flag false and its co-debtor
        // flag still true.
        assertEquals(List.of(true, false), List.of(row("SELECT elgbCoDebtor, elgbGuarantor FROM CMS_PARTNER WHERE id = 180032")));
        // 18-P33, whose value change is newer than the approval, and 18-P34, named only in the
        // IN_APPROVAL message, keep both flags null.
        assertEquals(2L, single("SELECT COUNT(*) FROM CMS_PARTNER WHERE id IN (180033, 180034) AND elgbCoDebtor IS NULL AND elgbGuarantor IS NULL"));
    }

    @Test
    void savedEspisRecordsOfAChunkAllReachTheirDocuments() throws Exception {
        ClassPathXmlApplicationContext context = load("incomingDocuments");
        // Two code lists, record place states and record forms, each element having a code, a
        // display name and a reference name.
        update("INSERT INTO CMS_CODE_BASE (id, code, CODE_MODULE, enumBased) VALUES (180041, 'CBCOL_RecordPlaceState', 'cscollateral', false)");
        update("INSERT INTO CMS_CODE_BASE (id, code, CODE_MODULE, enumBased) VALUES (180042, 'CBCOL_RecordForm', 'cscollateral', false)");
        update("INSERT INTO CMS_CODE_ELEMENT (id, codeBase_id, code, displayName, referenceName) VALUES (180041, 180041, 'V', 'Vault 18', 'VAULT')");
        update("INSERT INTO CMS_CODE_ELEMENT (id, codeBase_id, code, displayName, referenceName) VALUES (180042, 180042, 'F18', 'Paper', 'PAPER')");
        // Four messages for documents 18-D1 to 18-D4: three saveRecord events, then one
        // deleteRecord.
        String[] messages = new String[4];
        for (int i = 1; i <= 4; i++) {
            // Each document starts with recordForm NONE and no record place.
            update("INSERT INTO CMS_DOCUMENT (id, duid, recordForm) VALUES (?, ?, 'NONE')", 180040 + i, "18-D" + i);
            // The record gives its form by the code F18 and its place by the display name "Vault
            // 18"; the document stores both as reference names.
            messages[i - 1] = "{\"loggedEvent\":{\"event\":\"" + (i < 4 ? "saveRecord" : "deleteRecord") + "\"},\"data\":{\"cz.talberia.espis.event.Record\":{\"Duid\":\"18-D" + i
                    + "\",\"RecordForm\":{\"string\":\"F18\"},\"RecordTypeId\":null,\"SourceSystemId\":null,\"UserNameId\":null,\"WorkUnitId\":null,\"DateOfSignature\":null,"
                    + "\"RefNumber\":null,\"IncomingDate\":null,\"RecordState\":null,\"RecordPlace\":{\"string\":\"Vault 18\"},\"spis\":[],\"comp\":[]}}}";
        }
        KafkaTestBroker.send("espis.incoming-documents", messages);
        assertEquals(BatchStatus.COMPLETED, run(context, "incomingDocuments").getStatus());

        // All three saved documents get VAULT and PAPER, while the document of the deleteRecord
        // event is left as it was inserted.
        assertEquals("[[VAULT, PAPER], [VAULT, PAPER], [VAULT, PAPER], [null, NONE]]",
                query("SELECT recordPlace, recordForm FROM CMS_DOCUMENT WHERE id BETWEEN 180041 AND 180044 ORDER BY id").stream().map(Arrays::toString).collect(Collectors.toList()).toString());
    }
}

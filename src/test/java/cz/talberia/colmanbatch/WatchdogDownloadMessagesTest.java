/*
 * Tests the watchdogDownloadMessages job, which reads notification message files page by page and
 * stores each message with its events, changes, partners and real estates. given writes the files,
 * loads the job, saves the last-downloaded-message-id property and sets it to the id the run
 * should start after, then fills the code maps. restoreLastId puts the saved value back after each
 * test. writeMessages, mapCodes and the message builders are static, so WatchdogProcessingTest
 * reuses them.
 */
package cz.talberia.colmanbatch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.batch.core.BatchStatus;
import org.springframework.batch.core.JobExecution;
import org.springframework.context.support.ClassPathXmlApplicationContext;

class WatchdogDownloadMessagesTest extends JobTestSupport {

    private static final String JOB = "watchdogDownloadMessages";

    /**
     * Property holding the id of the last message downloaded; a run stores only messages after it.
     */
    private static final String LAST_ID = "cscollateral/watchdog/WatchdogLastDownloadedMessageId";

    /**
     * Person template in which %s is the country code, which must be in the code-table map or the
     * message is skipped.
     */
    private static final String PERSON = "<person><forename>Jan</forename><surname>Novak</surname><partyInternalId>12-PERSON</partyInternalId>"
            + "<address><registryBuildingNumberType>DESCRIPTIVE</registryBuildingNumberType><city>Praha</city><country>%s</country></address></person>";

    @TempDir
    Path inputDir;

    /**
     * Value of the last-id property before the test, kept so that restoreLastId can put it back.
     */
    private String lastIdBefore;

    /**
     * Writes the message files, two messages a page, sets the last downloaded id and makes the schema and the code-table map.
     */
    private ClassPathXmlApplicationContext given(String lastId, String... messages) throws Exception {
        writeMessages(inputDir, messages);
        ClassPathXmlApplicationContext context = load(JOB);
        // Saved before the overwrite below, so that it can be restored after the test.
        lastIdBefore = (String) single("SELECT prop_value FROM CMS_SYSTEM_PROPERTY WHERE id = ?", LAST_ID);
        update("UPDATE CMS_SYSTEM_PROPERTY SET prop_value = ? WHERE id = ?", lastId, LAST_ID);
        mapCodes();
        return context;
    }

    /**
     * Writes the message files into the folder that the KN stand-in reads, two messages a page.
     */
    static void writeMessages(Path inputDir, String... messages) throws Exception {
        for (String message : messages) {
            // The file is named after the message id, cut out from between the messageID tags; 11
            // is the length of <messageID>, so message 120001 is written to KN_120001.xml.
            Files.writeString(inputDir.resolve("KN_" + message.substring(message.indexOf("<messageID>") + 11, message.indexOf("</messageID>")) + ".xml"), message);
        }
        // Both settings are system properties, so they stay set for later tests in the same JVM.
        System.setProperty("batch.watchdog.knInputDir", inputDir + "/");
        System.setProperty("batch.watchdog.knPageSize", "2");
    }

    /**
     * Makes the code-table map of the codes the messages use, and the ICO-CLUID map, once the schema is there.
     */
    static void mapCodes() throws Exception {
        // Deleting first lets mapCodes run once per test, and from other classes, without
        // duplicate ids.
        update("DELETE FROM CMS_CODE_TABLE_MAP WHERE id BETWEEN 120000 AND 120099");
        String[][] codes = {{"CBCOL_CadastreChangeType", "NEW"}, {"CBCOL_BuildingNumberType", "DESCRIPTIVE"}, {"CBCOL_Country", "CZ"},
                {"CBCOL_CadastreLegalRelType", "ZP"}, {"CBCOL_CadastreTerritory", "727181"}};
        // The five codes take ids 120000 to 120004, and ids up to 120099 are left for mapCode
        // calls in tests.
        for (int i = 0; i < codes.length; i++) {
            mapCode(120000 + i, codes[i][0], codes[i][1]);
        }
        // MERGE inserts the row mapping ICO 12000001 to CLUID 12-CLUID only when id 120000 is
        // absent, so repeated calls keep one row.
        update("MERGE INTO CMS_WD_ICO_CLUID_MAP m USING (VALUES (120000, '12000001', '12-CLUID')) v (id, ico, cluid) ON m.id = v.id "
                + "WHEN NOT MATCHED THEN INSERT (id, registrationNumber, cluid) VALUES (v.id, v.ico, v.cluid)");
    }

    private static void mapCode(int id, String codeTable, String code) throws Exception {
        // The mapped name is the code with a cdm- prefix, which is how stored values such as
        // cdm-CZ and cdm-NEW are recognised in the assertions.
        update("INSERT INTO CMS_CODE_TABLE_MAP (id, sourceSystem, codeTable, code, name) VALUES (?, 'CDM', ?, ?, ?)", id, codeTable, code, "cdm-" + code);
    }

    @AfterEach
    void restoreLastId() throws Exception {
        update("UPDATE CMS_SYSTEM_PROPERTY SET prop_value = ? WHERE id = ?", lastIdBefore, LAST_ID);
    }

    static String message(long id, String eventType, String change) {
        // Each message has one procedure, 12-P1 with subject V, and one event of the given type
        // holding one NEW change whose body is the given XML; the id is also what writeMessages
        // reads to name the file.
        return "<notificationMessage><messageID>" + id + "</messageID><availableDate>2026-12-01T08:00:00</availableDate>"
                + "<procedure><cadastreProcedureInterId>12-P1</cadastreProcedureInterId><cadastreProcedureNumber>V-12/2026</cadastreProcedureNumber>"
                + "<cadastreProcedureSubjects><cadastreProcedureSubject><cadastreProcedureSubject>V</cadastreProcedureSubject></cadastreProcedureSubject></cadastreProcedureSubjects></procedure>"
                + "<cadastreEvents><cadastreEvent><eventDate>2026-12-01T07:00:00</eventDate><eventType>" + eventType + "</eventType><ownershipCertificateChanges>"
                + "<ownershipCertificateChange><changeType>NEW</changeType>" + change + "</ownershipCertificateChange></ownershipCertificateChanges></cadastreEvent></cadastreEvents>"
                + "</notificationMessage>";
    }

    static String person(long id, String country) {
        // A U8 event whose change is a procedure participant built from the person template.
        return message(id, "U8", "<procedureParticipant><participant>" + String.format(PERSON, country) + "</participant></procedureParticipant>");
    }

    private static JobExecution runJob(ClassPathXmlApplicationContext context, String... parameters) throws Exception {
        JobExecution execution = run(context, JOB, parameters);
        // Every run the tests make must end COMPLETED, including the run that skips a message.
        assertEquals(BatchStatus.COMPLETED, execution.getStatus());
        return execution;
    }

    private static List<Object> messageIds(long from, long to) throws Exception {
        return query("SELECT messageID FROM CMS_WD_MESSAGE WHERE messageID BETWEEN ? AND ? ORDER BY messageID", from, to).stream().map(row -> row[0]).toList();
    }

    private static Object lastId() throws Exception {
        return single("SELECT prop_value FROM CMS_SYSTEM_PROPERTY WHERE id = ?", LAST_ID);
    }

    @Test
    void eachMessageIsStoredWithItsGraphOnceAndTheNextRunStartsAfterIt() throws Exception {
        // The last id 120000 lets all three messages in, and with two messages a page they come in
        // two pages.
        ClassPathXmlApplicationContext context = given("120000", person(120001, "CZ"),
                message(120002, "U4", "<otherLegalRelationship><cadastreLegalRelType>ZP</cadastreLegalRelType><partyWithRelationshipTo><legalOrganization>"
                        + "<registrationNumber>12000001</registrationNumber><name>Alfa s.r.o., ICO 12000001</name><partyInternalId>12-ORG</partyInternalId>"
                        + "</legalOrganization></partyWithRelationshipTo></otherLegalRelationship>"),
                message(120003, "U7", "<realEstate><realEstateOZS><lotOZS><cadastreLotNumberMain>12</cadastreLotNumberMain><lotInternalId>12-LOT</lotInternalId>"
                        + "<cadastreTerritory>727181</cadastreTerritory></lotOZS></realEstateOZS></realEstate>"));
        runJob(context);

        assertEquals(List.of(120001, 120002, 120003), messageIds(120001, 120003));
        // Each event type gives its own change kind: U8 a procedure participant, U4 a partner
        // relationship, and U7 a real-estate seal change.
        assertEquals(List.of("ProcedureParticipant", "PartnerOtherLegalRelationship", "RealEstateSealChange"),
                query("SELECT c.DTYPE, c.changeType, e.state FROM CMS_WD_MESSAGE m JOIN CMS_WD_CADASTRE_EVENT e ON e.message_id = m.id "
                        + "JOIN CMS_WD_CADASTRE_CHANGE c ON c.event_id = e.id WHERE m.messageID BETWEEN 120001 AND 120003 AND c.changeType = 'cdm-NEW' AND e.state = 'CREATED' "
                        + "ORDER BY m.messageID").stream().map(row -> row[0]).toList());
        // The address is linked in both directions, from the partner and back to it, and its
        // country is stored mapped.
        assertEquals(List.of("Praha", "cdm-CZ", "12-PERSON"), List.of(query("SELECT a.city, a.country, p.partyInternalId FROM CMS_WD_PARTNER p "
                + "JOIN CMS_WD_ADDRESS a ON p.address_id = a.id AND a.watchdogPartner_id = p.id WHERE p.partyInternalId = '12-PERSON' AND p.forename = 'Jan'").get(0)));
        // The organisation's name text is split at ', ICO', so the part before it and the number
        // after it are stored separately, and the partner is marked shared.
        assertEquals(List.of(true, "Alfa s.r.o.", "12000001"), List.of(query("SELECT sharedPartnerFlag, constructedName, constructedRegistrationNumber "
                + "FROM CMS_WD_PARTNER WHERE partyInternalId = '12-ORG'").get(0)));
        assertEquals("cdm-727181", single("SELECT r.cadastreTerritory FROM CMS_WD_REAL_ESTATE r JOIN CMS_WD_CADASTRE_CHANGE c ON r.u7change_id = c.id "
                + "AND c.watchdogRealEstate_id = r.id WHERE r.cadastreInternalId = '12-LOT' AND r.DTYPE = 'WatchdogLot'"));
        assertEquals(1L, single("SELECT COUNT(*) FROM CMS_WD_CADASTRE_PROCEDURE p JOIN CMS_WD_PROCEDURE_SUBJECT s ON s.cadastreProcedure_id = p.id "
                + "WHERE p.cadastreProcedureInterId = '12-P1' AND p.entityDescription LIKE 'CadastreProcedure %V-12/2026%'"));
        // The last id moves to the highest message stored.
        assertEquals("120003", lastId());

        // A fresh context with no newer messages stores nothing and does not duplicate the shared
        // organisation.
        runJob(load(JOB));
        assertEquals(3, messageIds(120001, 120003).size());
        assertEquals(1L, single("SELECT COUNT(*) FROM CMS_WD_PARTNER WHERE partyInternalId = '12-ORG'"));
        assertEquals("120003", lastId());
    }

    @Test
    void aMessageWithAnUnknownCodeIsSkippedLoggedAndRetriedByTheNextRun() throws Exception {
        ClassPathXmlApplicationContext context = given("120010", person(120011, "CZ"), person(120012, "XX"), person(120013, "CZ"), person(120014, "CZ"));
        // The limit of three reads messages 120011 to 120013, and 120012 has the unmapped country
        // XX.
        JobExecution execution = runJob(context, "watchdogDownloadMessages.maxMessageLimit=3");
        assertEquals(List.of(120011, 120013), messageIds(120011, 120014));
        // The last id stops before the failed message, at 120011, so the next run starts with
        // 120012 again even though 120013 was stored.
        assertEquals("120011", lastId());
        Object[] logged = query("SELECT entityName, errorDescription FROM CSBatchItemsProcessingLog WHERE jobId = ?",
                execution.getJobParameters().getLong("batchExecutionLogID")).get(0);
        assertEquals("NotificationMessage", logged[0]);
        assertTrue(((String) logged[1]).contains("CodeTable CBCOL_Country not contains mapped value: XX"), (String) logged[1]);

        // With XX mapped, the rerun stores 120012 and 120014 and keeps a single 120013.
        mapCode(120099, "CBCOL_Country", "XX");
        runJob(load(JOB));
        assertEquals(List.of(120011, 120012, 120013, 120014), messageIds(120011, 120014));
        assertEquals("120014", lastId());
    }
}

/*
 * Loads seven watchdog messages once through the download job, then runs the follow-up watchdog
 * jobs in their running order, one per test, each checking the entities the earlier jobs left.
 * @Order fixes that sequence, and later tests depend on the state that earlier ones produce, so a
 * test run alone or out of order sees different rows. The matching jobs link the watchdog partners
 * and real estates to the core partners and the collateral inserted before the download.
 */
package cz.talberia.colmanbatch;

import static cz.talberia.colmanbatch.WatchdogDownloadMessagesTest.message;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.batch.core.BatchStatus;
import org.springframework.batch.core.JobExecution;

/**
 * The watchdog jobs after the download, in the order they run, on the entities the download makes from message files.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class WatchdogProcessingTest extends JobTestSupport {

    private static final String LAST_ID = "cscollateral/watchdog/WatchdogLastDownloadedMessageId";

    /**
     * Shared FROM and WHERE part for the seven messages; the matching-group test splices in a LEFT
     * JOIN by replacing its WHERE.
     */
    private static final String MESSAGES = " FROM CMS_WD_MESSAGE m JOIN CMS_WD_CADASTRE_EVENT e ON e.message_id = m.id WHERE m.messageID BETWEEN 130001 AND 130007";

    @TempDir
    static Path inputDir;

    private static String party(String id, String personalId) {
        // A person with only a surname, a shortened personal id that the matching compares with
        // birth numbers, and its internal id.
        return "<person><surname>Svoboda</surname><shortenedPersonalID>" + personalId + "</shortenedPersonalID><partyInternalId>" + id + "</partyInternalId></person>";
    }

    private static String lot(String id) {
        return "<realEstate><realEstateOZS><lotOZS><cadastreLotNumberMain>13</cadastreLotNumberMain><lotInternalId>" + id + "</lotInternalId></lotOZS></realEstateOZS></realEstate>";
    }

    @BeforeAll
    static void downloadMessages() throws Exception {
        // The messages are two U4 relationships, one to a person and one to an organisation, two
        // U8 participants, a U7 lot, a U9 lot, and a U3 procedure end.
        WatchdogDownloadMessagesTest.writeMessages(inputDir,
                message(130001, "U4", "<otherLegalRelationship><partyWithRelationshipTo>" + party("13-P1", "1301010001") + "</partyWithRelationshipTo></otherLegalRelationship>"),
                message(130002, "U4", "<otherLegalRelationship><partyWithRelationshipTo><legalOrganization><registrationNumber>13000001</registrationNumber>"
                        + "<name>Beta a.s.</name><partyInternalId>13-O1</partyInternalId></legalOrganization></partyWithRelationshipTo></otherLegalRelationship>"),
                message(130003, "U8", "<procedureParticipant><participant>" + party("13-P2", "1301010002") + "</participant></procedureParticipant>"),
                message(130004, "U8", "<procedureParticipant><participant>" + party("13-P3", "1301010003") + "</participant></procedureParticipant>"),
                message(130005, "U7", lot("13-LOT1")), message(130006, "U9", lot("13-LOT2")),
                message(130007, "U3", "<cadastreProcedureOperation><endDate>2026-12-01T00:00:00</endDate></cadastreProcedureOperation>"));
        var context = load("watchdogDownloadMessages");
        // The last id is set to 130000 so that all seven messages are read, and the finally block
        // restores it even if the run fails.
        Object lastIdBefore = single("SELECT prop_value FROM CMS_SYSTEM_PROPERTY WHERE id = ?", LAST_ID);
        update("UPDATE CMS_SYSTEM_PROPERTY SET prop_value = '130000' WHERE id = ?", LAST_ID);
        WatchdogDownloadMessagesTest.mapCodes();
        // Core partner 130000 shares 13-P1's birth number and 130001 has 13-O1's registration
        // number. Partners 130002 and 130003 both have 13-P2's number, which makes that match
        // ambiguous, and no partner has 13-P3's number yet.
        update("INSERT INTO CMS_PARTNER (id, cluid, birthNumber, registrationNumber) VALUES (130000, '13-C0', '1301010001', NULL), "
                + "(130001, '13-C1', NULL, '13000001'), (130002, '13-C2', '1301010002', NULL), (130003, '13-C3', '1301010002', NULL)");
        // The collateral's real-estate id equals the key the technical-keys job gives lot 13-LOT1,
        // which lets the U7 event match it later.
        update("INSERT INTO CMS_COLLATERAL (id, realEstateID) VALUES (130000, 'Lot-13-LOT1')");
        try {
            assertEquals(BatchStatus.COMPLETED, run(context, "watchdogDownloadMessages").getStatus());
        } finally {
            update("UPDATE CMS_SYSTEM_PROPERTY SET prop_value = ? WHERE id = ?", lastIdBefore, LAST_ID);
        }
    }

    private static JobExecution runJob(String jobId) throws Exception {
        JobExecution execution = run(jobId);
        assertEquals(BatchStatus.COMPLETED, execution.getStatus());
        return execution;
    }

    private static List<Object> column(String sql) throws Exception {
        return query(sql).stream().map(row -> row[0]).toList();
    }

    private static List<List<Object>> rows(String sql) throws Exception {
        return query(sql).stream().map(Arrays::asList).toList();
    }

    @Test
    @Order(1)
    void theMissingDescriptionsAreGeneratedFromTheEntitysFields() throws Exception {
        // Descriptions are cleared first, so the job has to generate them.
        update("UPDATE CMS_WD_PARTNER SET entityDescription = NULL WHERE partyInternalId LIKE '13-%'");
        update("UPDATE CMS_WD_REAL_ESTATE SET entityDescription = NULL WHERE cadastreInternalId LIKE '13-%'");
        runJob("watchdogGenerateDescriptions");
        // Takes the description's first word, which is the entity kind.
        String kind = "SELECT SUBSTR(entityDescription, 1, INSTR(entityDescription, ' ') - 1) FROM ";
        // UNION drops duplicates and ORDER BY 1 sorts the kinds, giving one of each.
        assertEquals(List.of("WatchdogLot", "WatchdogOrganization", "WatchdogPerson"), column(kind + "CMS_WD_PARTNER WHERE partyInternalId IN ('13-O1', '13-P1') "
                + "AND entityDescription LIKE '%=13%' UNION " + kind + "CMS_WD_REAL_ESTATE WHERE entityDescription LIKE '%cadastreInternalId=13-LOT1%' ORDER BY 1"));
    }

    @Test
    @Order(2)
    void eachRealEstateGetsTheKeyOfItsKindAndCadastreId() throws Exception {
        // The key is the kind, Lot, joined to the cadastre internal id by a hyphen.
        runJob("watchdogRealEstateTechnicalKeys");
        assertEquals(List.of("Lot-13-LOT1", "Lot-13-LOT2"), column("SELECT realEstateID FROM CMS_WD_REAL_ESTATE WHERE cadastreInternalId LIKE '13-%' ORDER BY 1"));
    }

    @Test
    @Order(3)
    void partnersAreMatchedByBirthOrRegistrationNumberAndAnAmbiguousMatchIsLoggedAndHandedOn() throws Exception {
        JobExecution execution = runJob("watchdogMatchCRMPartners");
        // All four partners are flagged MATCHING_DONE. 13-P2 stays unlinked because two partners
        // share its number, and 13-P3 stays unlinked because no partner has its number yet.
        assertEquals(List.of(List.of("13-O1", 130001L), List.of("13-P1", 130000L), Arrays.asList("13-P2", null), Arrays.asList("13-P3", null)),
                rows("SELECT partyInternalId, partner_id FROM CMS_WD_PARTNER WHERE partyInternalId LIKE '13-%' AND processingFlags = ',MATCHING_DONE' ORDER BY 1"));
        String logged = (String) single("SELECT errorDescription FROM CSBatchItemsProcessingLog WHERE jobId = ?", execution.getJobParameters().getLong("batchExecutionLogID"));
        // The ambiguity is logged with the count and the number, and the job still completes.
        assertTrue(logged.contains("2 partners have the birthNumber 1301010002"), logged);
    }

    @Test
    @Order(4)
    void corePartnersAreMatchedToTheWatchdogPartnersNotYetLinkedAndANumberThatSeveralPartnersHaveFails() throws Exception {
        // A partner with 13-P3's birth number appears only now, so this job is the one that links
        // it.
        update("INSERT INTO CMS_PARTNER (id, cluid, birthNumber) VALUES (130004, '13-C4', '1301010003')");
        JobExecution execution = runJob("watchdogMatchColmanPartners");
        assertEquals(List.of(130004L), column("SELECT partner_id FROM CMS_WD_PARTNER WHERE partyInternalId = '13-P3'"));
        assertEquals(Arrays.asList((Object) null), column("SELECT partner_id FROM CMS_WD_PARTNER WHERE partyInternalId = '13-P2'"));
        // The ambiguous 13-P2 makes the step report NON_CRITICAL_ERROR while the job completes.
        assertEquals("NON_CRITICAL_ERROR", execution.getStepExecutions().iterator().next().getExitStatus().getExitCode());
        String logged = (String) single("SELECT errorDescription FROM CSBatchItemsProcessingLog WHERE jobId = ?", execution.getJobParameters().getLong("batchExecutionLogID"));
        assertTrue(logged.contains("2 partners have the number of watchdog partner"), logged);
    }

    @Test
    @Order(5)
    void onlyAnEventOnACollateralsRealEstateGetsAMatchedGroupAndASecondRunChangesNothing() throws Exception {
        // The LEFT JOIN keeps events that have no group, with a null state and collateral.
        String groups = "SELECT e.eventType, e.processingFlags, g.state, g.collateral_id" + MESSAGES.replace(" WHERE", " LEFT JOIN CMS_WD_RE_MATCHING_GROUP g ON g.cadastreEvent_id = e.id WHERE")
                + " AND e.eventType IN ('U7', 'U9') ORDER BY 1";
        runJob("watchdogGenerateMatchingGroups");
        // The U7 lot has a collateral with its key, so it gets a matched group; the U9 lot has
        // none, so it is only flagged.
        List<List<Object>> expected = List.of(List.of("U7", ",MATCHING_GROUPS_GENERATED", "matched", 130000L), Arrays.asList("U9", ",MATCHING_GROUPS_GENERATED", null, null));
        assertEquals(expected, rows(groups));
        // A second run adds no group and changes no row.
        runJob("watchdogGenerateMatchingGroups");
        assertEquals(expected, rows(groups));
    }

    @Test
    @Order(6)
    void theU3AndU4EventsAndTheMatchedGroupsAreProcessed() throws Exception {
        runJob("watchdogProcessCadastreEvents");
        // The one U3 event and both U4 events end as eventProcessed.
        assertEquals(List.of(List.of("U3", "eventProcessed"), List.of("U4", "eventProcessed"), List.of("U4", "eventProcessed")),
                rows("SELECT e.eventType, e.state" + MESSAGES + " AND e.eventType IN ('U3', 'U4') ORDER BY 1"));
        // The matched group on collateral 130000 is flagged processed.
        assertEquals(List.of(",MATCHING_GROUP_PROCESSED"), column("SELECT processingFlags FROM CMS_WD_RE_MATCHING_GROUP WHERE collateral_id = 130000"));
    }

    @Test
    @Order(7)
    void aMessageIsClosedOnceItsEventsAreProcessed() throws Exception {
        runJob("watchdogProcessMessages");
        // DISTINCT yields a single state, so every one of the seven messages ends processed.
        assertEquals(List.of("processed"), column("SELECT DISTINCT m.state" + MESSAGES));
    }
}

/*
 * Tests the collateral batch jobs against rows inserted per test: termination of collaterals of
 * terminated loans, expiry notices and termination by valid-to date, the document location check,
 * release finishing and orphan deletion. Each test inserts rows in its own id range, runs the job
 * and reads back states, processing flags, notification rows and remaining ids. Most tests run
 * twice, the second time on a freshly loaded context with the same rows, and expect identical
 * results, so flags keep work and notifications from repeating.
 */
package cz.talberia.colmanbatch;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.batch.core.BatchStatus;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * The jobs on collaterals: termination, expiry, document location check, release and orphans.
 */
class CollateralJobsTest extends CollateralJobTestSupport {

    /**
     * Returns [state, processingFlags] so it compares directly with List.of; a missing row makes
     * get(0) throw.
     */
    private static List<Object> collateral(long id) throws Exception {
        return List.of(query("SELECT state, processingFlags FROM CMS_COLLATERAL WHERE id = ?", id).get(0));
    }

    @Test
    void collateralsOfTerminatedLoansAreTerminatedOnceUnlessALoanIsActive() throws Exception {
        ClassPathXmlApplicationContext context = load("collTerminationByLoan");
        loan(140001, "Terminated", null);
        loan(140002, "active", null);
        loan(140003, "Terminated", null);
        // Only 140001 and 140002 are marked; 140003 is not, yet its collateral is terminated too,
        // and the last assertion expects both marks cleared and TERMINATE_LOAN set on those two
        // loans.
        update("UPDATE CMS_BASIC_LOAN SET TERMINATED_LOAN_PREFILTER = 1 WHERE id IN (140001, 140002)");
        for (long id = 140011; id <= 140013; id++) {
            update("INSERT INTO CMS_COLLATERAL (id, state) VALUES (?, 'activated')", id);
        }
        link(140021, 140001, 140011);
        link(140022, 140001, 140012);
        // 140012 hangs on terminated 140001 and on active 140002, so it is flagged
        // TERMINATE_COLLATERAL but stays activated and gets no notification.
        link(140023, 140002, 140012);
        link(140024, 140003, 140013);

        for (int run = 0; run < 2; run++) {
            // The second pass loads a new context, so a fresh run of the job meets rows already
            // processed and must leave them as they are.
            assertEquals(BatchStatus.COMPLETED, run(run == 0 ? context : load("collTerminationByLoan"), "collTerminationByLoan").getStatus());
            assertEquals(List.of("Terminated", ",TERMINATE_COLLATERAL,TERMINATION_CONFIRMED"), collateral(140011));
            assertEquals(List.of("activated", ",TERMINATE_COLLATERAL"), collateral(140012));
            assertEquals(List.of("Terminated", ",TERMINATE_COLLATERAL,TERMINATION_CONFIRMED"), collateral(140013));
            assertEquals(List.of(140011L, 140013L), column("SELECT entityId FROM CMS_TASK_NOTIFICATION WHERE entityId BETWEEN 140011 AND 140013 ORDER BY 1"));
            assertEquals(List.of(",TERMINATE_LOAN", ",TERMINATE_LOAN"), column("SELECT processingFlags FROM CMS_BASIC_LOAN WHERE id IN (140001, 140002) "
                    + "AND TERMINATED_LOAN_PREFILTER IS NULL"));
        }
    }

    @Test
    void eachExpiryNoticeGoesOnceToItsWindowAndExpiredCollateralsAreTerminated() throws Exception {
        ClassPathXmlApplicationContext context = load("collateralExpiry");
        String days = "cscollateral/Collateral/notifyBeforeCollateralExpiryDays";
        // Property ids are the key plus the day count, e.g. the key ending in "Days30" with value
        // 30, and likewise for 60 and 90.
        String[] properties = {"SYSTEM_DATE", "2026-12-30", days + 30, "30", days + 60, "60", days + 90, "90"};
        // From SYSTEM_DATE 2026-12-30 these lie 75, 45 and 10 days ahead and 1 day behind, so they
        // fall into the 90, 60 and 30 day windows and into expiry, in that order.
        String[] validTo = {"2027-03-15", "2027-02-13", "2027-01-09", "2026-12-29"};
        for (int i = 0; i < validTo.length; i++) {
            update("INSERT INTO CMS_COLLATERAL (id, state, validTo) VALUES (?, 'activated', ?)", 140101 + i, day(validTo[i]));
        }
        // 140105 has only a future-receivables date 21 days ahead and is linked to an active loan;
        // it gets its own flag and exactly one notice.
        update("INSERT INTO CMS_COLLATERAL (id, state, validToForFutureReceivables) VALUES (140105, 'approved', ?)", day("2027-01-20"));
        loan(140106, "active", null);
        link(140107, 140106, 140105);

        for (int run = 0; run < 2; run++) {
            assertEquals(BatchStatus.COMPLETED, runWith(run == 0 ? context : load("collateralExpiry"), "collateralExpiry", properties).getStatus());
            assertEquals(List.of("CollateralExpiry90"), sent(140101));
            assertEquals(List.of("CollateralExpiry60"), sent(140102));
            assertEquals(List.of("activated", ",COLL_EXPIRY_NOTIF_SENT_30"), collateral(140103));
            assertEquals(List.of("Terminated", ",COLL_TERMINATED"), collateral(140104));
            assertEquals(List.of("approved", ",COLL_FUTURE_DEPTS_EXPIRY_NOTIF_SENT"), collateral(140105));
            assertEquals(1, sent(140105).size());
        }
    }

    @Test
    void documentLocationChecksStartOnceForExpiredLocationsAndFinishForRenewedOnes() throws Exception {
        ClassPathXmlApplicationContext context = load("collDocumentLocationCheck");
        // Columns are effectiveness date, location valid-to and check start. With SYSTEM_DATE
        // 2026-12-30 and workflow start 2026-06-01: 140501 took effect after that start and its
        // location expired, so its check starts; 140502's location runs to 2027-06-01, so its open
        // check is finished and its start cleared; 140503 took effect before 2026-06-01 and is
        // left alone.
        String[][] rows = {{"2026-07-01", "2026-12-01", null}, {"2026-07-01", "2027-06-01", "2026-11-01"}, {"2026-01-01", "2026-12-01", null}};
        for (int i = 0; i < rows.length; i++) {
            update("INSERT INTO CMS_COLLATERAL (id, state, businessEntityDescriptorId, effectivenessDate, documentLocationValidTo, documentLocationCheckStart) "
                    + "VALUES (?, 'activated', 'cscollateral/CollateralBillOfExchange', ?, ?, ?)", 140501 + i, day(rows[i][0]), day(rows[i][1]),
                    rows[i][2] == null ? null : day(rows[i][2]));
        }

        for (int run = 0; run < 2; run++) {
            assertEquals(BatchStatus.COMPLETED, runWith(run == 0 ? context : load("collDocumentLocationCheck"), "collDocumentLocationCheck", "SYSTEM_DATE",
                    "2026-12-30", "cscollateral/Document/startDateOfDocumentLocationCheckWF", "2026-06-01").getStatus());
            // A single start remains, the system date set on 140501, and 140501 alone is notified,
            // on both runs.
            assertEquals(List.of(day("2026-12-30")), column("SELECT documentLocationCheckStart FROM CMS_COLLATERAL WHERE id BETWEEN 140501 AND 140503 "
                    + "AND documentLocationCheckStart IS NOT NULL"));
            assertEquals(List.of(140501L), column("SELECT entityId FROM CMS_TASK_NOTIFICATION WHERE entityId BETWEEN 140501 AND 140503"));
        }
    }

    @Test
    void releaseWorkflowsFinish() throws Exception {
        ClassPathXmlApplicationContext context = load("finishReleaseCollateralWF");
        update("INSERT INTO CMS_COLLATERAL (id, state) VALUES (140511, 'releasing')");
        assertEquals(BatchStatus.COMPLETED, run(context, "finishReleaseCollateralWF").getStatus());
        assertEquals("released", single("SELECT state FROM CMS_COLLATERAL WHERE id = 140511"));
    }

    @Test
    void onlyOrphansWithOldModelsAndNoReachableLoanAreDeleted() throws Exception {
        ClassPathXmlApplicationContext context = load("deleteOrphanCollaterals");
        loan(140561, "active", null);
        loan(140562, "Terminated", null);
        for (long id = 140521; id <= 140524; id++) {
            update("INSERT INTO CMS_COLLATERAL (id, state) VALUES (?, 'approved')", id);
            // Each collateral gets a model 10 ids above and a relation 20 ids above, all with
            // lastTime 2026-01-01.
            update("INSERT INTO CMS_MODELING_ENTITY (id, state, lastTime) VALUES (?, 'approved', ?)", id + 10, day("2026-01-01"));
            update("INSERT INTO CMS_MODELING_COLLATERAL_REL (id, collateral_id, modelingEntity_id) VALUES (?, ?, ?)", id + 20, id, id + 10);
        }
        // 140524 also has a model from 2026-10-01; with SYSTEM_DATE 2026-12-30 and an interval of
        // 6, that newer model keeps it.
        update("INSERT INTO CMS_MODELING_ENTITY (id, state, lastTime) VALUES (140535, 'approved', ?)", day("2026-10-01"));
        update("INSERT INTO CMS_MODELING_COLLATERAL_REL (id, collateral_id, modelingEntity_id) VALUES (140545, 140524, 140535)");
        // 140522 reaches an active loan through a link and 140523 a terminated loan through a
        // change item; both are kept, leaving 140521 as the only collateral deleted.
        link(140551, 140561, 140522);
        update("INSERT INTO CMS_CHANGE_ITEM (DTYPE, id, collateral_id, basicLoan_id) VALUES ('RelationChangeItem', 140552, 140523, 140562)");

        assertEquals(BatchStatus.COMPLETED, runWith(context, "deleteOrphanCollaterals", "SYSTEM_DATE", "2026-12-30",
                "cscollateral/Collateral/deleteOrphanCollateralInterval", "6").getStatus());
        assertEquals(List.of(140522L, 140523L, 140524L), column("SELECT id FROM CMS_COLLATERAL WHERE id BETWEEN 140521 AND 140524 ORDER BY id"));
        // The relations of kept collaterals stay, while 140541 is removed together with 140521.
        assertEquals(List.of(140542L, 140543L, 140544L, 140545L), column("SELECT id FROM CMS_MODELING_COLLATERAL_REL WHERE id BETWEEN 140541 AND 140545 ORDER BY id"));
    }
}

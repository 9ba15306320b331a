/*
 * Runs allocation-related batch jobs against a test database seeded with raw SQL. Each test loads
 * its job context, inserts rows in its own id range, runs the job and checks the resulting rows.
 * The inherited helpers load, update, run, runWith, column, query, day and link do the database
 * and job work. cluster builds a full collateral-and-loan setup from one base id, using offsets 0
 * to 10.
 */
package cz.talberia.colmanbatch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.batch.core.BatchStatus;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * The allocation of the clusters with their notifications, and the jobs on assets, models, guarantees and certificates.
 */
class AllocationJobsTest extends CollateralJobTestSupport {

    /**
     * Alternating name and value strings, so the array length must stay even; runWith receives
     * them after the job name.
     */
    private static final String[] NOTIFICATION_PROPERTIES = {"SYSTEM_DATE", "2026-11-10",
            "cscollateral/NextRevaluationCalculation/firstExpiryWarning", "30", "cscollateral/NextRevaluationCalculation/secondExpiryWarning", "14",
            "cscollateral/NextRevaluationCalculation/thirdExpiryWarning", "7", "cscollateral/NextRevaluationCalculation/reevaulationIntervalDays", "300",
            "cscollateral/NextRevaluationCalculation/collateralCodesFor1545Notification", "15"};

    /** A functional unit valued 1000 and now 800, pledged by one collateral for two loans of a retail client. */
    private static void cluster(long id, BigDecimal dropLimit) throws Exception {
        // For base id 150000 the cluid is " 15C150000 ", with the surrounding spaces included.
        update("INSERT INTO CMS_PARTNER (id, cluid, clientCategory) VALUES (?, ?, 'RETAIL')", id, " 15C" + id + " ");
        update("INSERT INTO CMS_PARTNER_ROLE (id, partner_id) VALUES (?, ?)", id + 1, id);
        // dropLimit is the only input that varies between clusters; the first test uses 0.1 and
        // 0.3.
        update("INSERT INTO CMS_COLLATERAL_TYPE_SETTINGS (id, securitizationLimitRetail, assetBaseValueDropLimitRetail, assetBaseValueDropPeriodRetail) "
                + "VALUES (?, 1, ?, 30)", id + 2, dropLimit);
        update("INSERT INTO CMS_COLLATERAL_ASSET (DTYPE, id, collateralTypeSettings_id) VALUES ('FunctionalUnit', ?, ?)", id + 3, id + 2);
        // Two active evaluations, 1000 and a newer 800; the newer one is then set as the asset's
        // actual valuation.
        update("INSERT INTO CMS_EVALUATION (id, asset_id, baseValue, state, evaluationType, evaluationFinishedDate) VALUES (?, ?, 1000, 'Active', 'M', ?), "
                + "(?, ?, 800, 'Active', 'M', ?)", id + 4, id + 3, day("2026-09-01"), id + 5, id + 3, day("2026-11-10"));
        update("UPDATE CMS_COLLATERAL_ASSET SET actualValuation_id = ? WHERE id = ?", id + 5, id + 3);
        update("INSERT INTO CMS_COLLATERAL (id, state, collateralAsset_id) VALUES (?, 'activated', ?)", id + 6, id + 3);
        // Loans base+7 and base+8 get riskValue 600 and 200 (600 - 400 * i) and links base+9 and
        // base+10 to collateral base+6.
        for (int i = 0; i < 2; i++) {
            update("INSERT INTO CMS_BASIC_LOAN (DTYPE, id, loanNumber, state, mainDebtor_id, riskValue) VALUES ('Loan', ?, ?, 'active', ?, ?)",
                    id + 7 + i, "15-L" + (id + 7 + i), id + 1, 600 - 400 * i);
            link(id + 9 + i, id + 7 + i, id + 6);
        }
    }

    /**
     * Ordered by link id, so the first value belongs to the loan with riskValue 600 and the second
     * to the loan with 200.
     */
    private static List<Object> allocated(long id) throws Exception {
        return column("SELECT l.allocatedValue FROM CMS_LOAN_COLLATERAL_LINK l WHERE l.collateralId = ? ORDER BY l.id", id + 6);
    }

    @Test
    void allocationSharesTheCollateralAndNotifiesItsPriceDrop() throws Exception {
        ClassPathXmlApplicationContext context = load("allocation");
        cluster(150000, new BigDecimal("0.1"));
        cluster(150020, new BigDecimal("0.3"));
        assertEquals(BatchStatus.COMPLETED, runWith(context, "allocation", NOTIFICATION_PROPERTIES).getStatus());
        // Each loan is expected to get its riskValue as its allocated value, 600.00 and 200.00.
        assertEquals(List.of(new BigDecimal("600.00"), new BigDecimal("200.00")), allocated(150000));
        assertEquals(List.of(new BigDecimal("600.00"), new BigDecimal("200.00")), allocated(150020));
        // The assets are base+3, so 150003 and 150023; two notification rows are expected in
        // total, each with eventId 1535.
        assertEquals(List.of("1535", "1535"), column("SELECT eventId FROM CMS_TASK_NOTIFICATION WHERE entityId IN (150003, 150023)"));
        // Only the newest run batch by startOfProcessing is checked for an end time.
        assertNotNull(column("SELECT endOfProcessing FROM CMS_ALLOCATION_RUN_BATCH WHERE startOfProcessing = (SELECT MAX(startOfProcessing) FROM CMS_ALLOCATION_RUN_BATCH)").get(0));
    }

    /**
     * Seeds a run batch with no end time and a cluster already flagged as processed. The job must
     * reuse that batch instead of inserting one, close it, clear the cluster's flags and leave
     * both links unallocated.
     */
    @Test
    void allocationResumesTheUnfinishedRunBatch() throws Exception {
        ClassPathXmlApplicationContext context = load("allocation");
        cluster(150040, new BigDecimal("0.3"));
        update("INSERT INTO CMS_ALLOCATION_RUN_BATCH (id, startOfProcessing, calculationDate) VALUES (150060, CURRENT_TIMESTAMP, DATE '2026-11-10')");
        update("INSERT INTO CMS_ALLOCATION_CLUSTER (id, processingFlags) VALUES (150061, ',CLUSTER_PROCESSED')");
        // 150047 and 150048 are the loans of the cluster built at 150040, and 150043 is its asset,
        // so the whole cluster joins allocation cluster 150061.
        update("UPDATE CMS_BASIC_LOAN SET allocationCluster_id = 150061 WHERE id IN (150047, 150048)");
        update("UPDATE CMS_COLLATERAL_ASSET SET allocationCluster_id = 150061 WHERE id = 150043");
        // The newest id is read before the run, so an equal value afterwards shows that no new run
        // batch was inserted.
        Object newest = column("SELECT MAX(id) FROM CMS_ALLOCATION_RUN_BATCH").get(0);
        assertEquals(BatchStatus.COMPLETED, runWith(context, "allocation", NOTIFICATION_PROPERTIES).getStatus());
        assertEquals(newest, column("SELECT MAX(id) FROM CMS_ALLOCATION_RUN_BATCH").get(0));
        assertNotNull(column("SELECT endOfProcessing FROM CMS_ALLOCATION_RUN_BATCH WHERE id = 150060").get(0));
        assertEquals(List.of(1L), column("SELECT COUNT(*) FROM CMS_ALLOCATION_CLUSTER WHERE id = 150061 AND processingFlags IS NULL"));
        assertEquals(Arrays.asList(null, null), allocated(150040));
        // Deletes the seeded run batch at the end; the other seeded rows are left in place.
        update("DELETE FROM CMS_ALLOCATION_RUN_BATCH WHERE id = 150060");
    }

    @Test
    void bulkValuationTakesTheUploadedValueAndLeavesAnUnchangedOne() throws Exception {
        ClassPathXmlApplicationContext context = load("bulkValuationREAI");
        for (long id : new long[] {150100, 150110}) {
            update("INSERT INTO CMS_COLLATERAL_ASSET (DTYPE, id) VALUES ('FunctionalUnit', ?)", id);
            update("INSERT INTO CMS_EVALUATION (id, asset_id, baseValue) VALUES (?, ?, 500)", id + 1, id);
            update("UPDATE CMS_COLLATERAL_ASSET SET actualValuation_id = ? WHERE id = ?", id + 1, id);
            // Asset 150100 gets an upload of 700 against its current 500, and asset 150110 gets an
            // upload equal to its current 500.
            update("INSERT INTO CMS_BULK_EVAL_REAI_UPLOAD (id, collateralAssetId, baseValue, state) VALUES (?, ?, ?, 'CREATED')", id + 2, id, id == 150100 ? 700 : 500);
        }
        assertEquals(BatchStatus.COMPLETED, run(context, "bulkValuationREAI").getStatus());
        assertEquals(List.of(new BigDecimal("700.00"), new BigDecimal("500.00")), column("SELECT e.baseValue FROM CMS_COLLATERAL_ASSET a "
                + "JOIN CMS_EVALUATION e ON e.id = a.actualValuation_id WHERE a.id IN (150100, 150110) ORDER BY a.id"));
        // Three evaluations means one was added for the 700 upload and none for the unchanged one;
        // zero uploads means every upload row is removed.
        assertEquals(List.of(3L, 0L), column("SELECT COUNT(*) FROM CMS_EVALUATION WHERE asset_id IN (150100, 150110) "
                + "UNION ALL SELECT COUNT(*) FROM CMS_BULK_EVAL_REAI_UPLOAD WHERE collateralAssetId IN (150100, 150110)"));
    }

    @Test
    void modelRecalcFlagsTheModelsToRecalculate() throws Exception {
        ClassPathXmlApplicationContext context = load("modelRecalc");
        update("INSERT INTO CMS_MODELING_ENTITY (id, processingFlags) VALUES (150200, ',NEED_RECALC'), (150201, NULL)");
        assertEquals(BatchStatus.COMPLETED, run(context, "modelRecalc").getStatus());
        // Only the flagged entity gains ",RECALCULATED" appended to its flags; the one with null
        // flags stays null.
        assertEquals(Arrays.asList(",NEED_RECALC,RECALCULATED", null), column("SELECT processingFlags FROM CMS_MODELING_ENTITY WHERE id IN (150200, 150201) ORDER BY id"));
    }

    @Test
    void allocateCollateralsStoresTheAnswerOfTheClientsCollaterals() throws Exception {
        ClassPathXmlApplicationContext context = load("allocateCollaterals");
        update("INSERT INTO CMS_PARTNER (id, cluid) VALUES (150300, '15P1')");
        update("INSERT INTO CMS_PARTNER_ROLE (id, partner_id) VALUES (150301, 150300)");
        update("INSERT INTO CMS_BASIC_LOAN (DTYPE, id, loanNumber, mainDebtor_id) VALUES ('Loan', 150302, '15-L150302', 150301)");
        update("INSERT INTO CMS_COLLATERAL (id) VALUES (150303)");
        update("INSERT INTO CMS_LOAN_COLLATERAL_LINK (id, loanId, collateralId, allocatedValue) VALUES (150304, 150302, 150303, 250)");
        update("INSERT INTO CMS_PREPROC_ALLOC_COLL_RESP (id, partner_id, dataAttributesProjection) VALUES (150305, 150300, 'FULL')");
        assertEquals(BatchStatus.COMPLETED, run(context, "allocateCollaterals").getStatus());
        String response = (String) column("SELECT response FROM CMS_PREPROC_ALLOC_COLL_RESP WHERE id = 150305").get(0);
        // Checked by substring, so only the presence of the collateral id, the loan number and an
        // allocatedValue starting with 250 is asserted.
        assertTrue(response.contains("<collateralId>150303</collateralId>") && response.contains("<loanNumber>15-L150302</loanNumber>")
                && response.contains("<allocatedValue>250"), response);
    }

    @Test
    void portfolioGuaranteeCoversItsRateOfTheActiveLoans() throws Exception {
        ClassPathXmlApplicationContext context = load("portfolioGuaranteeCalc");
        update("INSERT INTO CMS_PORTFOLIO_GUARANTEE (id, guaranteeRate) VALUES (150400, 0.5)");
        // Principals are 900, 500 and 100, and the second loan is Terminated. The active total is
        // therefore 1000, and at rate 0.5 the expected guaranteed amount is 500.00.
        for (int i = 1; i <= 3; i++) {
            update("INSERT INTO CMS_BASIC_LOAN (DTYPE, id, state, principle, portfolioGuarantee_id) VALUES ('Loan', ?, ?, ?, 150400)",
                    150400 + i, i == 2 ? "Terminated" : "active", 1300 - 400 * i);
        }
        assertEquals(BatchStatus.COMPLETED, run(context, "portfolioGuaranteeCalc").getStatus());
        assertEquals(List.of(new BigDecimal("500.00"), ",PORTFOLIO_GUARANTEE_CALCULATION_PROCESSED"), Arrays.asList(
                query("SELECT guaranteedAmount, processingFlags FROM CMS_PORTFOLIO_GUARANTEE WHERE id = 150400").get(0)));
    }

    @Test
    void outdatedPropertyCertificatesAreDeletedAndValidOnesLeft() throws Exception {
        ClassPathXmlApplicationContext context = load("deleteOutdatedPropertyCertificates");
        // Certificate 150500 is valid until exactly the system date and 150501 one day later; only
        // 150501 is expected to remain, so a validity date equal to the system date counts as
        // outdated.
        update("INSERT INTO CMS_PROPERTY_CERTIFICATE (id, ownershipCertValidityDate) VALUES (150500, DATE '2026-11-10'), (150501, DATE '2026-11-11')");
        assertEquals(BatchStatus.COMPLETED, runWith(context, "deleteOutdatedPropertyCertificates", "SYSTEM_DATE", "2026-11-10").getStatus());
        assertEquals(List.of(150501L), column("SELECT id FROM CMS_PROPERTY_CERTIFICATE WHERE id IN (150500, 150501)"));
    }
}

package cz.talberia.colmanbatch;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.batch.core.BatchStatus;
import org.springframework.context.support.ClassPathXmlApplicationContext;

class CollateralWorkflowTest extends CollateralJobTestSupport {

    private static final String SYSTEM_DATE = "2026-12-30";

    private static void billOfExchange(long id, String effective, String locationValidTo, String checkStart) throws Exception {
        update("INSERT INTO CMS_COLLATERAL (id, state, businessEntityDescriptorId, effectivenessDate, documentLocationValidTo, documentLocationCheckStart) "
                + "VALUES (?, 'activated', 'cscollateral/CollateralBillOfExchange', ?, ?, ?)", id, day(effective), day(locationValidTo), checkStart == null ? null : day(checkStart));
    }

    private static List<Object> ids(String sql) throws Exception {
        return query(sql).stream().map(row -> row[0]).toList();
    }

    @Test
    void documentLocationChecksStartOnceForExpiredLocationsAndFinishForRenewedOnes() throws Exception {
        ClassPathXmlApplicationContext context = load("collDocumentLocationCheck");
        billOfExchange(140501, "2026-07-01", "2026-12-01", null);
        billOfExchange(140502, "2026-07-01", "2027-06-01", "2026-11-01");
        billOfExchange(140503, "2026-01-01", "2026-12-01", null);
        String[] properties = {"SYSTEM_DATE", SYSTEM_DATE, "cscollateral/Document/startDateOfDocumentLocationCheckWF", "2026-06-01"};

        assertEquals(BatchStatus.COMPLETED, runWith(context, "collDocumentLocationCheck", properties).getStatus());
        assertEquals(List.of(140501L), ids("SELECT id FROM CMS_COLLATERAL WHERE id BETWEEN 140501 AND 140503 AND documentLocationCheckStart IS NOT NULL"));
        assertEquals(day(SYSTEM_DATE), single("SELECT documentLocationCheckStart FROM CMS_COLLATERAL WHERE id = 140501"));

        assertEquals(BatchStatus.COMPLETED, runWith(load("collDocumentLocationCheck"), "collDocumentLocationCheck", properties).getStatus());
        assertEquals(List.of(140501L), ids("SELECT entityId FROM CMS_TASK_NOTIFICATION WHERE entityId BETWEEN 140501 AND 140503"));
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
        update("INSERT INTO CMS_BASIC_LOAN (DTYPE, id, loanNumber, state) VALUES ('Loan', 140561, '14-L561', 'active')");
        update("INSERT INTO CMS_BASIC_LOAN (DTYPE, id, loanNumber, state) VALUES ('Loan', 140562, '14-L562', 'Terminated')");
        for (long id = 140521; id <= 140524; id++) {
            update("INSERT INTO CMS_COLLATERAL (id, state) VALUES (?, 'approved')", id);
            update("INSERT INTO CMS_MODELING_ENTITY (id, state, lastTime) VALUES (?, 'approved', ?)", id + 10, day("2026-01-01"));
            update("INSERT INTO CMS_MODELING_COLLATERAL_REL (id, collateral_id, modelingEntity_id) VALUES (?, ?, ?)", id + 20, id, id + 10);
        }
        update("INSERT INTO CMS_LOAN_COLLATERAL_LINK (id, loanId, collateralId) VALUES (140551, 140561, 140522)");
        update("INSERT INTO CMS_RELATION_CHANGE_ITEM (id, collateral_id, basicLoan_id) VALUES (140552, 140523, 140562)");
        update("INSERT INTO CMS_MODELING_ENTITY (id, state, lastTime) VALUES (140535, 'approved', ?)", day("2026-10-01"));
        update("INSERT INTO CMS_MODELING_COLLATERAL_REL (id, collateral_id, modelingEntity_id) VALUES (140555, 140524, 140535)");

        assertEquals(BatchStatus.COMPLETED, runWith(context, "deleteOrphanCollaterals", "SYSTEM_DATE", SYSTEM_DATE,
                "cscollateral/Collateral/deleteOrphanCollateralInterval", "6").getStatus());
        assertEquals(List.of(140522L, 140523L, 140524L), ids("SELECT id FROM CMS_COLLATERAL WHERE id BETWEEN 140521 AND 140524 ORDER BY id"));
        assertEquals(0L, single("SELECT COUNT(*) FROM CMS_MODELING_COLLATERAL_REL WHERE id = 140541"));
    }
}

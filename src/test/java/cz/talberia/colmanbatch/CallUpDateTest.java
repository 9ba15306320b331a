package cz.talberia.colmanbatch;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Timestamp;
import java.time.LocalDate;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.batch.core.BatchStatus;
import org.springframework.context.support.ClassPathXmlApplicationContext;

class CallUpDateTest extends CollateralJobTestSupport {

    private static Timestamp inDays(int days) {
        return Timestamp.valueOf(LocalDate.now().plusDays(days).atStartOfDay());
    }

    /**
     * A financial guarantee collateral of an active loan whose main debtor has an R rating.
     */
    private static void guarantee(long id, Timestamp minDefaultDate, Timestamp callUpDate) throws Exception {
        update("INSERT INTO CMS_COLLATERAL_ASSET (DTYPE, id, assetId, minDefaultDate, callUpPeriod, callUpDate) VALUES ('FinancialGuaranteeAsset', ?, ?, ?, 30, ?)",
                id, "14-A" + id, minDefaultDate, callUpDate);
        update("INSERT INTO CMS_COLLATERAL (DTYPE, id, state, collateralAsset_id) VALUES ('CollateralFinancialGuarantee', ?, 'activated', ?)", id + 10, id);
        update("INSERT INTO CMS_LOAN_COLLATERAL_LINK (id, loanId, collateralId) VALUES (?, 140391, ?)", id + 20, id + 10);
    }

    @Test
    void callUpDatesAreRecalculatedAndEachIsNotifiedOnceInOneWindow() throws Exception {
        ClassPathXmlApplicationContext context = load("callUpDate");
        update("INSERT INTO CMS_CLIENT_RATING (id, clientRating) VALUES (140394, 'R2')");
        update("INSERT INTO CMS_PARTNER (id, cluid, fscsClientRating_id) VALUES (140393, '14-P1', 140394)");
        update("INSERT INTO CMS_PARTNER_ROLE (id, partner_id, loan_id) VALUES (140392, 140393, NULL)");
        update("INSERT INTO CMS_BASIC_LOAN (DTYPE, id, loanNumber, state, mainDebtor_id) VALUES ('Loan', 140391, '14-L391', 'active', 140392)");
        guarantee(140301, inDays(-60), null);
        guarantee(140302, inDays(8 - 30), null);
        guarantee(140303, inDays(3 - 30), inDays(40));

        assertEquals(BatchStatus.COMPLETED, run(context, "callUpDate").getStatus());
        assertEquals(List.of(inDays(-30), inDays(8), inDays(3)),
                query("SELECT callUpDate FROM CMS_COLLATERAL_ASSET WHERE id BETWEEN 140301 AND 140303 ORDER BY id").stream().map(row -> row[0]).toList());
        assertEquals(List.of(1L, 0L, 0L, 1L), List.of(notices(140302, "CallUpDate30"), notices(140302, "CallUpDate7"), notices(140303, "CallUpDate30"),
                notices(140303, "CallUpDate7")));

        assertEquals(BatchStatus.COMPLETED, run("callUpDate").getStatus());
        assertEquals(2L, single("SELECT COUNT(*) FROM CMS_TASK_NOTIFICATION WHERE entityId BETWEEN 140301 AND 140303"));
    }
}

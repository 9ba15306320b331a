package cz.talberia.colmanbatch;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.batch.core.BatchStatus;
import org.springframework.context.support.ClassPathXmlApplicationContext;

class CollateralTerminationTest extends CollateralJobTestSupport {

    private static List<Object> collateral(long id) throws Exception {
        return List.of(query("SELECT state, processingFlags FROM CMS_COLLATERAL WHERE id = ?", id).get(0));
    }

    private static void link(long id, long loanId, long collateralId) throws Exception {
        update("INSERT INTO CMS_LOAN_COLLATERAL_LINK (id, loanId, collateralId) VALUES (?, ?, ?)", id, loanId, collateralId);
    }

    @Test
    void collateralsOfTerminatedLoansAreTerminatedOnceUnlessALoanIsActive() throws Exception {
        ClassPathXmlApplicationContext context = load("collTerminationByLoan");
        update("INSERT INTO CMS_BASIC_LOAN (DTYPE, id, loanNumber, state, TERMINATED_LOAN_PREFILTER) VALUES ('Loan', 140001, '14-L1', 'Terminated', 1)");
        update("INSERT INTO CMS_BASIC_LOAN (DTYPE, id, loanNumber, state, TERMINATED_LOAN_PREFILTER) VALUES ('Loan', 140002, '14-L2', 'active', 1)");
        update("INSERT INTO CMS_BASIC_LOAN (DTYPE, id, loanNumber, state) VALUES ('Loan', 140003, '14-L3', 'Terminated')");
        for (long id = 140011; id <= 140013; id++) {
            update("INSERT INTO CMS_COLLATERAL (id, state) VALUES (?, 'activated')", id);
        }
        link(140021, 140001, 140011);
        link(140022, 140001, 140012);
        link(140023, 140002, 140012);
        link(140024, 140003, 140013);

        assertEquals(BatchStatus.COMPLETED, run(context, "collTerminationByLoan").getStatus());
        assertEquals(List.of("Terminated", ",TERMINATE_COLLATERAL,TERMINATION_CONFIRMED"), collateral(140011));
        assertEquals(List.of("activated", ",TERMINATE_COLLATERAL"), collateral(140012));
        assertEquals(List.of("Terminated", ",TERMINATE_COLLATERAL,TERMINATION_CONFIRMED"), collateral(140013));
        assertEquals(",TERMINATE_LOAN", single("SELECT processingFlags FROM CMS_BASIC_LOAN WHERE id = 140002"));
        assertEquals(0L, single("SELECT COUNT(*) FROM CMS_BASIC_LOAN WHERE id BETWEEN 140001 AND 140003 AND TERMINATED_LOAN_PREFILTER IS NOT NULL"));
        String confirmations = "SELECT COUNT(*) FROM CMS_TASK_NOTIFICATION WHERE event = 'ConfirmCollateralTermination' AND entityId BETWEEN 140011 AND 140013";
        assertEquals(2L, single(confirmations));

        assertEquals(BatchStatus.COMPLETED, run("collTerminationByLoan").getStatus());
        assertEquals(List.of("activated", ",TERMINATE_COLLATERAL"), collateral(140012));
        assertEquals(2L, single(confirmations));
    }

    @Test
    void eachExpiryNoticeGoesOnceToItsWindowAndExpiredCollateralsAreTerminated() throws Exception {
        ClassPathXmlApplicationContext context = load("collateralExpiry");
        String[] properties = {"SYSTEM_DATE", "2026-12-30", "cscollateral/Collateral/notifyBeforeCollateralExpiryDays30", "30",
                "cscollateral/Collateral/notifyBeforeCollateralExpiryDays60", "60", "cscollateral/Collateral/notifyBeforeCollateralExpiryDays90", "90"};
        String[] validTo = {"2027-03-15", "2027-02-13", "2027-01-09", "2026-12-29"};
        for (int i = 0; i < validTo.length; i++) {
            update("INSERT INTO CMS_COLLATERAL (id, state, validTo) VALUES (?, 'activated', ?)", 140101 + i, day(validTo[i]));
        }
        update("INSERT INTO CMS_COLLATERAL (id, state, validToForFutureReceivables) VALUES (140105, 'approved', ?)", day("2027-01-20"));
        update("INSERT INTO CMS_BASIC_LOAN (DTYPE, id, loanNumber, state) VALUES ('Loan', 140106, '14-L106', 'active')");
        link(140107, 140106, 140105);

        assertEquals(BatchStatus.COMPLETED, runWith(context, "collateralExpiry", properties).getStatus());
        assertEquals(List.of(1L, 0L, 0L), List.of(notices(140101, "CollateralExpiry90"), notices(140101, "CollateralExpiry60"), notices(140101, "CollateralExpiry30")));
        assertEquals(List.of(0L, 1L, 0L), List.of(notices(140102, "CollateralExpiry90"), notices(140102, "CollateralExpiry60"), notices(140102, "CollateralExpiry30")));
        assertEquals(List.of("activated", ",COLL_EXPIRY_NOTIF_SENT_30"), collateral(140103));
        assertEquals(List.of("Terminated", ",COLL_TERMINATED"), collateral(140104));
        assertEquals(List.of("approved", ",COLL_FUTURE_DEPTS_EXPIRY_NOTIF_SENT"), collateral(140105));

        assertEquals(BatchStatus.COMPLETED, runWith(load("collateralExpiry"), "collateralExpiry", properties).getStatus());
        assertEquals(4L, single("SELECT COUNT(*) FROM CMS_TASK_NOTIFICATION WHERE entityId BETWEEN 140101 AND 140105"));
    }
}

/*
 * Tests the insurance expiry and monitoring-date jobs, the call-up date job and the account
 * blockage job. Each test inserts rows in its own id range, runs the job, mostly with SYSTEM_DATE
 * and a window set through runWith, and checks states, flags, recalculated dates and notification
 * rows. Tests that run twice load a fresh context for the second run and expect the same results,
 * so notices go out once. The call-up and blockage tests build their dates from today, so their
 * expected values move with the clock.
 */
package cz.talberia.colmanbatch;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.batch.core.BatchStatus;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * The jobs on insurances, call-up dates and account blockages.
 */
class InsuranceCallUpBlockageJobsTest extends CollateralJobTestSupport {

    private static void insurance(long id, String state, String validTo, String monitoringDate, Integer periodicity) throws Exception {
        // Null dates stay null, so an insurance may lack a valid-to or a monitoring date.
        update("INSERT INTO CMS_INSURANCE (id, state, dateOfValidTo, monitoringDate, monitoringPeriodicityMonths) VALUES (?, ?, ?, ?, ?)", id, state,
                validTo == null ? null : day(validTo), monitoringDate == null ? null : day(monitoringDate), periodicity);
    }

    @Test
    void insurancesInTheWindowAreNotifiedOnceAndExpiredOnesTerminated() throws Exception {
        ClassPathXmlApplicationContext context = load("insuranceExpiry");
        // From SYSTEM_DATE 2026-12-30 with a 30-day window: 2027-01-15 is 16 days ahead and gets
        // the notice, 2027-03-01 is 61 days ahead and is left alone, and 2026-12-30 has been
        // reached and is terminated without a notice.
        insurance(140201, "Active", "2027-01-15", null, null);
        insurance(140202, "Active", "2027-03-01", null, null);
        insurance(140203, "Active", "2026-12-30", null, null);

        for (int run = 0; run < 2; run++) {
            assertEquals(BatchStatus.COMPLETED, runWith(run == 0 ? context : load("insuranceExpiry"), "insuranceExpiry", "SYSTEM_DATE", "2026-12-30",
                    "cscollateral/Insurance/notifyBeforeInsuranceExpiryDays", "30").getStatus());
            assertEquals(List.of("Active,INSURANCE_EXPIRY_NOTIF_SENT", "Active", "Terminated,INSURANCE_TERMINATED"),
                    column("SELECT state || COALESCE(processingFlags, '') FROM CMS_INSURANCE WHERE id BETWEEN 140201 AND 140203 ORDER BY id"));
            assertEquals(List.of("30"), sent(140201));
            assertEquals(List.of(), sent(140203));
        }
    }

    @Test
    void monitoringDatesThatHaveComeMoveOnByTheirPeriodicityPastTheSystemDate() throws Exception {
        ClassPathXmlApplicationContext context = load("insuranceMonitoringDate");
        // Each date moves by whole periods until it passes SYSTEM_DATE 2026-12-30: 2026-12-01 plus
        // 3 months is 2027-03-01, and 2026-06-30 steps monthly through 2026-12-30, equal to the
        // system date, on to 2027-01-30. Terminated 140213 and future 140214 keep their dates.
        insurance(140211, "Active", null, "2026-12-01", 3);
        insurance(140212, "Active", null, "2026-06-30", 1);
        insurance(140213, "Terminated", null, "2026-12-01", 3);
        insurance(140214, "Active", null, "2027-01-05", 3);

        assertEquals(BatchStatus.COMPLETED, runWith(context, "insuranceMonitoringDate", "SYSTEM_DATE", "2026-12-30").getStatus());
        assertEquals(List.of(day("2027-03-01"), day("2027-01-30"), day("2026-12-01"), day("2027-01-05")),
                column("SELECT monitoringDate FROM CMS_INSURANCE WHERE id BETWEEN 140211 AND 140214 ORDER BY id"));
    }

    @Test
    void callUpDatesAreRecalculatedAndEachIsNotifiedOnceInOneWindow() throws Exception {
        ClassPathXmlApplicationContext context = load("callUpDate");
        // A rated partner behind a role is the main debtor of loan 140391, to which each
        // collateral below is linked.
        update("INSERT INTO CMS_CLIENT_RATING (id, clientRating) VALUES (140394, 'R2')");
        update("INSERT INTO CMS_PARTNER (id, cluid, fscsClientRating_id) VALUES (140393, '14-P1', 140394)");
        update("INSERT INTO CMS_PARTNER_ROLE (id, partner_id) VALUES (140392, 140393)");
        loan(140391, "active", 140392L);
        // Call-up dates: 30 days after their minimum default date; 140302's falls on midnight of day 8, the first of the 30-day window.
        int[] minDefaultDays = {-60, 8 - 30, 3 - 30};
        for (int i = 0; i < minDefaultDays.length; i++) {
            // Every asset starts with callUpDate 40 days ahead, which the job must overwrite with
            // minDefaultDate plus callUpPeriod, e.g. -60 + 30 gives 30 days ago.
            update("INSERT INTO CMS_COLLATERAL_ASSET (DTYPE, id, assetId, minDefaultDate, callUpPeriod, callUpDate) VALUES ('FinancialGuaranteeAsset', ?, ?, ?, 30, ?)",
                    140301 + i, "14-A" + i, inDays(minDefaultDays[i]), inDays(40));
            update("INSERT INTO CMS_COLLATERAL (DTYPE, id, state, collateralAsset_id) VALUES ('CollateralFinancialGuarantee', ?, 'activated', ?)", 140311 + i, 140301 + i);
            link(140321 + i, 140391, 140311 + i);
        }

        for (int run = 0; run < 2; run++) {
            assertEquals(BatchStatus.COMPLETED, run(run == 0 ? context : load("callUpDate"), "callUpDate").getStatus());
            assertEquals(List.of(inDays(-30), inDays(8), inDays(3)), column("SELECT callUpDate FROM CMS_COLLATERAL_ASSET WHERE id BETWEEN 140301 AND 140303 ORDER BY id"));
            // The past date gets no notice, 8 days ahead falls in the 30-day window and 3 days
            // ahead in the 7-day one.
            assertEquals(List.of(List.of(), List.of("CallUpDate30"), List.of("CallUpDate7")), List.of(sent(140301), sent(140302), sent(140303)));
        }
    }

    private static void blockage(long id, String state, int start, Integer end, int amount) throws Exception {
        // Start and end are day offsets from today at midnight; a null end offset stores a null
        // end date. Every blockage belongs to deposit asset 140402.
        update("INSERT INTO CMS_ACCOUNT_BLOCKAGE (id, state, blockageID, blockageStartDate, blockageEndDate, amount, deposit_id) VALUES (?, ?, ?, ?, ?, ?, 140402)",
                id, state, "14-B" + id, inDays(start), inDays(end), amount);
    }

    @Test
    void blockagesEndAndBeginByTheirDatesAndAreNotifiedOnceBeforeTheyEnd() throws Exception {
        ClassPathXmlApplicationContext context = load("accountBlockage");
        update("INSERT INTO CMS_COLLATERAL_TYPE_SETTINGS (id, collateralCode) VALUES (140401, '101')");
        update("INSERT INTO CMS_COLLATERAL_ASSET (DTYPE, id, collateralTypeSettings_id) VALUES ('DepositAsset', 140402, 140401)");
        // With SYSTEM_DATE today and a 7-day warning: 140411 ended yesterday and terminates,
        // 140412 starts today and activates, 140413 stays terminated, 140414 starts in 5 days and
        // stays created, and 140415 ends in 3 days, so it stays active and is warned about.
        blockage(140411, "Active", -30, -1, 100);
        blockage(140412, "CREATED", 0, null, 50);
        blockage(140413, "Terminated", -30, 40, 10);
        blockage(140414, "CREATED", 5, null, 1);
        blockage(140415, "Active", -30, 3, 20);
        // One begins at midnight tomorrow, one ends at noon today.
        blockage(140416, "CREATED", 1, null, 2);
        update("INSERT INTO CMS_ACCOUNT_BLOCKAGE (id, state, blockageID, blockageStartDate, blockageEndDate, amount, deposit_id) VALUES (140417, 'Active', '14-B140417', ?, ?, 4, 140402)",
                inDays(-30), Timestamp.valueOf(LocalDate.now().atTime(12, 0)));

        for (int run = 0; run < 2; run++) {
            assertEquals(BatchStatus.COMPLETED, runWith(run == 0 ? context : load("accountBlockage"), "accountBlockage", "SYSTEM_DATE", LocalDate.now().toString(),
                    "cscollateral/AccountBlockage/accountBlockageExpiryWarning", "7").getStatus());
            assertEquals(List.of("Terminated", "Active", "Active", "CREATED", "Active", "CREATED", "Terminated"),
                    column("SELECT state FROM CMS_ACCOUNT_BLOCKAGE WHERE id BETWEEN 140411 AND 140417 ORDER BY id"));
            // compareTo ignores scale, which BigDecimal.equals would not, so 20 matches whatever
            // scale the column returns.
            assertEquals(0, new BigDecimal(20).compareTo((BigDecimal) single("SELECT baseValue FROM CMS_COLLATERAL_ASSET WHERE id = 140402")));
            // Only 140415 is notified, once across both runs, with its end date; 140416 and 140417
            // lie outside the queried range.
            assertEquals(List.of(List.of(140415L, inDays(3))),
                    query("SELECT accountBlockage_id, blockageEndDate FROM CMS_TASK_NOTIFICATION WHERE accountBlockage_id BETWEEN 140411 AND 140415").stream().map(List::of).toList());
        }
    }
}

package cz.talberia.colmanbatch;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.batch.core.BatchStatus;
import org.springframework.context.support.ClassPathXmlApplicationContext;

class InsuranceJobsTest extends CollateralJobTestSupport {

    private static void insurance(long id, String state, String validTo, String monitoringDate, Integer periodicity) throws Exception {
        update("INSERT INTO CMS_INSURANCE (id, state, dateOfValidTo, monitoringDate, monitoringPeriodicityMonths) VALUES (?, ?, ?, ?, ?)", id, state,
                validTo == null ? null : day(validTo), monitoringDate == null ? null : day(monitoringDate), periodicity);
    }

    private static List<Object> stateAndFlags(long id) throws Exception {
        return List.of(query("SELECT state, COALESCE(processingFlags, '-') FROM CMS_INSURANCE WHERE id = ?", id).get(0));
    }

    @Test
    void insurancesInTheWindowAreNotifiedOnceAndExpiredOnesTerminated() throws Exception {
        ClassPathXmlApplicationContext context = load("insuranceExpiry");
        insurance(140201, "Active", "2027-01-15", null, null);
        insurance(140202, "Active", "2027-03-01", null, null);
        insurance(140203, "Active", "2026-12-30", null, null);
        String[] properties = {"SYSTEM_DATE", "2026-12-30", "cscollateral/Insurance/notifyBeforeInsuranceExpiryDays", "30"};

        assertEquals(BatchStatus.COMPLETED, runWith(context, "insuranceExpiry", properties).getStatus());
        assertEquals(List.of("Active", ",INSURANCE_EXPIRY_NOTIF_SENT"), stateAndFlags(140201));
        assertEquals(1L, notices(140201, "30"));
        assertEquals(List.of("Active", "-"), stateAndFlags(140202));
        assertEquals(List.of("Terminated", ",INSURANCE_TERMINATED"), stateAndFlags(140203));

        assertEquals(BatchStatus.COMPLETED, runWith(load("insuranceExpiry"), "insuranceExpiry", properties).getStatus());
        assertEquals(1L, single("SELECT COUNT(*) FROM CMS_TASK_NOTIFICATION WHERE entityId BETWEEN 140201 AND 140203"));
    }

    @Test
    void monitoringDatesThatHaveComeMoveOnByTheirPeriodicityPastTheSystemDate() throws Exception {
        ClassPathXmlApplicationContext context = load("insuranceMonitoringDate");
        insurance(140211, "Active", null, "2026-12-01", 3);
        insurance(140212, "Active", null, "2026-06-30", 1);
        insurance(140213, "Terminated", null, "2026-12-01", 3);
        insurance(140214, "Active", null, "2027-01-05", 3);

        assertEquals(BatchStatus.COMPLETED, runWith(context, "insuranceMonitoringDate", "SYSTEM_DATE", "2026-12-30").getStatus());
        assertEquals(List.of(day("2027-03-01"), day("2027-01-30"), day("2026-12-01"), day("2027-01-05")),
                query("SELECT monitoringDate FROM CMS_INSURANCE WHERE id BETWEEN 140211 AND 140214 ORDER BY id").stream().map(row -> row[0]).toList());
    }
}

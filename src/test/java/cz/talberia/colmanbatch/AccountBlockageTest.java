package cz.talberia.colmanbatch;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.batch.core.BatchStatus;
import org.springframework.context.support.ClassPathXmlApplicationContext;

class AccountBlockageTest extends CollateralJobTestSupport {

    private static Timestamp inDays(Integer days) {
        return days == null ? null : Timestamp.valueOf(LocalDate.now().plusDays(days).atStartOfDay());
    }

    private static void blockage(long id, String state, int start, Integer end, int amount) throws Exception {
        update("INSERT INTO CMS_ACCOUNT_BLOCKAGE (id, state, blockageID, blockageStartDate, blockageEndDate, amount, deposit_id) VALUES (?, ?, ?, ?, ?, ?, 140402)",
                id, state, "14-B" + id, inDays(start), inDays(end), amount);
    }

    @Test
    void blockagesEndAndBeginByTheirDatesAndAreNotifiedOnceBeforeTheyEnd() throws Exception {
        ClassPathXmlApplicationContext context = load("accountBlockage");
        update("INSERT INTO CMS_COLLATERAL_TYPE_SETTINGS (id, collateralCode) VALUES (140401, '101')");
        update("INSERT INTO CMS_COLLATERAL_ASSET (DTYPE, id, collateralTypeSettings_id) VALUES ('DepositAsset', 140402, 140401)");
        blockage(140411, "Active", -30, -1, 100);
        blockage(140412, "CREATED", 0, null, 50);
        blockage(140413, "Terminated", -30, 40, 10);
        blockage(140414, "CREATED", 5, null, 1);
        blockage(140415, "Active", -30, 3, 20);
        String[] properties = {"SYSTEM_DATE", LocalDate.now().toString(), "cscollateral/AccountBlockage/accountBlockageExpiryWarning", "7"};

        assertEquals(BatchStatus.COMPLETED, runWith(context, "accountBlockage", properties).getStatus());
        assertEquals(List.of("Terminated", "Active", "Active", "CREATED", "Active"),
                query("SELECT state FROM CMS_ACCOUNT_BLOCKAGE WHERE id BETWEEN 140411 AND 140415 ORDER BY id").stream().map(row -> row[0]).toList());
        assertEquals(0, new BigDecimal(20).compareTo((BigDecimal) single("SELECT baseValue FROM CMS_COLLATERAL_ASSET WHERE id = 140402")));
        String notified = "SELECT accountBlockage_id, blockageEndDate FROM CMS_TASK_NOTIFICATION WHERE accountBlockage_id BETWEEN 140411 AND 140415";
        assertEquals(List.of(140415L, inDays(3)), List.of(query(notified).get(0)));

        assertEquals(BatchStatus.COMPLETED, runWith(load("accountBlockage"), "accountBlockage", properties).getStatus());
        assertEquals(1, query(notified).size());
    }
}

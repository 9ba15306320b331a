/*
 * Shared helpers for the collateral, insurance and blockage job tests: they turn day strings or
 * day offsets into midnight timestamps, insert loans and loan-collateral links through the
 * inherited update, and read single columns through the inherited query. runWith runs a job with
 * system properties that exist only for that run. The subclasses insert rows with these helpers,
 * run a job, then compare column or sent results.
 */
package cz.talberia.colmanbatch;

import java.sql.Timestamp;
import java.time.LocalDate;
import java.util.List;

import org.springframework.batch.core.JobExecution;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Rows, system properties and recorded notifications of the collateral, insurance and blockage jobs.
 */
abstract class CollateralJobTestSupport extends JobTestSupport {

    /**
     * Expects yyyy-MM-dd, e.g. "2026-12-30" gives 2026-12-30 00:00:00; any other form makes
     * Timestamp.valueOf throw.
     */
    static Timestamp day(String day) {
        return Timestamp.valueOf(day + " 00:00:00");
    }

    /**
     * Midnight of today plus the offset in the JVM's default zone, so -30 is midnight 30 days ago;
     * null stays null so nullable date columns can be filled through it.
     */
    static Timestamp inDays(Integer days) {
        return days == null ? null : Timestamp.valueOf(LocalDate.now().plusDays(days).atStartOfDay());
    }

    static void loan(long id, String state, Long mainDebtor) throws Exception {
        update("INSERT INTO CMS_BASIC_LOAN (DTYPE, id, loanNumber, state, mainDebtor_id) VALUES ('Loan', ?, ?, ?, ?)", id, "14-L" + id, state, mainDebtor);
    }

    static void link(long id, long loanId, long collateralId) throws Exception {
        update("INSERT INTO CMS_LOAN_COLLATERAL_LINK (id, loanId, collateralId) VALUES (?, ?, ?)", id, loanId, collateralId);
    }

    static List<Object> column(String sql, Object... arguments) throws Exception {
        return query(sql, arguments).stream().map(row -> row[0]).toList();
    }

    /**
     * @return the notification numbers of the notifications recorded about the entity
     */
    static List<Object> sent(long entityId) throws Exception {
        return column("SELECT notificationNo FROM CMS_TASK_NOTIFICATION WHERE entityId = ? ORDER BY id", entityId);
    }

    /**
     * Sets the system properties (id, value pairs), SYSTEM_DATE among them, for the job and removes them after it.
     */
    static JobExecution runWith(ClassPathXmlApplicationContext context, String jobId, String... properties) throws Exception {
        try {
            // Pairs are read as id then value; an odd count throws after the earlier pairs were
            // written, and the finally block still removes them.
            for (int i = 0; i < properties.length; i += 2) {
                update("DELETE FROM CMS_SYSTEM_PROPERTY WHERE id = ?", properties[i]);
                update("INSERT INTO CMS_SYSTEM_PROPERTY (id, prop_value) VALUES (?, ?)", properties[i], properties[i + 1]);
            }
            return run(context, jobId);
        } finally {
            // Runs even when an insert or the job throws, so later tests never see these
            // properties.
            for (int i = 0; i < properties.length; i += 2) {
                update("DELETE FROM CMS_SYSTEM_PROPERTY WHERE id = ?", properties[i]);
            }
        }
    }
}

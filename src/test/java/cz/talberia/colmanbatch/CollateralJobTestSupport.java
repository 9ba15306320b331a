package cz.talberia.colmanbatch;

import java.sql.Timestamp;

import org.springframework.batch.core.JobExecution;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * System properties, dates and recorded notifications of the collateral, insurance and blockage jobs.
 */
abstract class CollateralJobTestSupport extends JobTestSupport {

    static Timestamp day(String day) {
        return Timestamp.valueOf(day + " 00:00:00");
    }

    /**
     * Sets the system properties (id, value pairs), SYSTEM_DATE among them, for the job and removes them after it.
     */
    static JobExecution runWith(ClassPathXmlApplicationContext context, String jobId, String... properties) throws Exception {
        try {
            for (int i = 0; i < properties.length; i += 2) {
                update("MERGE INTO CMS_SYSTEM_PROPERTY p USING (VALUES (CAST(? AS VARCHAR(255)), CAST(? AS VARCHAR(255)))) v (id, val) ON p.id = v.id "
                        + "WHEN MATCHED THEN UPDATE SET p.prop_value = v.val WHEN NOT MATCHED THEN INSERT (id, prop_value) VALUES (v.id, v.val)", properties[i], properties[i + 1]);
            }
            return run(context, jobId);
        } finally {
            for (int i = 0; i < properties.length; i += 2) {
                update("DELETE FROM CMS_SYSTEM_PROPERTY WHERE id = ?", properties[i]);
            }
        }
    }

    static long notices(long entityId, String notificationNo) throws Exception {
        return (Long) single("SELECT COUNT(*) FROM CMS_TASK_NOTIFICATION WHERE entityId = ? AND notificationNo = ?", entityId, notificationNo);
    }
}

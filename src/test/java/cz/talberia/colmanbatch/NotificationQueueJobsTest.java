package cz.talberia.colmanbatch;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.batch.core.BatchStatus;
import org.springframework.batch.core.JobExecution;
import org.springframework.context.support.ClassPathXmlApplicationContext;

class NotificationQueueJobsTest extends JobTestSupport {

    @TempDir
    Path dir;

    /**
     * Loads the job file writing into the test's folder, so rows can be put in once the schema is made.
     */
    private ClassPathXmlApplicationContext loadJob(String jobId) {
        System.setProperty("batch.notification.outputDir", dir + "/");
        System.setProperty("batch.service.notificationQueueNotification.requestDir", dir + "/srev/");
        System.setProperty("batch.service.loanAndCollateral.requestDir", dir + "/sdmx/");
        return load(jobId);
    }

    private static JobExecution complete(ClassPathXmlApplicationContext context, String jobId, String... parameters) throws Exception {
        JobExecution execution = run(context, jobId, parameters);
        assertEquals(BatchStatus.COMPLETED, execution.getStatus());
        return execution;
    }

    @Test
    void cmtRowsAreExportedToASendFileAndDeleted() throws Exception {
        ClassPathXmlApplicationContext context = loadJob("cmtNotificationExport");
        update("INSERT INTO CMS_CMT_NOTIFICATIONS_QUEUE (id, cluid, contractNumber, amount, dueDate, taskNote) VALUES (170001, 'C17', '17-1', 12.5, DATE '2026-12-31', 'check it')");
        complete(context, "cmtNotificationExport", "daySeq=7");
        List<String> lines = Files.readAllLines(dir.resolve(Files.list(dir).filter(p -> p.toString().endsWith(".SEND")).findFirst().get()));
        System.out.println(lines);
        assertEquals(0L, single("SELECT COUNT(*) FROM CMS_CMT_NOTIFICATIONS_QUEUE WHERE id = 170001"));
    }
}

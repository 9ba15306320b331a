package cz.talberia.colmanbatch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import cz.talberia.colmanbatch.writer.CPSNotificationItemWriter;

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

    private static String text(Path file) throws Exception {
        return Files.readString(file);
    }

    /**
     * @return the test folder's files whose names end so, by name
     */
    private List<Path> files(String ending) throws Exception {
        try (Stream<Path> files = Files.list(dir)) {
            return files.filter(p -> p.toString().endsWith(ending)).sorted().collect(Collectors.toList());
        }
    }

    @Test
    void cpsRowsAreSplitIntoFilesOfMaxItemCountWithConsecutiveDaySequences() throws Exception {
        ClassPathXmlApplicationContext context = loadJob("CPSNotificationExport");
        for (int i = 1; i <= 4; i++) {
            update("INSERT INTO CMS_CPS_NOTIFICATION_QUEUE (id, notificationXML) VALUES (?, ?)", 170010 + i, "<tns:requirement>17-" + i + "</tns:requirement>");
        }
        CPSNotificationItemWriter.setMaxItemCount(2);
        JobExecution execution;
        try {
            execution = complete(context, "CPSNotificationExport");
        } finally {
            CPSNotificationItemWriter.setMaxItemCount(10000);
        }
        String dayOrder = (String) single("SELECT dayOrder FROM CSBatchExecutionLog WHERE id = ?", execution.getJobParameters().getLong("batchExecutionLogID"));
        int last = Integer.parseInt(dayOrder.substring(1));
        List<Path> sent = files(".SEND");
        assertEquals(1, sent.size());
        assertTrue(sent.get(0).toString().endsWith(String.format("_A%03d_COLMAN.SEND", last)));
        String second = text(sent.get(0));
        assertTrue(second.contains("<numberOfReq>2</numberOfReq>") && second.contains("17-3") && second.contains("17-4</tns:requirement>\n</tns:requirements>"), second);
        String first = text(files(String.format("_A%03d_COLMAN.PROC", last - 1)).get(0));
        assertTrue(first.contains("<numberOfReq>2</numberOfReq>") && first.contains("17-1") && first.contains("17-2"), first);
        assertEquals(0L, single("SELECT COUNT(*) FROM CMS_CPS_NOTIFICATION_QUEUE WHERE id BETWEEN 170011 AND 170014"));

    }

    /**
     * In a JVM of its own, started in the test's folder as by hand: the writer keeps the core's
     * CRUD bean of the first container it meets in a static field, so one JVM can run this job only once.
     */
    @Test
    void anEmptyCpsRunWritesOneEnvelopeWithZeroRequirements() throws Exception {
        Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")), "-Dbatch.notification.outputDir=" + dir + "/",
                "-Dbatch.cscollDS.JdbcUrl=jdbc:hsqldb:file:" + dir + "/db/cscoll;sql.syntax_ora=true;shutdown=true",
                "org.springframework.batch.core.launch.support.CommandLineJobRunner", "jobs/CPSNotificationExport.xml", "CPSNotificationExport", "date=261231")
                .directory(dir.toFile()).inheritIO().start();
        assertEquals(0, process.waitFor());
        String empty = text(files("CRCO_CPS_261231_A001_COLMAN.SEND").get(0));
        assertTrue(empty.contains("<numberOfReq>0</numberOfReq>") && empty.contains("<tns:requirements>\n</tns:requirements>"), empty);
    }
}

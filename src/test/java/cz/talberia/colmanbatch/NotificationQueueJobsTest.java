/*
 * Tests the notification-queue batch jobs from start to finish. These are the CMT export to a
 * semicolon text file, the CPS export split into XML envelope files, the CNQ and LCD jobs that
 * send one request per queue row, and the task-notification job that fills those four queues. Each
 * test first points the job's output and request folders at a temporary folder through system
 * properties and then loads the job context. It then seeds rows through the inherited database
 * helpers, runs the job, and checks the written files, the request files left under srev or sdmx,
 * and the rows that remain.
 */
package cz.talberia.colmanbatch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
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

    /**
     * JUnit gives each test method a new empty folder here, so the file lookups in files() and
     * requests() see only what the current test's job wrote.
     */
    @TempDir
    Path dir;

    /**
     * Loads the job file writing into the test's folder, so rows can be put in once the schema is made.
     */
    private ClassPathXmlApplicationContext loadJob(String jobId) {
        // System properties outlive the test, so every load sets all three folders again for the
        // current test before the context is built.
        System.setProperty("batch.notification.outputDir", dir + "/");
        System.setProperty("batch.service.notificationQueueNotification.requestDir", dir + "/srev/");
        System.setProperty("batch.service.loanAndCollateral.requestDir", dir + "/sdmx/");
        return load(jobId);
    }

    /**
     * Asserts COMPLETED at once, so the file and table checks never run against a failed job, and
     * returns the execution for callers that need its job parameters.
     */
    private static JobExecution complete(ClassPathXmlApplicationContext context, String jobId, String... parameters) throws Exception {
        JobExecution execution = run(context, jobId, parameters);
        assertEquals(BatchStatus.COMPLETED, execution.getStatus());
        return execution;
    }

    @Test
    void cmtRowsAreExportedToASendFileAndDeletedSoASecondRunFindsNothing() throws Exception {
        ClassPathXmlApplicationContext context = loadJob("cmtNotificationExport");
        // The amount 12.5 and collateral id 1000 come back in the file as 12.50 and 1000.00, so
        // numbers are written with two decimals.
        update("INSERT INTO CMS_CMT_NOTIFICATIONS_QUEUE (id, cluid, contractNumber, amount, collateralId, dueDate, taskNote) "
                + "VALUES (170001, 'C17', '17-1', 12.5, 1000, DATE '2026-12-31', 'check it')");
        // daySeq=7 turns into the zero-padded _A007 that the file lookup below matches.
        complete(context, "cmtNotificationExport", "daySeq=7");
        List<String> lines = Files.readAllLines(files("_A007_COLMAN.SEND").get(0));
        assertEquals(List.of("Extract name      : CMT", ";;12.50;C17;;1000.00;;17-1;;;;;2026-12-31;;;;;check it;"), List.of(lines.get(1), lines.get(8)));
        // The exported row is deleted, so an export never sends the same row twice.
        assertEquals(0L, single("SELECT COUNT(*) FROM CMS_CMT_NOTIFICATIONS_QUEUE WHERE id = 170001"));

        // The second run uses a fresh context with daySeq=8; its file has only the eight header
        // lines (indices 0 to 7) and no data row, because the row was already deleted.
        complete(loadJob("cmtNotificationExport"), "cmtNotificationExport", "daySeq=8");
        assertEquals(8, Files.readAllLines(files("_A008_COLMAN.SEND").get(0)).size());
    }

    /**
     * @return the test folder's files whose names end so, by name
     */
    private List<Path> files(String ending) throws Exception {
        // Files.list holds the directory open, so it is closed here; sorting by full path puts
        // A001 before A002.
        try (Stream<Path> files = Files.list(dir)) {
            return files.filter(p -> p.toString().endsWith(ending)).sorted().collect(Collectors.toList());
        }
    }

    @Test
    void cpsRowsAreSplitIntoFilesOfMaxItemCountWithConsecutiveDaySequences() throws Exception {
        ClassPathXmlApplicationContext context = loadJob("CPSNotificationExport");
        // Four rows with ids 170011 to 170014 carry the requirements 17-1 to 17-4.
        for (int i = 1; i <= 4; i++) {
            update("INSERT INTO CMS_CPS_NOTIFICATION_QUEUE (id, notificationXML) VALUES (?, ?)", 170010 + i, "<tns:requirement>17-" + i + "</tns:requirement>");
        }
        // The limit is static, so the finally restores 10000; without that, later tests in the
        // same JVM would split at 2.
        CPSNotificationItemWriter.setMaxItemCount(2);
        JobExecution execution;
        try {
            execution = complete(context, "CPSNotificationExport");
        } finally {
            CPSNotificationItemWriter.setMaxItemCount(10000);
        }
        // The execution log row records the day order of the last file written; its first
        // character is dropped and the rest is parsed as that file's sequence number.
        String dayOrder = (String) single("SELECT dayOrder FROM CSBatchExecutionLog WHERE id = ?", execution.getJobParameters().getLong("batchExecutionLogID"));
        int last = Integer.parseInt(dayOrder.substring(1));
        List<Path> sent = files(".SEND");
        // With four rows and at most two per file, two files are written, but only the last one
        // keeps the .SEND ending; the earlier file is found under .PROC at sequence last - 1.
        assertEquals(1, sent.size());
        assertTrue(sent.get(0).toString().endsWith(String.format("_A%03d_COLMAN.SEND", last)));
        String second = Files.readString(sent.get(0));
        // The second envelope holds 17-3 and 17-4, and 17-4 is its final requirement right before
        // the closing tag.
        assertTrue(second.contains("<numberOfReq>2</numberOfReq>") && second.contains("17-3") && second.contains("17-4</tns:requirement>\n</tns:requirements>"), second);
        String first = Files.readString(files(String.format("_A%03d_COLMAN.PROC", last - 1)).get(0));
        assertTrue(first.contains("<numberOfReq>2</numberOfReq>") && first.contains("17-1") && first.contains("17-2"), first);
        // Every exported row is deleted from the queue, including the rows of the earlier file.
        assertEquals(0L, single("SELECT COUNT(*) FROM CMS_CPS_NOTIFICATION_QUEUE WHERE id BETWEEN 170011 AND 170014"));
    }

    /**
     * In a JVM of its own, started in the test's folder as by hand: the writer keeps the core's
     * CRUD bean of the first container it meets in a static field, so one JVM can run this job only once.
     */
    @Test
    void anEmptyCpsRunWritesOneEnvelopeWithZeroRequirements() throws Exception {
        // The child JVM gets the same class path and a file database of its own inside the
        // temporary folder, so none of this JVM's queue rows are visible to it; it runs the job
        // through the Spring Batch command-line runner with one date parameter.
        Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")), "-Dbatch.notification.outputDir=" + dir + "/",
                "-Dbatch.cscollDS.JdbcUrl=jdbc:hsqldb:file:" + dir + "/db/cscoll;sql.syntax_ora=true;shutdown=true",
                "org.springframework.batch.core.launch.support.CommandLineJobRunner", "jobs/CPSNotificationExport.xml", "CPSNotificationExport", "date=261231")
                .directory(dir.toFile()).inheritIO().start();
        // Exit code 0 means the runner reported the job as finished without error.
        assertEquals(0, process.waitFor());
        // The date parameter appears in the file name, and A001 shows that this is the first file
        // of that day.
        String empty = Files.readString(files("CRCO_CPS_261231_A001_COLMAN.SEND").get(0));
        assertTrue(empty.contains("<numberOfReq>0</numberOfReq>") && empty.contains("<tns:requirements>\n</tns:requirements>"), empty);
    }

    /**
     * @return the requests the stand-in service took, each as its XML text
     */
    private List<String> requests(String service) throws Exception {
        // Each file in the service's subfolder counts as one request; directory order is not
        // defined, so callers either expect one request or take the first one.
        List<String> texts = new ArrayList<>();
        // Files.newDirectoryStream throws if the subfolder is missing, so a job that sent nothing
        // fails the test here rather than returning an empty list.
        try (DirectoryStream<Path> files = Files.newDirectoryStream(dir.resolve(service))) {
            for (Path file : files) {
                texts.add(Files.readString(file));
            }
        }
        return texts;
    }

    @Test
    void cnqRowsAreSentAndDeletedWhileARefusedSendIsSkippedAndLoggedWithItsRowKept() throws Exception {
        ClassPathXmlApplicationContext context = loadJob("cnqNotifications");
        // The insurance row's descriptor and id make up the entity link in the sent message.
        update("INSERT INTO CMS_INSURANCE (id, businessEntityDescriptorId) VALUES (170031, 'INSURANCE')");
        update("INSERT INTO CMS_CNQ_NOTIFICATION_QUEUE (id, description, insuranceList, primaryEmployeeUserName) VALUES (170021, 'Insurance 17 ends', '170031', 'user17')");
        // This row has no insurance list and no user, so its send is refused, and the test expects
        // the row to be kept and logged.
        update("INSERT INTO CMS_CNQ_NOTIFICATION_QUEUE (id, description) VALUES (170022, 'Nobody to tell')");
        JobExecution execution = complete(context, "cnqNotifications");
        List<String> sent = requests("srev");
        assertEquals(1, sent.size());
        // The message is the description, a newline and the entity link, and ends with a newline;
        // the ampersand shows up escaped because the request is XML.
        assertTrue(sent.get(0).contains("<message>Insurance 17 ends\nhttp://localhost:8080/colman/entity?entityDescriptor=INSURANCE&amp;entityId=170031\n</message>")
                && sent.get(0).contains("<username>user17</username>"), sent.get(0));
        // Only 170022 is left with null flags, which shows that the refused row stays in the queue
        // for a later run.
        assertEquals(List.of(170022L), query("SELECT id FROM CMS_CNQ_NOTIFICATION_QUEUE WHERE id IN (170021, 170022) AND processingFlags IS NULL").stream()
                .map(row -> ((Number) row[0]).longValue()).collect(Collectors.toList()));
        // Exactly one log entry exists for the run, and its item id is the refused row's id as a
        // string.
        assertEquals("170022", single("SELECT itemId FROM CSBatchItemsProcessingLog WHERE jobId = ?", execution.getJobParameters().getLong("batchExecutionLogID")));
    }

    @Test
    void lcdRowsStartTheirProcessAndAreDeleted() throws Exception {
        ClassPathXmlApplicationContext context = loadJob("lcdNotifications");
        // The collateral's agreement number AG17 and collateral id COL17 end up in the started
        // process's texts.
        update("INSERT INTO CMS_COLLATERAL (id, agreementNumber, collateralID, businessEntityDescriptorId) VALUES (170051, 'AG17', 'COL17', 'COLLATERAL')");
        update("INSERT INTO CMS_LCD_NOTIFICATION_QUEUE (id, requestType, collateralList, mainDeptorCluid, primaryEmployeeUserName) "
                + "VALUES (170041, 'REQ_OTHER_AGREEMENT', '170051', 'CL17', 'user17')");
        complete(context, "lcdNotifications");
        String started = requests("sdmx").get(0);
        // The link label is built from the agreement number, and the cluid comes from the queue
        // row's mainDeptorCluid.
        assertTrue(started.contains("<linkLabel>Collateral details - agreement number: AG17</linkLabel>") && started.contains("<cluid>CL17</cluid>")
                && started.contains("COL17 vztahující se ke smlouvě/smlouvám č. AG17"), started);
        // The row is deleted once its process has been started.
        assertEquals(0L, single("SELECT COUNT(*) FROM CMS_LCD_NOTIFICATION_QUEUE WHERE id = 170041"));
    }

    @Test
    void taskNotificationsOfThePeriodGoIntoTheQueuesOfTheirChannels() throws Exception {
        ClassPathXmlApplicationContext context = loadJob("taskNotificationProcessing");
        // All rows share cluid, user and entity list 170051; the channel value decides which queue
        // a row goes to and how its event id and text are mapped.
        String insert = "INSERT INTO CMS_TASK_NOTIFICATION (DTYPE, id, lastTime, channel, eventId, text, cluid, userName, entityList) VALUES ('CmtTaskNotification', ?, ?, ?, ?, ?, 'CL17', 'user17', '170051')";
        update(insert, 170061, "2017-01-17 10:00:00", "CMT", "CONTROL", "task 17");
        update(insert, 170062, "2017-01-17 11:00:00", "CPS", null, "<tns:requirement>17</tns:requirement>");
        update(insert, 170063, "2017-01-17 12:00:00", "CNQ", "1506", "notice 17");
        update(insert, 170064, "2017-01-17 13:00:00", "LCD", "REQ_OTHER_AGREEMENT", null);
        // This row's timestamp lies on the day after the window below; 'task 17%' would also match
        // 'task 17 later', so the count of 1 proves that the row is left out.
        update(insert, 170065, "2017-01-18 13:00:00", "CMT", "CONTROL", "task 17 later");
        // The window covers only the first four rows.
        complete(context, "taskNotificationProcessing", "dateFrom=170117", "dateTo=170117235959");
        // The finally removes the queue rows this job created, so export tests that read these
        // queues later do not pick them up.
        try {
            // For CMT, the event id becomes controlType and the text becomes taskNote.
            assertEquals(1L, single("SELECT COUNT(*) FROM CMS_CMT_NOTIFICATIONS_QUEUE WHERE cluid = 'CL17' AND controlType = 'CONTROL' AND taskNote LIKE 'task 17%'"));
            assertEquals(1L, single("SELECT COUNT(*) FROM CMS_CPS_NOTIFICATION_QUEUE WHERE notificationXML LIKE '<tns:requirement>17</tns:requirement>'"));
            // For CNQ, the entity list is stored as insuranceList.
            assertEquals(1L, single("SELECT COUNT(*) FROM CMS_CNQ_NOTIFICATION_QUEUE WHERE eventId = '1506' AND description = 'notice 17' AND insuranceList = '170051'"));
            // For LCD, the entity list becomes collateralList and the cluid becomes
            // mainDeptorCluid.
            assertEquals(1L, single("SELECT COUNT(*) FROM CMS_LCD_NOTIFICATION_QUEUE WHERE requestType = 'REQ_OTHER_AGREEMENT' AND collateralList = '170051' AND mainDeptorCluid = 'CL17'"));
        } finally {
            update("DELETE FROM CMS_CMT_NOTIFICATIONS_QUEUE WHERE cluid = 'CL17'");
            update("DELETE FROM CMS_CPS_NOTIFICATION_QUEUE WHERE notificationXML LIKE '<tns:requirement>17</tns:requirement>'");
            update("DELETE FROM CMS_CNQ_NOTIFICATION_QUEUE WHERE description = 'notice 17'");
            update("DELETE FROM CMS_LCD_NOTIFICATION_QUEUE WHERE mainDeptorCluid = 'CL17'");
        }
    }
}

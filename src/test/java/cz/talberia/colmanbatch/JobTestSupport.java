/*
 * Gives the job tests one way to run jobs and to read and write the shared in-memory HSQLDB
 * database. load builds the Spring context of a job file, launch runs its job through the
 * program's JobLauncher bean, and run does both and then closes the context. update, query, single
 * and logRow each open a fresh JDBC connection, so test rows and job rows meet only through the
 * database.
 */
package cz.talberia.colmanbatch;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.springframework.batch.core.Job;
import org.springframework.batch.core.JobExecution;
import org.springframework.batch.core.converter.DefaultJobParametersConverter;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.util.StringUtils;

/**
 * Runs jobs as the program does, against an in-memory database, and reads and writes its rows.
 */
public abstract class JobTestSupport {

    /**
     * A named in-memory database in Oracle syntax mode. HSQLDB keeps a named mem database until it
     * is shut down, so rows outlive a context and tests see each other's data.
     */
    protected static final String DB_URL = "jdbc:hsqldb:mem:cscoll;sql.syntax_ora=true;hsqldb.tx=mvcc";

    static {
        // Set in the static initializer so the property is in place before any subclass loads a
        // job file.
        System.setProperty("batch.cscollDS.JdbcUrl", DB_URL);
    }

    /**
     * Loads the job file, which starts the container and makes the schema.
     */
    protected static ClassPathXmlApplicationContext load(String jobId) {
        return new ClassPathXmlApplicationContext("jobs/" + jobId + ".xml");
    }

    /**
     * Runs the job of a loaded job file with name=value parameters, then closes the file's context.
     */
    protected static JobExecution run(ClassPathXmlApplicationContext context, String jobId, String... parameters) throws Exception {
        // Taking the context into try-with-resources closes it even when the launch throws.
        try (ClassPathXmlApplicationContext jobContext = context) {
            return launch(jobContext, jobId, parameters);
        }
    }

    protected static JobExecution launch(BeanFactory context, String jobId, String... parameters) throws Exception {
        // Each element is split at its first "=", so "daySeq=99" gives daySeq → "99". Spring
        // returns null for an empty array, which is why there is a fallback to empty Properties.
        Properties properties = StringUtils.splitArrayElementsIntoProperties(parameters, "=");
        // The launcher and the job are both beans of the given context. The execution returned by
        // the launcher carries the job parameters, and the tests read batchExecutionLogID back
        // from it.
        return context.getBean(JobLauncher.class).run(context.getBean(jobId, Job.class),
                new DefaultJobParametersConverter().getJobParameters(properties == null ? new Properties() : properties));
    }

    protected static JobExecution run(String jobId, String... parameters) throws Exception {
        return run(load(jobId), jobId, parameters);
    }

    protected static void update(String sql, Object... arguments) throws SQLException {
        // Logs in as SA with an empty password. JDBC connections start in auto-commit, so the
        // change is visible to the jobs at once.
        try (Connection connection = DriverManager.getConnection(DB_URL, "SA", ""); PreparedStatement statement = prepare(connection, sql, arguments)) {
            statement.executeUpdate();
        }
    }

    /**
     * @return the rows, each as an array of its columns
     */
    protected static List<Object[]> query(String sql, Object... arguments) throws SQLException {
        List<Object[]> rows = new ArrayList<>();
        try (Connection connection = DriverManager.getConnection(DB_URL, "SA", "");
                PreparedStatement statement = prepare(connection, sql, arguments);
                ResultSet resultSet = statement.executeQuery()) {
            while (resultSet.next()) {
                // The column count is read for each row from the result set's metadata, so any
                // SELECT list works.
                Object[] row = new Object[resultSet.getMetaData().getColumnCount()];
                for (int i = 0; i < row.length; i++) {
                    // JDBC columns are numbered from 1.
                    row[i] = resultSet.getObject(i + 1);
                }
                rows.add(row);
            }
        }
        return rows;
    }

    protected static Object single(String sql, Object... arguments) throws SQLException {
        List<Object[]> rows = query(sql, arguments);
        // Returns null both when no row matches and when the first column is SQL NULL.
        return rows.isEmpty() ? null : rows.get(0)[0];
    }

    /**
     * @return status, batch date and error description of the run's CSBatchExecutionLog row
     */
    protected static Object[] logRow(JobExecution execution) throws SQLException {
        // get(0) throws IndexOutOfBoundsException if the run wrote no log row.
        return query("SELECT status, batchDate, errorDescription FROM CSBatchExecutionLog WHERE id = ?",
                execution.getJobParameters().getLong("batchExecutionLogID")).get(0);
    }

    private static PreparedStatement prepare(Connection connection, String sql, Object... arguments) throws SQLException {
        PreparedStatement statement = connection.prepareStatement(sql);
        for (int i = 0; i < arguments.length; i++) {
            // Arguments bind in order to the "?" markers, starting at index 1.
            statement.setObject(i + 1, arguments[i]);
        }
        return statement;
    }
}

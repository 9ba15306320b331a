package cz.talberia.colmanbatch.util;

import cz.talberia.colmanapi.CSMethodExecutionContext;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;
import hu.appello.webdp.model.user.User;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.springframework.batch.core.JobExecution;

/**
 * Helper class for batch tasks.
 */
public abstract class BatchUtil {

    private static final String MODEL_PACKAGE = "cz.talberia.colman.model.watchdog";

    /**
     * Returns method execution context for batches
     * @return MethodExecutionContext
     */
    public static MethodExecutionContext createExecutionContext() {
        return new CSMethodExecutionContext(User.SYSTEM_USER, true);
    }

    /**
     * Returns method execution context for batches
     * @param offlineMode flag whether offline mode is required
     * @return MethodExecutionContext
     */
    public static MethodExecutionContext createExecutionContext(boolean offlineMode) {
        return new CSMethodExecutionContext(User.SYSTEM_USER, true, offlineMode);
    }

    /**
     * entityName is a simple class name resolved in the watchdog model package, e.g. Foo becomes
     * cz.talberia.colman.model.watchdog.Foo.
     */
    public static Class getEntityClass(String entityName) throws IllegalArgumentException {
        try {
            return Class.forName(MODEL_PACKAGE + "." + entityName);
        } catch (ClassNotFoundException e) {
            // Only the name is reported; the ClassNotFoundException is not attached as the cause.
            throw new IllegalArgumentException("Invalid value for entityName: " + entityName);
        }
    }

    /**
     * Read job parameter 'date' and returns it as java.util.Date
     * @param jobExecution {@link JobExecution} instance to read date from.
     * @param throwExceptionIfNotFound flag, whether exception should be thrown if a date parameter not found. Otherwise return null in that case.
     * @return parameter 'date' or null if not found and throwExceptionIfNotFound is false.
     */
    public static Date getDateParam(JobExecution jobExecution, boolean throwExceptionIfNotFound) {
        String dateParamStr = null;
        try {
            dateParamStr = jobExecution.getJobParameters().getString("date");
            // Six digits as year, month, day, e.g. 240315 is year 24, month 03, day 15; the
            // two-digit year is placed in a window around the current date.
            DateFormat dateFormat = new SimpleDateFormat("yyMMdd");

            // When the flag is true, an empty or missing value still reaches parse and fails
            // there, ending in the RuntimeException below.
            if (!throwExceptionIfNotFound) {
                if (StringUtils.isEmpty(dateParamStr)) {
                    return null;
                }
            }

            return dateFormat.parse(dateParamStr);
        } catch (Exception e) {
            // Every failure, even a missing job execution, is rethrown unchecked with the raw
            // value, which is null if reading it failed.
            throw new RuntimeException("Cannot process date job param with value " + dateParamStr, e);
        }
    }

    /**
     * Read job parameter 'daySeq' and returns it as Long
     * @param jobExecution {@link JobExecution} instance to read the param from.
     * @param throwExceptionIfNotFound flag, whether exception should be thrown if a daySeq parameter not found. Otherwise return null in that case.
     * @return parameter 'daySeq' or null if not found and throwExceptionIfNotFound is false.
     */
    public static Long getDaySeqParam(JobExecution jobExecution, boolean throwExceptionIfNotFound) {
        String daySeqStr = null;
        try {
            daySeqStr = jobExecution.getJobParameters().getString("daySeq");

            // With the flag true, an empty value falls through to parseLong and is wrapped below.
            if (!throwExceptionIfNotFound) {
                if (StringUtils.isEmpty(daySeqStr)) {
                    return null;
                }
            }

            // A leading sign is accepted; spaces or a value outside long range throw and are
            // wrapped below.
            return Long.parseLong(daySeqStr);
        } catch (Exception e) {
            throw new RuntimeException("Cannot process daySeq job param with value " + daySeqStr, e);
        }
    }


}

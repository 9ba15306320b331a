/*
 * Validates the one job parameter of a stored-procedure task that drops old snapshot partitions, a
 * positive whole number of days to keep; all other behaviour is inherited from
 * StoredProcedureTask.
 */
package cz.talberia.colmanbatch.task.partition;

import cz.talberia.colmanbatch.task.StoredProcedureTask;

import org.apache.commons.lang3.StringUtils;

/**
 * Odstrani stare snapshot particie.
 */
public class DropOldSnapshotPartitionsTask extends StoredProcedureTask {

    public final static String PRESERVED_INTERVAL_DAYS_PARAM_NAME = "preservedIntervalDays";


    @Override
    public void validateParameters() {
        // The value is cast to String, so a non-string entry in the parameters map fails with
        // ClassCastException instead of the messages below.
        String preservedIntervalDaysStr = (String) parameters.get(PRESERVED_INTERVAL_DAYS_PARAM_NAME);
        // A missing key (null) and an empty string are both treated as missing.
        if (StringUtils.isEmpty(preservedIntervalDaysStr)) {
            throw new IllegalArgumentException("Job " + PRESERVED_INTERVAL_DAYS_PARAM_NAME + " required parameter is missing!");
        } else {
            try {
                int preservedIntervalDays = Integer.parseInt(preservedIntervalDaysStr);
                // Zero and negatives are rejected, e.g. "0" or "-3"; "7" passes.
                if (preservedIntervalDays <= 0) {
                    throw new IllegalArgumentException("Job " + PRESERVED_INTERVAL_DAYS_PARAM_NAME + " parameter has to be a positiv integer value!");
                }
            } catch (NumberFormatException e) {
                // Text such as "7d", or a number beyond int range, ends here; the positive-value
                // exception above is not a NumberFormatException, so it is not caught here.
                throw new IllegalArgumentException("Job " + PRESERVED_INTERVAL_DAYS_PARAM_NAME + " parameter is not an integer numeric value!");
            }
        }
    }
}

/*
 * Batch step that sets the system date from a yyMMdd string property. The setter parses the text
 * and keeps both the string and the parsed Date. execute then passes only the parsed Date to the
 * batch manager.
 */
package cz.talberia.colmanbatch.task.system;

import cz.talberia.colmanapi.batch.CSBatchManager;
import cz.talberia.colmanbatch.task.BaseBatchTask;

import hu.appello.webdp.util.EJBHelper;
import hu.appello.webdp.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.springframework.batch.core.StepContribution;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.repeat.RepeatStatus;

/**
 * Nastavi systemove datum.
 *
 */
public class SetSystemDateTask extends BaseBatchTask {
    
    private CSBatchManager batchManager = EJBHelper.getInstance().getEjb(CSBatchManager.class);

    /**
     * With yy, SimpleDateFormat places the two-digit year within a century window around the
     * current date.
     */
    public static final String DATE_PARAM_FORMAT = "yyMMdd";
    /**
     * Stays null until a non-empty string has been parsed.
     */
    private Date systemDate;
    private String systemDateStr;

    public String getSystemDateStr() {
        return systemDateStr;
    }

    public void setSystemDateStr(String systemDateStr) {
        // A null or empty string skips parsing, so systemDate keeps its earlier value, or null if
        // never set, and execute passes that on.
        if (StringUtils.isNotEmpty(systemDateStr)) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(DATE_PARAM_FORMAT);
                // Strict parsing rejects impossible dates: "250230" fails instead of rolling over
                // into March.
                sdf.setLenient(false);
                this.systemDate = sdf.parse(systemDateStr);
            } catch (Exception e) {
                throw new IllegalArgumentException("Invalid date for date parameter. Please use format " + DATE_PARAM_FORMAT + " !");
            }
        }
        // Reached only after a successful parse or an empty input; a bad value leaves both fields
        // unchanged.
        this.systemDateStr = systemDateStr;
    }

    @Override
    public RepeatStatus execute(StepContribution stepContribution, ChunkContext chunkContext) {
        // The Date parsed in the setter, possibly null, is what reaches the manager.
        batchManager.setSystemDate(systemDate);
        return RepeatStatus.FINISHED;
    }
}

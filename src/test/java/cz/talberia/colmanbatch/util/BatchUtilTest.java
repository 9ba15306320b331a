/*
 * Checks how BatchUtil parses the date and daySeq job parameters, and when a missing one gives
 * null or throws.
 */
package cz.talberia.colmanbatch.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.text.SimpleDateFormat;

import org.junit.jupiter.api.Test;
import org.springframework.batch.core.JobExecution;
import org.springframework.batch.core.JobParametersBuilder;

class BatchUtilTest {

    /**
     * A null value adds no parameter at all, so the job execution lacks the key.
     */
    private static JobExecution execution(String name, String value) {
        JobParametersBuilder builder = new JobParametersBuilder();
        if (value != null) {
            builder.addString(name, value);
        }
        return new JobExecution(1L, builder.toJobParameters());
    }

    @Test
    void dateIsParsedAsYyMMddAndMayBeMissingOnlyWhenAllowed() throws Exception {
        // "261231" is read as yyMMdd, which is 31 December 2026, compared with midnight of that
        // day in the default time zone.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").parse("2026-12-31"), BatchUtil.getDateParam(execution("date", "261231"), true));
        // With the flag false a missing date gives null; with the flag true it throws with a
        // message naming the value null.
        assertNull(BatchUtil.getDateParam(execution("date", null), false));
        assertEquals("Cannot process date job param with value null",
                assertThrows(RuntimeException.class, () -> BatchUtil.getDateParam(execution("date", null), true)).getMessage());
        // A malformed value throws even when the flag would allow a missing one.
        assertThrows(RuntimeException.class, () -> BatchUtil.getDateParam(execution("date", "31.12."), false));
    }

    @Test
    void daySeqIsParsedAsANumberAndMayBeMissingOnlyWhenAllowed() {
        assertEquals(7L, BatchUtil.getDaySeqParam(execution("daySeq", "7"), true));
        // An empty string counts as missing, just like an absent parameter.
        assertNull(BatchUtil.getDaySeqParam(execution("daySeq", ""), false));
        assertThrows(RuntimeException.class, () -> BatchUtil.getDaySeqParam(execution("daySeq", ""), true));
        // A non-numeric value throws whatever the flag, and the message quotes the raw value.
        assertEquals("Cannot process daySeq job param with value 1a",
                assertThrows(RuntimeException.class, () -> BatchUtil.getDaySeqParam(execution("daySeq", "1a"), false)).getMessage());
    }
}

/*
 * Static helpers that turn fields of parsed delimited lines into typed values. They cover
 * one-based field access, Y/N flags, 14-digit timestamps and a null-safe BigDecimal default.
 * getBooleanField and getDateField both go through getField, so an out-of-range position yields
 * FALSE or null rather than an exception.
 */
package cz.talberia.colmanbatch.util;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.chrono.ISOChronology;
import org.joda.time.chrono.LenientChronology;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class ConverterUtil {

    public static final String DATETIME14_FORMAT = "yyyyMMddHHmmss";
    /**
     * The lenient chronology lets an out-of-range part roll into the next larger field instead of
     * failing parsing.
     */
    public static final DateTimeFormatter DATETIME14_FORMATTER = DateTimeFormat.forPattern(DATETIME14_FORMAT)
            .withChronology(LenientChronology.getInstance(ISOChronology.getInstance()));

    private static final String YES_FLAG = "Y";
    private static final String NO_FLAG = "N";

    private ConverterUtil() {
    }


    public static Date getDate14(String value) {
        // Null or empty input gives null. Non-empty text that does not match yyyyMMddHHmmss makes
        // parseDateTime throw IllegalArgumentException.
        return !StringUtils.isEmpty(value) ? DATETIME14_FORMATTER.parseDateTime(value).toDate() : null;
    }

    /**
     * Returns the field at the given position, or null if it is out of range.
     * @param position field position starting from 1
     */
    public static String getField(String[] line, int position) {
        String result = null;
        // Position 1 maps to index 0. Position 0, negatives, a null line, or a position past the
        // end give null, for example position 3 on a two-field line.
        if (line != null && position <= line.length && position - 1 >= 0) {
            result = line[position - 1];
        }
        return result;
    }


    /**
     * @param position field position starting from 1
     */
    public static Boolean getBooleanField(String[] line, int position) {
        // Only an exact uppercase Y is true. A missing field, a lowercase y or any other value
        // gives FALSE, never null.
        return YES_FLAG.equals(getField(line, position)) ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * @param position field position starting from 1
     */
    public static Date getDateField(String[] line, int position) {
        return getDate14(getField(line, position));
    }

    public static BigDecimal numberDefaultZero(BigDecimal number) {
        if (number == null) {
            return BigDecimal.ZERO;
        }
        return number;
    }

    public static boolean isFlagTrue(String str) {
        // Case-insensitive, so both y and Y count, and null gives false. This differs from
        // getBooleanField, which needs uppercase Y.
        return StringUtils.equalsIgnoreCase(str, YES_FLAG);
    }

    public static boolean isFlagFalse(String str) {
        return StringUtils.equalsIgnoreCase(str, NO_FLAG);
    }
}

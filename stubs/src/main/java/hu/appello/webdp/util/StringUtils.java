// Stand-in for the core application's string helpers.
package hu.appello.webdp.util;

import org.apache.commons.lang3.math.NumberUtils;

public class StringUtils {

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static boolean isNotEmpty(String value) {
        return !isEmpty(value);
    }

    public static boolean isNumber(String value) {
        return NumberUtils.isDigits(value);
    }
}

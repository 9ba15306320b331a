// Stand-in for the core application's watchdog helpers.
package cz.talberia.colmanapi.watchdog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * An organization's name in the cadastre may end with its registration number (ICO), e.g.
 * "Alfa s.r.o., IČO 12345678".
 */
public class WatchdogBatchUtil {

    private static final Pattern NAME_WITH_REGISTRATION_NUMBER = Pattern.compile("^(.*?)[,\\s]*(?:I[ČC]O?:?\\s*)?(\\d{8})\\s*$");

    public static String getOrgNameWithoutRegistrationNumber(String name) {
        Matcher matcher = match(name);
        return matcher == null ? name : matcher.group(1);
    }

    /**
     * @return the registration number that ends the name, or null
     */
    public static String getRegistrationNumberFromOrgName(String name) {
        Matcher matcher = match(name);
        return matcher == null ? null : matcher.group(2);
    }

    private static Matcher match(String name) {
        if (name == null) {
            return null;
        }
        Matcher matcher = NAME_WITH_REGISTRATION_NUMBER.matcher(name);
        return matcher.matches() ? matcher : null;
    }
}

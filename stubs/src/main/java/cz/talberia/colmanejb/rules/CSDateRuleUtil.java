// Stand-in for the core application's date rules.
package cz.talberia.colmanejb.rules;

import java.util.Date;

import org.apache.commons.lang3.time.DateUtils;

public final class CSDateRuleUtil {

    private CSDateRuleUtil() {
    }

    public static Date plusDays(Date date, int days) {
        return DateUtils.addDays(date, days);
    }
}

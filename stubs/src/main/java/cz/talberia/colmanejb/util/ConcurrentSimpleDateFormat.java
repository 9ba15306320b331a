// Stand-in for the core application's thread-safe date format.
package cz.talberia.colmanejb.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ConcurrentSimpleDateFormat {

    private final ThreadLocal<SimpleDateFormat> format;

    public ConcurrentSimpleDateFormat(String pattern) {
        format = ThreadLocal.withInitial(() -> new SimpleDateFormat(pattern));
    }

    public String format(Date date) {
        return format.get().format(date);
    }
}

// Stand-in for the core application's assertions.
package hu.appello.webdp.util;

public class Assert {

    public static void notNull(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("Object must not be null");
        }
    }

    public static void notNull(Object object, String message) {
        if (object == null) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void hasText(String text) {
        if (text == null || text.trim().isEmpty()) {
            throw new IllegalArgumentException("String must have text");
        }
    }
}

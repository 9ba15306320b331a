// Stand-in for the core application's settings reader.
package hu.appello.webdp.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Reads application.properties from the class path; a system property of the same key wins.
 */
public class ApplicationProperties {

    private static final Properties PROPERTIES = new Properties();

    static {
        try (InputStream in = ApplicationProperties.class.getResourceAsStream("/application.properties")) {
            if (in != null) {
                PROPERTIES.load(in);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read application.properties", e);
        }
    }

    public static String getPrefixedProperty(String prefix, String key) {
        return getPrefixedProperty(prefix, key, null);
    }

    public static String getPrefixedProperty(String prefix, String key, String defaultValue) {
        String name = prefix + "." + key;
        return System.getProperty(name, PROPERTIES.getProperty(name, defaultValue));
    }
}

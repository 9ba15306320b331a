package cz.talberia.colmanbatch.util;

import java.net.JarURLConnection;
import java.net.URL;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Helper class to read info from application Manifest file.
 */
public class ManifestUtil {

    private static final Logger logger = LoggerFactory.getLogger(ManifestUtil.class);

    /**
     * Returns the main attributes of the manifest-file.
     *
     * @return the main attributes or <code>null</code> if
     *         the manifest-file cannot be read.
     */
    public static Attributes getVersionInfo() {
        Attributes attributes = null;
        try {
            // Finds this class's own .class resource; the cast below holds only when it is loaded
            // from a jar, otherwise the error is logged and null returned.
            URL jarURL = ManifestUtil.class.getResource("/" + ManifestUtil.class.getName().replace(".", "/") + ".class");
            JarURLConnection jurlConn = (JarURLConnection) jarURL.openConnection();
            Manifest manifest = jurlConn.getManifest();
            attributes = manifest.getMainAttributes();
        } catch (Exception ex) {
            logger.warn("Error while reading manifest: " + ex.getMessage());
        }

        return attributes;
    }

    public static String getRevision() {
        Attributes attributes = getVersionInfo();
        // An unreadable manifest gives N/A, but a readable one without the attribute gives null.
        return attributes != null ? attributes.getValue("Revision") : "N/A";
    }

    public static String getAppVersion() {
        Attributes attributes = getVersionInfo();
        return attributes != null ? attributes.getValue("AppVersion") : "N/A";
    }
}

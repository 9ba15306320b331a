// Stand-in for the core application's entity URL builder.
package cz.talberia.colmanejb.util;

import hu.appello.webdp.util.ApplicationProperties;

import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

public class PropertyURLUtil {

    /**
     * @return the application's entity page (setting batch.colman.entityUrl) with the parameters
     */
    public static String generateEtityUrlWithParameters(Map<String, String> parameters) {
        return ApplicationProperties.getPrefixedProperty("batch", "colman.entityUrl") + "?"
                + new TreeMap<>(parameters).entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining("&"));
    }
}

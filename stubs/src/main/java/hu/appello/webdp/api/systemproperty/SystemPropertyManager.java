// Stand-in for the core application's system property manager.
package hu.appello.webdp.api.systemproperty;

import java.util.Date;
import hu.appello.webdp.model.SystemPropertyEntity;

public interface SystemPropertyManager {

    /**
     * @return the property, or null when none has that id
     */
    SystemPropertyEntity getSystemProperty(String id);

    /**
     * @return the value of the property "module/entity/name" as an integer, or null when it is not set
     */
    Integer getPropertyValueAsInteger(String module, String entity, String name);

    /**
     * @return the value (yyyy-MM-dd) of the property "module/entity/name" as a date, or null when it is not set
     */
    Date getPropertyValueAsDate(String module, String entity, String name);
}

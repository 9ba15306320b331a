// Stand-in for the core application's system property manager.
package hu.appello.webdp.api.systemproperty;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;
import java.util.Date;
import hu.appello.webdp.model.SystemPropertyEntity;

public interface SystemPropertyManager {

    /**
     * @return the property, or null when none has that id
     */
    SystemPropertyEntity getSystemProperty(String id);

    /**
     * @return the value of the system property with the id module/section/key, or null when there is none
     */
    String getPropertyValueAsString(String module, String section, String key);

    /**
     * @return the property with the id module/group/name, or null where there is none
     */
    SystemPropertyEntity getSystemProperty(String module, String group, String name);

    /**
     * Stores the property's value.
     *
     * @return the stored property
     */
    SystemPropertyEntity updateSystemProperty(SystemPropertyEntity property, MethodExecutionContext context);

    /**
     * @return the value of the property module/section/key as a number, or null when there is none
     */
    Integer getPropertyValueAsInteger(String module, String section, String key);

    /**
     * @return the value (yyyy-MM-dd) of the property "module/entity/name" as a date, or null when it is not set
     */
    Date getPropertyValueAsDate(String module, String entity, String name);
}

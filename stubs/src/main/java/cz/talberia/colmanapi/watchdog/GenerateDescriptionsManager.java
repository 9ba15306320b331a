// Stand-in for the core application's generator of the watchdog entities' descriptions.
package cz.talberia.colmanapi.watchdog;

import cz.talberia.colman.model.CSDynamicBaseEntity;

public interface GenerateDescriptionsManager {

    /**
     * Describes the entity by its kind and its filled values, also before it is saved.
     */
    void generateDescriptionForWatchdogEntity(CSDynamicBaseEntity entity);

    /**
     * Describes the saved entity of that class and id.
     */
    void generateDescriptionForWatchdogEntity(Class<?> entityClass, Long id);
}

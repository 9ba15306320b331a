// Stand-in for the core application's generator of the watchdog entities' descriptions.
package cz.talberia.colmanapi.watchdog;

import cz.talberia.colman.model.CSDynamicBaseEntity;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Date;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.commons.lang3.StringUtils;

/**
 * The description is the entity's class name followed by name=value of its filled plain values.
 */
@Stateless
@Local(GenerateDescriptionsManager.class)
public class GenerateDescriptionsManagerBean implements GenerateDescriptionsManager {

    @Override
    public void generateDescriptionForWatchdogEntity(CSDynamicBaseEntity entity) {
        StringBuilder description = new StringBuilder(entity.getClass().getSimpleName());
        for (Class<?> type = entity.getClass(); type != CSDynamicBaseEntity.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                Object value;
                try {
                    value = field.get(entity);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
                if (value instanceof String || value instanceof Number || value instanceof Boolean || value instanceof Date) {
                    description.append(' ').append(field.getName()).append('=').append(value);
                }
            }
        }
        entity.setEntityDescription(StringUtils.left(description.toString(), CSDynamicBaseEntity.DESCRIPTION_LENGTH));
    }

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;

    @Override
    public void generateDescriptionForWatchdogEntity(Class<?> entityClass, Long id) {
        generateDescriptionForWatchdogEntity((CSDynamicBaseEntity) em.find(entityClass, id));
    }
}

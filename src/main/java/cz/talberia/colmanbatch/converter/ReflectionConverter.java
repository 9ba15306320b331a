package cz.talberia.colmanbatch.converter;

import cz.talberia.colmanbatch.dto.BaseDTO;

import hu.appello.webdp.model.common.AuditedEntity;

import org.apache.commons.beanutils.BeanUtils;

/**
 * targetClass must be set and must have an accessible no-argument constructor. Otherwise every
 * item converts to null and convertList drops it.
 */
public class ReflectionConverter extends AuditedEntityConverter {

    private Class targetClass;


    @Override
    public AuditedEntity convert(BaseDTO dto) {
        AuditedEntity result = null;
        try {
            result = (AuditedEntity) targetClass.newInstance();
            BeanUtils.copyProperties(result, dto);
        } catch (Exception e) {
            // failures are ignored; the result stays null if the target cannot be created
        }
        return result;
    }

    public Class getTargetClass() {
        return targetClass;
    }

    public void setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
    }
}

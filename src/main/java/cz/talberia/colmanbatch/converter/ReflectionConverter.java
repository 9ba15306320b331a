/*
 * Converts any DTO into a new instance of a configurable target class by letting BeanUtils copy
 * the same-named bean properties.
 */
package cz.talberia.colmanbatch.converter;

import cz.talberia.colmanbatch.dto.BaseDTO;

import hu.appello.webdp.model.common.AuditedEntity;

import org.apache.commons.beanutils.BeanUtils;

/**
 * targetClass must be set and must have an accessible no-argument constructor. Otherwise every
 * item fails to convert.
 */
public class ReflectionConverter extends AuditedEntityConverter {

    private Class targetClass;


    @Override
    public AuditedEntity convert(BaseDTO dto) {
        AuditedEntity result = null;
        // Instantiation and copy failures alike are rethrown as IllegalStateException naming the
        // DTO and the target class. Because the result is never null, convertList keeps every
        // item.
        try {
            result = (AuditedEntity) targetClass.newInstance();
            BeanUtils.copyProperties(result, dto);
        } catch (Exception e) {
            throw new IllegalStateException("Can't convert " + dto + " to " + targetClass, e);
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

// Stand-in for the core application's system property manager.
package hu.appello.webdp.api.systemproperty;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import hu.appello.webdp.model.SystemPropertyEntity;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(SystemPropertyManager.class)
public class SystemPropertyManagerBean implements SystemPropertyManager {

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;

    @Override
    public SystemPropertyEntity getSystemProperty(String id) {
        return em.find(SystemPropertyEntity.class, id);
    }

    @Override
    public String getPropertyValueAsString(String module, String section, String key) {
        SystemPropertyEntity property = getSystemProperty(module, section, key);
        return property == null ? null : property.getValue();
    }

    @Override
    public SystemPropertyEntity getSystemProperty(String module, String group, String name) {
        return getSystemProperty(module + "/" + group + "/" + name);
    }

    @Override
    public SystemPropertyEntity updateSystemProperty(SystemPropertyEntity property, MethodExecutionContext context) {
        return em.merge(property);
    }

    @Override
    public Integer getPropertyValueAsInteger(String module, String section, String key) {
        String value = getPropertyValueAsString(module, section, key);
        return value == null ? null : Integer.valueOf(value.trim());
    }

    @Override
    public Date getPropertyValueAsDate(String module, String entity, String name) {
        String value = getPropertyValueAsString(module, entity, name);
        try {
            return value == null ? null : new SimpleDateFormat("yyyy-MM-dd").parse(value);
        } catch (ParseException e) {
            throw new IllegalArgumentException("Invalid date " + value + " of system property " + name, e);
        }
    }
}

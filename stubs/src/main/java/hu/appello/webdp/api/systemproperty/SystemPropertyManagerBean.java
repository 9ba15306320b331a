// Stand-in for the core application's system property manager.
package hu.appello.webdp.api.systemproperty;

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
    public Integer getPropertyValueAsInteger(String module, String entity, String name) {
        String value = getValue(module, entity, name);
        return value == null ? null : Integer.valueOf(value.trim());
    }

    @Override
    public Date getPropertyValueAsDate(String module, String entity, String name) {
        String value = getValue(module, entity, name);
        try {
            return value == null ? null : new SimpleDateFormat("yyyy-MM-dd").parse(value);
        } catch (ParseException e) {
            throw new IllegalArgumentException("Invalid date " + value + " of system property " + name, e);
        }
    }

    private String getValue(String module, String entity, String name) {
        SystemPropertyEntity property = getSystemProperty(module + "/" + entity + "/" + name);
        return property == null ? null : property.getValue();
    }
}

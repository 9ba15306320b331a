// Stand-in for the core application's system property manager.
package hu.appello.webdp.api.systemproperty;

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
    public Integer getPropertyValueAsInteger(String module, String section, String key) {
        SystemPropertyEntity property = getSystemProperty(module + "/" + section + "/" + key);
        return property == null || property.getValue() == null ? null : Integer.valueOf(property.getValue().trim());
    }
}

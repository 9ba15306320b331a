// Stand-in for the core application's property certificate manager.
package cz.talberia.colmanapi.propertycertificate;

import cz.talberia.colman.model.collateralsandassets.realestate.PropertyCertificate;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(PropertyCertificateManager.class)
public class PropertyCertificateManagerBean implements PropertyCertificateManager {

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;

    @Override
    public void deletePC(Long propertyCertificateId, MethodExecutionContext context, boolean outdated) {
        em.remove(em.find(PropertyCertificate.class, propertyCertificateId));
    }
}

// Stand-in for the core application's partner manager.
package cz.talberia.colmanapi.partner;

import cz.talberia.colman.model.partner.Partner;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(PartnerManager.class)
public class PartnerManagerBean implements PartnerManager {

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;

    @Override
    public Partner getPartner(String cluid) {
        return em.createQuery("SELECT p FROM Partner p WHERE p.cluid = :cluid", Partner.class).setParameter("cluid", cluid)
                .getResultStream().findFirst().orElse(null);
    }

    @Override
    public Partner savePartner(Partner partner, MethodExecutionContext context) {
        return em.merge(partner);
    }
}

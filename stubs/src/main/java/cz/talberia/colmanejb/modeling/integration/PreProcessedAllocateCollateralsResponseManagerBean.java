// Stand-in for the core application's manager of the stored allocate-collaterals requests.
package cz.talberia.colmanejb.modeling.integration;

import cz.talberia.colman.model.partner.PreProcessedAllocateCollateralsResponse;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(PreProcessedAllocateCollateralsResponseManager.class)
public class PreProcessedAllocateCollateralsResponseManagerBean implements PreProcessedAllocateCollateralsResponseManager {

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;

    @Override
    public PreProcessedAllocateCollateralsResponse findWithPartner(Long id) {
        return em.createQuery("SELECT r FROM PreProcessedAllocateCollateralsResponse r JOIN FETCH r.partner WHERE r.id = :id",
                PreProcessedAllocateCollateralsResponse.class).setParameter("id", id).getSingleResult();
    }

    @Override
    public PreProcessedAllocateCollateralsResponse save(PreProcessedAllocateCollateralsResponse response, MethodExecutionContext context) {
        return em.merge(response);
    }
}

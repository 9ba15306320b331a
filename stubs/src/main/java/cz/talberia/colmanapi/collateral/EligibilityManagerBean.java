// Stand-in for the core application's eligibility manager.
package cz.talberia.colmanapi.collateral;

import cz.talberia.colman.model.collateralsandassets.CollateralAsset;
import cz.talberia.colman.model.partner.Partner;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(EligibilityManager.class)
public class EligibilityManagerBean implements EligibilityManager {

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;

    @Override
    public void calculateEligibleGuarantorValues(CollateralAsset asset, Partner partner, MethodExecutionContext context) {
        asset.setEligibleGuarantee(Boolean.TRUE.equals(partner.getElgbGuarantor()) || Boolean.TRUE.equals(partner.getElgbCoDebtor()));
        em.merge(asset);
    }
}

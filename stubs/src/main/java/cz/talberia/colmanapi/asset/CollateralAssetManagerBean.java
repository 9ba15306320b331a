// Stand-in for the core application's collateral asset manager.
package cz.talberia.colmanapi.asset;

import cz.talberia.colman.model.collateralsandassets.CollateralAsset;
import cz.talberia.colman.model.partner.Partner;

import java.util.Collection;
import java.util.Set;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(CollateralAssetManager.class)
public class CollateralAssetManagerBean implements CollateralAssetManager {

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;

    @Override
    public Collection<CollateralAsset> getFinancialGuaranteeAssets(Partner partner, Set<String> excludedStates) {
        return findGuarantees("FINANCIAL_GUARANTEE", partner, excludedStates);
    }

    @Override
    public Collection<CollateralAsset> getGuaranteeAssets(Partner partner, Set<String> excludedStates) {
        return findGuarantees("GUARANTEE", partner, excludedStates);
    }

    private Collection<CollateralAsset> findGuarantees(String assetType, Partner partner, Set<String> excludedStates) {
        return em.createQuery("SELECT a FROM CollateralAsset a WHERE a.assetType = :assetType AND a.guarantor.id = :partnerId"
                + " AND (a.state IS NULL OR a.state NOT IN :excludedStates)", CollateralAsset.class)
                .setParameter("assetType", assetType).setParameter("partnerId", partner.getId()).setParameter("excludedStates", excludedStates)
                .getResultList();
    }
}

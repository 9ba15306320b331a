// Stand-in for the core application's collateral asset batch manager.
package cz.talberia.colmanapi.asset;

import cz.talberia.colman.model.collateralsandassets.security.SecurityAsset;
import cz.talberia.colman.model.valuation.KondorSecurityPrice;
import cz.talberia.colmanapi.batch.CSBatchManager;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(CollateralAssetBatchManager.class)
public class CollateralAssetBatchManagerBean implements CollateralAssetBatchManager {

    public static final String KONDOR_SEC_IMPORT_PROCESSED = "KONDOR_SEC_IMPORT_PROCESSED";

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;

    @EJB
    private CSBatchManager batchManager;

    @Override
    public KondorSecurityPrice getKondorSecurityPriceByIsin(String isin) {
        List<KondorSecurityPrice> prices = em.createQuery("SELECT p FROM KondorSecurityPrice p WHERE p.isin = :isin", KondorSecurityPrice.class)
                .setParameter("isin", isin).getResultList();
        return prices.isEmpty() ? null : prices.get(0);
    }

    @Override
    public SecurityAsset doUpdatePubliclyTradedSecurities(Long securityAssetId) {
        SecurityAsset securityAsset = em.find(SecurityAsset.class, securityAssetId);
        KondorSecurityPrice price = getKondorSecurityPriceByIsin(securityAsset.getIsin());
        if (price != null) {
            securityAsset.setPrice(price.getPrice());
            securityAsset.setCurrency(price.getCurrency());
        }
        batchManager.addProcessingFlag(KONDOR_SEC_IMPORT_PROCESSED, securityAsset);
        return securityAsset;
    }
}

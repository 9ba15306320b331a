// Stand-in for the core application's collateral asset batch manager.
package cz.talberia.colmanapi.asset;

import cz.talberia.colman.model.valuation.Evaluation;
import cz.talberia.colman.model.valuation.BulkEvaluationREAIUpload;
import cz.talberia.colman.model.collateralsandassets.CollateralAsset;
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

    @Override
    public CollateralAsset doProcessBulkEvaluationREAIUpload(CollateralAsset asset) {
        CollateralAsset managed = em.merge(asset);
        for (BulkEvaluationREAIUpload upload : em.createQuery("SELECT u FROM BulkEvaluationREAIUpload u WHERE u.collateralAssetId = :assetId "
                + "AND u.state = 'PROCESSING' ORDER BY u.id", BulkEvaluationREAIUpload.class).setParameter("assetId", managed.getId()).getResultList()) {
            Evaluation actual = managed.getActualValuation();
            if (actual != null && actual.getBaseValue() != null && actual.getBaseValue().compareTo(upload.getBaseValue()) == 0) {
                upload.setState("UNCHANGED");
                continue;
            }
            Evaluation evaluation = new Evaluation();
            evaluation.setAsset(managed);
            evaluation.setBaseValue(upload.getBaseValue());
            evaluation.setEvaluationType("REAI");
            evaluation.setState("Active");
            evaluation.setEvaluationFinishedDate(batchManager.getSystemDate());
            em.persist(evaluation);
            managed.setActualValuation(evaluation);
            managed.setDateOfLastEvaluation(evaluation.getEvaluationFinishedDate());
            upload.setState("PROCESSED");
        }
        return managed;
    }
}

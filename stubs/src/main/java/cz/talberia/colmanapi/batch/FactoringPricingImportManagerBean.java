// Stand-in for the core application's factoring pricing import manager.
package cz.talberia.colmanapi.batch;

import cz.talberia.colman.model.collateralsandassets.receivable.ReceivableAsset;
import cz.talberia.colman.model.valuation.FactoringReceivablesPriceStage;

import javax.ejb.EJB;
import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(FactoringPricingImportManager.class)
public class FactoringPricingImportManagerBean implements FactoringPricingImportManager {

    public static final String FACTORING_PRICE_PROCESSED = "FACTORING_PRICE_PROCESSED";

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;

    @EJB
    private CSBatchManager batchManager;

    @Override
    public FactoringReceivablesPriceStage processFactoringReceivablesPrice(Long stageId) {
        FactoringReceivablesPriceStage stage = em.find(FactoringReceivablesPriceStage.class, stageId);
        ReceivableAsset asset = stage.getAssetId() == null ? null : em.find(ReceivableAsset.class, stage.getAssetId());
        if (asset == null) {
            throw new IllegalArgumentException("No receivable asset with id " + stage.getAssetId());
        }
        asset.setValue(stage.getBaseValue());
        asset.setCurrency(stage.getCurrency());
        asset.setValuationDate(stage.getValuationDate());
        batchManager.addProcessingFlag(FACTORING_PRICE_PROCESSED, stage);
        return stage;
    }
}

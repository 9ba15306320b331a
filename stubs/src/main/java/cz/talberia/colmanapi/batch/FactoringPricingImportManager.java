// Stand-in for the core application's factoring pricing import manager.
package cz.talberia.colmanapi.batch;

import cz.talberia.colman.model.valuation.FactoringReceivablesPriceStage;

public interface FactoringPricingImportManager {

    /**
     * Takes the staged base value, currency and valuation date onto the receivable asset of the
     * row's asset id and flags the row FACTORING_PRICE_PROCESSED; an unknown asset fails the row.
     *
     * @return the flagged stage row
     */
    FactoringReceivablesPriceStage processFactoringReceivablesPrice(Long stageId);
}

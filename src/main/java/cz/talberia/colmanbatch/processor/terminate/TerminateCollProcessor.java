/*
 * Terminates a collateral because it has expired, by passing its id and an offline flag to the
 * termination manager. Returns the collateral the manager returns.
 */
package cz.talberia.colmanbatch.processor.terminate;

import cz.talberia.colman.model.collateralsandassets.Collateral;
import cz.talberia.colmanapi.batch.CollateralTerminationBatchManager;
import cz.talberia.colmanbatch.processor.FaultTolerantItemProcessor;

import hu.appello.webdp.util.EJBHelper;

public class TerminateCollProcessor extends FaultTolerantItemProcessor<Long, Collateral> {

    private CollateralTerminationBatchManager collateralTerminationBatchManager;
    /**
     * Starts as FALSE. setOfflineMode keeps it non-null, so reads never see null.
     */
    private Boolean offlineMode = Boolean.FALSE;

    public TerminateCollProcessor() {
        collateralTerminationBatchManager = EJBHelper.getInstance().getEjb(CollateralTerminationBatchManager.class);
    }

    @Override
    public String getErrorText(Long collId) {
        return "Failed to process Collateral with id: " + collId;
    }

    @Override
    public Collateral processItem(Long collId) throws Exception {

        // The id is passed straight through without loading the entity here. The TRUE.equals call
        // turns the Boolean into a primitive flag.
        return collateralTerminationBatchManager.terminateCollDueToCollExpiry(collId, Boolean.TRUE.equals(offlineMode));
    }

    /**
     * The argument is ignored; the stored value is returned.
     */
    public Boolean getOfflineMode(Boolean offlineMode) {
        return this.offlineMode;
    }

    public void setOfflineMode(Boolean offlineMode) {
        // Any value other than TRUE, including null, is stored as FALSE.
        this.offlineMode = Boolean.TRUE.equals(offlineMode);
    }

}

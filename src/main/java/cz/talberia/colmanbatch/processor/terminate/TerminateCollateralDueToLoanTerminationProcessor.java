/*
 * Terminates a collateral by id through the termination manager. A fresh execution context
 * carrying the offline flag is built for each item. Returns null.
 */
package cz.talberia.colmanbatch.processor.terminate;

import cz.talberia.colmanapi.batch.CollateralTerminationBatchManager;
import cz.talberia.colmanbatch.processor.FaultTolerantItemProcessor;
import cz.talberia.colmanbatch.util.BatchUtil;

import hu.appello.webdp.util.EJBHelper;

public class TerminateCollateralDueToLoanTerminationProcessor extends FaultTolerantItemProcessor<Long, Object> {

    private final CollateralTerminationBatchManager collateralTerminationBatchManager;
    /**
     * Starts as FALSE. The setter normalises null to FALSE before it is passed to
     * createExecutionContext.
     */
    private Boolean offlineMode = Boolean.FALSE;

    public TerminateCollateralDueToLoanTerminationProcessor() {
        collateralTerminationBatchManager = EJBHelper.getInstance().getEjb(CollateralTerminationBatchManager.class);
    }

    @Override
    public String getErrorText(Long collateralId) {
        return "Failed to process collateral with id: " + collateralId;
    }

    @Override
    public Object processItem(Long collateralId) throws Exception {
        // A new execution context is created per item, unlike the post-processing steps that reuse
        // one per instance.
        collateralTerminationBatchManager.doCollateralTermination(collateralId, BatchUtil.createExecutionContext(offlineMode));
        return null;
    }

    /**
     * The parameter is not used; the method returns the stored field.
     */
    public Boolean getOfflineMode(Boolean offlineMode) {
        return this.offlineMode;
    }

    public void setOfflineMode(Boolean offlineMode) {
        // Only TRUE enables offline mode; null and FALSE both store FALSE.
        this.offlineMode = Boolean.TRUE.equals(offlineMode);
    }
}

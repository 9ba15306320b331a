// Stand-in for the core application's collateral termination batch manager.
package cz.talberia.colmanapi.batch;

import cz.talberia.colman.model.collateralsandassets.Collateral;
import cz.talberia.colman.model.collateralsandassets.financialguarantee.FinancialGuaranteeAsset;
import hu.appello.webdp.api.businessmethod.MethodExecutionContext;

import java.util.Date;
import java.util.Map;

public interface CollateralTerminationBatchManager {

    /**
     * Records the expiry notice of the collateral and flags it COLL_EXPIRY_NOTIF_SENT_&lt;notificationRegularity&gt;.
     */
    Collateral notifyBeforeInsuranceExpire(Collateral collateral, String notificationNo, Map<String, Object> customAttrs);

    /**
     * Records the notice and flags the collateral COLL_FUTURE_DEPTS_EXPIRY_NOTIF_SENT.
     */
    Collateral notifyBeforeCollateralExpiryForFutureDebtsExpires(Collateral collateral);

    /**
     * Terminates the expired collateral and flags it COLL_TERMINATED.
     */
    Collateral terminateCollDueToCollExpiry(Long collateralId, boolean offlineMode);

    /**
     * Terminates the collateral unless a loan linked to it is still active, and flags it TERMINATE_COLLATERAL.
     */
    void doCollateralTermination(Long collateralId, MethodExecutionContext context);

    /**
     * Flags the loan TERMINATE_LOAN, so that its collaterals are taken up.
     */
    void doTerminateCollateralDueToLoanTerminationTask(Long loanId, MethodExecutionContext context);

    /**
     * Records the call-up date notice of the asset, once per notification number.
     */
    void notifyCallUpDateExpiration(FinancialGuaranteeAsset asset, String notificationNo);

    void updateCallUpDate(FinancialGuaranteeAsset asset, Date callUpDate);

    /**
     * Records a confirmation for each collateral terminated by the batch and not yet confirmed, and flags it
     * TERMINATION_CONFIRMED.
     */
    CSBatchExecutionLogManager.BatchJobExitCode sendConfirmCollateralTerminationNotification(int abortAfterFailureCount);

    /**
     * Terminates the collateral now.
     */
    void doTerminateCollateralImmediately(Collateral collateral, boolean sendNotifications, MethodExecutionContext context);
}

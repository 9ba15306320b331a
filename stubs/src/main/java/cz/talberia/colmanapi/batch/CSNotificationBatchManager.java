// Stand-in for the core application's notification batch manager.
package cz.talberia.colmanapi.batch;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;

public interface CSNotificationBatchManager {

    /**
     * Makes a quittance offer, and its Kafka queue row flagged ",QUITTANCE_OFFER", for each collateral of a terminated loan
     * not yet offered; the loan-collateral link is flagged ",QUITTANCE_OFFER_GENERATED".
     */
    CSBatchExecutionLogManager.BatchJobExitCode generateQuittaneOfferNotifications(MethodExecutionContext context);
}

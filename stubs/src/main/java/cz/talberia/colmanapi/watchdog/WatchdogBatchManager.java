// Stand-in for the core application's watchdog batch manager.
package cz.talberia.colmanapi.watchdog;

import cz.talberia.colman.model.watchdog.WatchdogRealEstate;
import cz.talberia.colmanapi.batch.CSBatchExecutionLogManager.BatchJobExitCode;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;

public interface WatchdogBatchManager {

    /**
     * Sets the real estate's technical key (realEstateID) from its identification in the cadastre.
     */
    WatchdogRealEstate generateTechnicalKey(Long realEstateId, MethodExecutionContext context);

    /**
     * Closes the messages whose events are all processed.
     */
    BatchJobExitCode processNotificationMessages();

    /**
     * Processes the matched groups of the U5 and U9 events.
     */
    BatchJobExitCode processRealEstateMatchingGroup(int abortAfterFailureCount);
}

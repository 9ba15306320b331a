// Stand-in for the core application's watchdog partner matching.
package cz.talberia.colmanapi.watchdog;

import cz.talberia.colman.model.watchdog.WatchdogICOColmanCLUIDMap;
import cz.talberia.colman.model.watchdog.WatchdogOrganization;
import cz.talberia.colman.model.watchdog.WatchdogPerson;
import cz.talberia.colman.model.watchdog.WatchdogSJM;
import cz.talberia.colmanapi.batch.CSBatchExecutionLogManager.BatchJobExitCode;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;

import java.util.HashMap;

import javax.ejb.FinderException;

public interface WatchdogPartnerMatchManager {

    void processFailedPartnerMatch(Long id);

    /**
     * @return the rows of the ICO-CLUID map by registration number (ICO)
     */
    HashMap<String, WatchdogICOColmanCLUIDMap> getIcoCluidMapCache();

    /**
     * Links the person to the CRM partner of its birth number. A partner that more than one CRM partner matches fails
     * with a FinderException, an application exception, which leaves the step's transaction open.
     */
    WatchdogPerson matchCRMWithWatchdogPerson(Long watchdogPersonId, MethodExecutionContext context) throws FinderException;

    /**
     * Links the organization to the CRM partner of its registration number (ICO).
     */
    WatchdogOrganization matchCRMWithWatchdogOrganization(Long watchdogOrganizationId, MethodExecutionContext context) throws FinderException;

    /**
     * Links the spouses of the community property to their CRM partners.
     */
    WatchdogSJM matchCRMWithWatchdogSJM(Long watchdogSJMId, MethodExecutionContext context) throws FinderException;

    /**
     * Links the persons not yet linked to the core partners of their birth numbers.
     */
    BatchJobExitCode matchColmanWithWatchdogPersons(int abortAfterFailureCount);

    /**
     * Links the organizations not yet linked to the core partners of their registration numbers.
     */
    BatchJobExitCode matchColmanWithWatchdogOrganizations(int abortAfterFailureCount);
}

// Stand-in for the core application's watchdog partner matching.
package cz.talberia.colmanapi.watchdog;

import cz.talberia.colman.model.partner.Partner;
import cz.talberia.colman.model.watchdog.WatchdogICOColmanCLUIDMap;
import cz.talberia.colman.model.watchdog.WatchdogOrganization;
import cz.talberia.colman.model.watchdog.WatchdogPartner;
import cz.talberia.colman.model.watchdog.WatchdogPerson;
import cz.talberia.colman.model.watchdog.WatchdogSJM;
import cz.talberia.colmanapi.batch.CSBatchExecutionLogManager.BatchJobExitCode;
import cz.talberia.colmanapi.batch.CSBatchItemsProcessingLogManager;
import cz.talberia.colmanapi.batch.CSBatchManager;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJB;
import javax.ejb.FinderException;
import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.commons.lang3.StringUtils;

@Stateless
@Local(WatchdogPartnerMatchManager.class)
public class WatchdogPartnerMatchManagerBean implements WatchdogPartnerMatchManager {

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;

    @EJB
    private CSBatchManager batchManager;

    @EJB
    private CSBatchItemsProcessingLogManager batchItemsProcessingLogManager;

    /**
     * The partner is flagged as matched, so the matching does not take it again.
     */
    @Override
    public void processFailedPartnerMatch(Long id) {
        batchManager.addProcessingFlag("MATCHING_DONE", em.find(WatchdogPartner.class, id));
    }

    @Override
    public HashMap<String, WatchdogICOColmanCLUIDMap> getIcoCluidMapCache() {
        HashMap<String, WatchdogICOColmanCLUIDMap> map = new HashMap<>();
        for (WatchdogICOColmanCLUIDMap item : em.createQuery("SELECT m FROM WatchdogICOColmanCLUIDMap m", WatchdogICOColmanCLUIDMap.class).getResultList()) {
            map.put(item.getRegistrationNumber(), item);
        }
        return map;
    }

    private static final String MATCHING_DONE = "MATCHING_DONE";

    @Override
    public WatchdogPerson matchCRMWithWatchdogPerson(Long watchdogPersonId, MethodExecutionContext context) throws FinderException {
        WatchdogPerson person = em.find(WatchdogPerson.class, watchdogPersonId);
        match(person, "birthNumber", person.getPersonalId());
        return person;
    }

    @Override
    public WatchdogOrganization matchCRMWithWatchdogOrganization(Long watchdogOrganizationId, MethodExecutionContext context) throws FinderException {
        WatchdogOrganization organization = em.find(WatchdogOrganization.class, watchdogOrganizationId);
        match(organization, "registrationNumber", StringUtils.defaultIfEmpty(organization.getRegistrationNumber(), organization.getConstructedRegistrationNumber()));
        return organization;
    }

    @Override
    public WatchdogSJM matchCRMWithWatchdogSJM(Long watchdogSJMId, MethodExecutionContext context) throws FinderException {
        WatchdogSJM sjm = em.find(WatchdogSJM.class, watchdogSJMId);
        for (WatchdogPerson spouse : new WatchdogPerson[] {sjm.getSpouse1(), sjm.getSpouse2()}) {
            if (spouse != null) {
                match(spouse, "birthNumber", spouse.getPersonalId());
            }
        }
        batchManager.addProcessingFlag(MATCHING_DONE, sjm);
        return sjm;
    }

    /**
     * Links the watchdog partner to the one CRM partner of that number, if there is one; more than one is an error.
     */
    private void match(WatchdogPartner watchdogPartner, String numberField, String number) throws FinderException {
        if (number != null) {
            List<Partner> partners = em.createQuery("SELECT p FROM Partner p WHERE p." + numberField + " = :number", Partner.class)
                    .setParameter("number", number).getResultList();
            if (partners.size() > 1) {
                throw new FinderException(partners.size() + " partners have the " + numberField + " " + number);
            }
            if (!partners.isEmpty()) {
                watchdogPartner.setPartner(partners.get(0));
            }
        }
        batchManager.addProcessingFlag(MATCHING_DONE, watchdogPartner);
    }

    @Override
    public BatchJobExitCode matchColmanWithWatchdogPersons(int abortAfterFailureCount) {
        return matchColman("SELECT wp, p FROM WatchdogPerson wp, Partner p WHERE wp.personalId = p.birthNumber AND wp.partner IS NULL", abortAfterFailureCount);
    }

    @Override
    public BatchJobExitCode matchColmanWithWatchdogOrganizations(int abortAfterFailureCount) {
        return matchColman("SELECT wo, p FROM WatchdogOrganization wo, Partner p WHERE p.registrationNumber IN (wo.registrationNumber, wo.constructedRegistrationNumber) "
                + "AND wo.partner IS NULL", abortAfterFailureCount);
    }

    /**
     * Links each watchdog partner that exactly one partner matches; one that several partners match is a failed match, logged
     * and left unlinked. The run stops as critical once more than abortAfterFailureCount fail (0: never).
     */
    private BatchJobExitCode matchColman(String pairs, int abortAfterFailureCount) {
        Map<WatchdogPartner, List<Partner>> partners = new LinkedHashMap<>();
        for (Object[] pair : em.createQuery(pairs, Object[].class).getResultList()) {
            partners.computeIfAbsent((WatchdogPartner) pair[0], watchdogPartner -> new ArrayList<>()).add((Partner) pair[1]);
        }
        int failures = 0;
        for (Map.Entry<WatchdogPartner, List<Partner>> entry : partners.entrySet()) {
            batchManager.addProcessingFlag(MATCHING_DONE, entry.getKey());
            if (entry.getValue().size() == 1) {
                entry.getKey().setPartner(entry.getValue().get(0));
                continue;
            }
            batchItemsProcessingLogManager.makeLogEntry(entry.getKey(), BatchJobExitCode.NON_CRITICAL_ERROR,
                    new FinderException(entry.getValue().size() + " partners have the number of watchdog partner " + entry.getKey().getId()));
            if (++failures > abortAfterFailureCount && abortAfterFailureCount > 0) {
                return BatchJobExitCode.CRITICAL_PROCESSING_ERROR;
            }
        }
        return failures == 0 ? BatchJobExitCode.SUCCESS : BatchJobExitCode.NON_CRITICAL_ERROR;
    }
}

/*
 * Turns an LCDNotificationQueue item into a StartProcessRequest and calls startProcess on the
 * LoanAndCollateral web service. For each collateral id in the item's comma-separated list, it
 * loads the Collateral, adds an application link to that entity, and records two mappings:
 * collateral ID to agreement number, and agreement number to valid-to date. getNote renders these
 * maps into a Czech note whose form depends on the request type. The response status is checked
 * only when the thread's execution context is in EOD mode.
 */
package cz.talberia.colmanbatch.processor.notification;

import cz.talberia.colman.model.collateralsandassets.Collateral;
import cz.talberia.colman.model.notifications.LCDNotificationQueue;
import cz.talberia.colman_sdmx0003.services.loanandcollateral.v02_01.ApplicationLink;
import cz.talberia.colman_sdmx0003.services.loanandcollateral.v02_01.ApplicationLinks;
import cz.talberia.colman_sdmx0003.services.loanandcollateral.v02_01.CSClient;
import cz.talberia.colman_sdmx0003.services.loanandcollateral.v02_01.ENLCDRequestType;
import cz.talberia.colman_sdmx0003.services.loanandcollateral.v02_01.ENLanguage;
import cz.talberia.colman_sdmx0003.services.loanandcollateral.v02_01.Fault;
import cz.talberia.colman_sdmx0003.services.loanandcollateral.v02_01.LoanAndCollateral;
import cz.talberia.colman_sdmx0003.services.loanandcollateral.v02_01.LoanAndCollateral_Service;
import cz.talberia.colman_sdmx0003.services.loanandcollateral.v02_01.Note;
import cz.talberia.colman_sdmx0003.services.loanandcollateral.v02_01.StartProcessRequest;
import cz.talberia.colman_sdmx0003.services.loanandcollateral.v02_01.StartProcessResponse;
import cz.talberia.colman_sdmx0003.services.loanandcollateral.v02_01.User;
import cz.talberia.colmanapi.CSMethodExecutionContext;
import cz.talberia.colmanapi.batch.CSBatchManager;
import cz.talberia.colmanapi.thread.MethodExecutionContextTreadLocal;
import cz.talberia.colmanejb.esbintegration.ServiceWrapper;
import cz.talberia.colmanejb.util.PropertyURLUtil;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;
import hu.appello.webdp.util.EJBHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>Service for starting processes from LCD queue items via the LoanAndCollateral web service.</p>
 */
public class LCDNotificationQueueService extends ServiceWrapper<LoanAndCollateral> {

    private static final Logger logger = LoggerFactory.getLogger(LCDNotificationQueueService.class.getName());

    private static final String WINDOW_NAME = "Colman";

    private static final String LINK_LABEL_WITH_AGREEMENT_NR = "Collateral details - agreement number: ";

    private static CSBatchManager batchManager;

    /**
     * Formats validity dates with a two-digit day and month and a four-digit year, separated by
     * dots.
     */
    private static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd.MM.yyyy");

    public LCDNotificationQueueService() {
        super(LoanAndCollateral.class, new LoanAndCollateral_Service().getLoanAndCollateral());
        batchManager = EJBHelper.getInstance().getEjb(CSBatchManager.class);
    }

    public void send(final LCDNotificationQueue item) throws Fault {
        logger.info("Sending " + item);
        StartProcessRequest request = new StartProcessRequest();
        // valueOf throws IllegalArgumentException when the stored request type is not the name of
        // an ENLCDRequestType constant, so such an item fails before any collateral lookup.
        request.setRequestType(ENLCDRequestType.valueOf(item.getRequestType()));
        request.getLanguage().add(ENLanguage.CZ);
        request.setUrgent(false);

        Map<String, String> idAgrNrMap = new HashMap<>();
        Map<String, String> agrNrValidToMap = new HashMap<>();
        // Reused for every link and cleared at the start of each iteration, so one collateral's
        // parameters never carry over into the next URL.
        Map<String, String> urlParams = new HashMap<>(2);
        ApplicationLinks applicationLinks = new ApplicationLinks();
        // The list is split on commas and each part is trimmed, so "12, 34" yields ids 12 and 34;
        // an empty or non-numeric part makes Long.valueOf throw.
        for (String stringID : item.getCollateralList().split(",")) {
            Long dbID = Long.valueOf(stringID.trim());
            Collateral collateral = batchManager.find(Collateral.class, dbID);
            ApplicationLink applicationLink = new ApplicationLink();
            // The label falls back to N/A only when the agreement number is null, while the map
            // key below also treats an empty agreement number as N/A.
            applicationLink.setLinkLabel(LINK_LABEL_WITH_AGREEMENT_NR
                    + (collateral.getAgreementNumber() == null ? "N/A" : collateral.getAgreementNumber()));
            applicationLink.setLinkWindowName(WINDOW_NAME);
            urlParams.clear();
            urlParams.put("entityDescriptor", collateral.getBusinessEntityDescriptorId());
            // entityId uses the trimmed string as given, not the parsed Long.
            urlParams.put("entityId", stringID.trim());
            applicationLink.setLinkURL(PropertyURLUtil.generateEtityUrlWithParameters(urlParams));
            applicationLinks.getApplicationLink().add(applicationLink);
            String collID = collateral.getCollateralID() != null && !collateral.getCollateralID().isEmpty() ? collateral.getCollateralID() : "N/A";
            String agrNr = collateral.getAgreementNumber() != null && !collateral.getAgreementNumber().isEmpty() ? collateral.getAgreementNumber()
                    : "N/A";
            String validToForFutureReceivables = collateral.getValidToForFutureReceivables() == null ? "N/A" : DATE_FORMAT.format(collateral
                    .getValidToForFutureReceivables());
            // Keys are not unique per collateral: two collaterals with the same collateral ID, or
            // two both lacking one, collapse into a single entry, and the last one wins; agreement
            // numbers behave the same way in the second map.
            idAgrNrMap.put(collID, agrNr);
            agrNrValidToMap.put(agrNr, validToForFutureReceivables);
        }
        request.setApplicationLinks(applicationLinks);

        CSClient csClient = new CSClient();
        csClient.setCluid(item.getMainDeptorCluid());
        request.setClient(csClient);

        User initiator = new User();
        request.setInitiator(initiator);
        initiator.setUsername(item.getPrimaryEmployeeUserName());

        User requester = new User();
        request.setRequester(requester);
        requester.setUsername(item.getPrimaryEmployeeUserName());

        Note note = new Note();
        request.setNote(note);
        note.setNote(getNote(idAgrNrMap, agrNrValidToMap, item.getRequestType()));

        setMessageHeader();
        StartProcessResponse response = getService().startProcess(request);

        if (response != null) {
            // The response status is passed to errorHandling only when the thread-local context is
            // a CSMethodExecutionContext in EOD mode; otherwise the response is not inspected.
            MethodExecutionContext ctx = MethodExecutionContextTreadLocal.get();
            if (ctx != null && ctx instanceof CSMethodExecutionContext) {
                if (((CSMethodExecutionContext) ctx).isEodMode()) {
                    errorHandling(response.getStatus(), "startProcessResponse");
                }
            }
        }
    }

    /**
     * Builds the note text from the two maps; a request type other than the two handled ones
     * yields an empty note.
     */
    private String getNote(final Map<String, String> idAgrNrMap, final Map<String, String> agrNrValidToMap, final String requestType) {
        StringBuilder note = new StringBuilder();
        if (ENLCDRequestType.REQ_OTHER_AGREEMENT.name().equals(requestType)) {
            note.append("Obchodník potvrdil k ukončení tato zajištění:\n");
            // IDs are sorted as strings, so "10" comes before "9"; each ID gets its own line with
            // its agreement number.
            List<String> ids = new ArrayList<>(idAgrNrMap.keySet());
            Collections.sort(ids);
            for (String id : ids) {
                note.append(id).append(" vztahující se ke smlouvě/smlouvám č. ").append(idAgrNrMap.get(id)).append("\n");
            }
        } else if (ENLCDRequestType.REQ_COLLATERAL_AGREEMENT.name().equals(requestType)) {
            // The agreement numbers are sorted once and used by both loops, so the nth date
            // belongs to the nth number: A1→d1 and A2→d2 render as "A1,A2" followed later by
            // "d1,d2".
            List<String> agrNrs = new ArrayList<>(agrNrValidToMap.keySet());
            Collections.sort(agrNrs);
            note.append("Dobrý den, \n");
            note.append("vzhledem ke skutečnosti, že ve vztahu ke smlouvě/smlouvám č. ");
            for (int i = 0; i < agrNrs.size(); i++) {
                note.append(agrNrs.get(i));
                if (i + 1 < agrNrs.size()) {
                    note.append(",");
                }
            }

            note.append(" dojde ke dni ");
            for (int i = 0; i < agrNrs.size(); i++) {
                note.append(agrNrValidToMap.get(agrNrs.get(i)));
                if (i + 1 < agrNrs.size()) {
                    note.append(",");
                }
            }

            note.append(" k vypršení data pro vznik zajištěných dluhů je v rámci tohoto WF nutné vyhotovit novou zajišťovací dokumentaci.");
        }
        // Caps the note at 4000 characters: a note of 4100 characters is cut to 3997 and gets
        // "...", ending at exactly 4000.
        if (note.length() > 3997) {
            logger.warn("Note length greater than 4000 char -> trim to 3997 + ...");
            note.setLength(3997);
            note.append("...");
        }
        return note.toString();
    }

}

/*
 * Exports CNQ notification queue entries by sending each one as a notification through the SOAP
 * notification service and then marking the entry as exported. process sends first, copies the
 * entry's fields into a CNQNotificationQueueDTO for the writer, adds the NOTIFICATION_EXPORTED
 * processing flag and saves the entry. send_1506_Notification builds a notification that expires
 * after one year, addressed to the entry's primary employee, and appends an entity link for each
 * distinct insurance id. Any failure is rethrown as ProcessFailedException, so a failed entry is
 * neither flagged nor saved here.
 */
package cz.talberia.colmanbatch.processor.notification;

import cz.talberia.colman.model.insurance.Insurance;
import cz.talberia.colman.model.notifications.CNQNotificationQueue;
import cz.talberia.colman_default.bom.v02.service.CSServiceResult;
import cz.talberia.colman_srev0001.services.notificationqueuenotification.v02_01.Fault;
import cz.talberia.colman_srev0001.services.notificationqueuenotification.v02_01.NotificationNew;
import cz.talberia.colman_srev0001.services.notificationqueuenotification.v02_01.NotificationQueueNotification;
import cz.talberia.colman_srev0001.services.notificationqueuenotification.v02_01.NotificationQueueNotification_Service;
import cz.talberia.colman_srev0001.services.notificationqueuenotification.v02_01.SaveNotificationRequest;
import cz.talberia.colman_srev0001.services.notificationqueuenotification.v02_01.SaveNotificationResponse;
import cz.talberia.colman_srev0001.services.notificationqueuenotification.v02_01.Target;
import cz.talberia.colman_srev0001.services.notificationqueuenotification.v02_01.UserIdentification;
import cz.talberia.colman_srev0001.services.notificationqueuenotification.v02_01.UserIdentifications;
import cz.talberia.colmanapi.batch.CSBatchManager;
import cz.talberia.colmanbatch.dto.notification.CNQNotificationQueueDTO;
import cz.talberia.colmanbatch.processor.ProcessFailedException;
import cz.talberia.colmanbatch.util.BatchUtil;
import cz.talberia.colmanejb.esbintegration.ServiceWrapper;
import cz.talberia.colmanejb.util.ConverterUtil;
import cz.talberia.colmanejb.util.PropertyURLUtil;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;
import hu.appello.webdp.api.exception.ValidationException;
import hu.appello.webdp.util.EJBHelper;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.item.ItemProcessor;

public class CNQNotificationQueueProcessor extends ServiceWrapper<NotificationQueueNotification>
        implements ItemProcessor<CNQNotificationQueue, CNQNotificationQueueDTO> {

    private static final Logger logger = LoggerFactory.getLogger(CNQNotificationQueueProcessor.class.getName());

    private final CSBatchManager batchManager = EJBHelper.getInstance().getEjb(CSBatchManager.class);

    /**
     * Added to the entry only after the notification has been accepted by the service.
     */
    public static final String NOTIFICATION_EXPORTED_PROC_FLAG = "NOTIFICATION_EXPORTED";

    private final MethodExecutionContext methodExecutionContext = BatchUtil.createExecutionContext();


    public CNQNotificationQueueProcessor() {
        // The port is obtained from a new generated service instance each time a processor is
        // created.
        super(NotificationQueueNotification.class, new NotificationQueueNotification_Service().getNotificationQueueNotification());
    }

    @Override
    public CNQNotificationQueueDTO process(CNQNotificationQueue item) throws Exception {

        CNQNotificationQueueDTO dto = null;
        // A null item yields a null DTO and no call to the service.
        if (item != null) {
            logger.info("Processing CNQ queue of " + item.getId());

            // Order matters: the flag is added and the entry saved only after
            // send_1506_Notification returns, so an entry whose send throws is not marked exported
            // and keeps no flag.
            try {
                // send notification
                send_1506_Notification(item);

                // create DTO object
                dto = new CNQNotificationQueueDTO();
                dto.setInsuranceAssetList(item.getInsuranceAssetList());
                dto.setEventId(item.getEventId());
                dto.setInsuranceCompanyId(item.getInsuranceCompanyId());
                dto.setInsuranceContractNumber(item.getInsuranceContractNumber());
                dto.setInsuranceList(item.getInsuranceList());
                dto.setDescription(item.getDescription());
                dto.setInsuranceValidTo(item.getInsuranceValidTo());
                dto.setPrimaryEmployeeUserName(item.getPrimaryEmployeeUserName());
                dto.setNotificationList(item.getNotificationList());

                // add processing flag
                batchManager.addProcessingFlag(NOTIFICATION_EXPORTED_PROC_FLAG, item);

                // save it or update
                batchManager.save(item, methodExecutionContext);

            } catch (Exception e) {
                // Only the message is logged; the full exception travels on as the cause of
                // ProcessFailedException.
                logger.error("Failed to process CNQ queue: " + e.getMessage());
                throw new ProcessFailedException(e.getMessage(), e);
            }
        }

        return dto;
    }

    private void send_1506_Notification(CNQNotificationQueue queue) throws Fault {

        // The creation date is the batch manager's system date; the expiration is one calendar
        // year later via Calendar.add, keeping the time of day.
        Date createDate = batchManager.getSystemDate();

        Calendar c = Calendar.getInstance();
        c.setTime(createDate);
        c.add(Calendar.YEAR, 1);

        Date expirationDate = c.getTime();

        // Prepares the service header before the port is called below.
        setMessageHeader();

        SaveNotificationRequest request = new SaveNotificationRequest();

        NotificationNew notificationNew = new NotificationNew();
        notificationNew.setCreationDate(ConverterUtil.toXMLGregorianCalendar(createDate));
        notificationNew.setExpirationDate(ConverterUtil.toXMLGregorianCalendar(expirationDate));
        notificationNew.setDomain("COLMAN");
        notificationNew.setSeverity("Normal");
        notificationNew.setSource("Process");
        notificationNew.setType("COLMAN");

        if (queue.getInsuranceList() != null && !queue.getInsuranceList().isEmpty()) {
            // With insurances, the message is the description, a newline, then one entity URL per
            // line; for example, the list "5,7" gives the description, the URL for 5 and the URL
            // for 7.
            StringBuilder msg = new StringBuilder(queue.getDescription()).append("\n");
            Map<String, String> urlParams = new HashMap<>(2);
            Set<String> linkedIds = new HashSet<>();

            // add a link for each insurance not yet linked in the message
            for (String id : queue.getInsuranceList().split(",")) {
                // Whole ids are compared, so 12 is not taken as linked by 123 or by a number in the
                // description. An id repeated in the list therefore gets only one link.
                if (linkedIds.add(id)) {
                    // The map is reused for each id and cleared first, so each URL is built only
                    // from that id's descriptor and id.
                    urlParams.clear();
                    // The list is split on commas without trimming, so an entry such as " 7" makes
                    // Long.valueOf throw NumberFormatException, which process turns into
                    // ProcessFailedException.
                    urlParams.put("entityDescriptor",
                            batchManager.find(Insurance.class, Long.valueOf(id))
                                    .getBusinessEntityDescriptorId());

                    urlParams.put("entityId", id);
                    msg.append(PropertyURLUtil.generateEtityUrlWithParameters(urlParams)).append("\n");
                }
            }

            notificationNew.setMessage(msg.toString());

        } else {
            // Without insurances, the message is just the description, with no links.
            notificationNew.setMessage(queue.getDescription());
        }

        request.setNotification(notificationNew);

        UserIdentification userId = new UserIdentification();
        // The notification targets a single user, the entry's primary employee.
        userId.setUsername(queue.getPrimaryEmployeeUserName());

        UserIdentifications userIds = new UserIdentifications();
        userIds.getUser().add(userId);

        Target target = new Target();
        target.setUsers(userIds);

        request.setTarget(target);

        SaveNotificationResponse response = getService().saveNotification(request);

        // Accepted only when a response with a status comes back and its result is OK or WRN; a
        // null response, a null status or any other result throws ValidationException, which
        // process wraps.
        if (!(response != null && response.getStatus() != null && (response.getStatus().getResult() == CSServiceResult.OK
                || response.getStatus().getResult() == CSServiceResult.WRN))) {
            throw new ValidationException(null, null, "cscollateral/saveNotificationErr");
        }
    }
}

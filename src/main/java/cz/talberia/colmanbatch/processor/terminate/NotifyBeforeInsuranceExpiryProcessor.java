/*
 * Loads each insurance by id and asks the insurance manager to send a notification before it
 * expires, passing one shared map of custom attributes. Three setters each store their value in a
 * field and also copy it into that map. They use the keys PROCESSING_FLAG, NOTIFY_EVENT_ID and
 * NOTIFICATION_REGULARITY. The map therefore holds only the entries whose setters have been called
 * before processing. Any exception from the manager is wrapped in ProcessFailedException carrying
 * the insurance id.
 */
package cz.talberia.colmanbatch.processor.terminate;

import cz.talberia.colman.model.insurance.Insurance;
import cz.talberia.colmanapi.batch.InsuranceBatchManager;
import cz.talberia.colmanbatch.processor.FaultTolerantItemProcessor;
import cz.talberia.colmanbatch.processor.ProcessFailedException;

import hu.appello.webdp.util.EJBHelper;

import java.util.HashMap;
import java.util.Map;

public class NotifyBeforeInsuranceExpiryProcessor extends FaultTolerantItemProcessor<Long, Insurance> {

    //key of the processing flag in custom attributes
    public static final String PROCESSING_FLAG = "processingFlag";

    //key of the notification event id in custom attributes
    public static final String NOTIFY_EVENT_ID = "notificationEventId";

    /**
     * Key for the notificationPriorDays value in customAttrs.
     */
    public static final String NOTIFICATION_REGULARITY = "notificationRegularity";

    private final InsuranceBatchManager insuranceBatchManager = EJBHelper.getInstance().getEjb(InsuranceBatchManager.class);

    /**
     * Filled only by the setters below and passed unchanged to every manager call. Setting a value
     * again overwrites its entry for all following items.
     */
    private final Map<String, Object> customAttrs = new HashMap<>();

    //processingFlag - passed to the notification in custom attributes
    private String processingFlag;

    //notification event id - passed to the notification in custom attributes
    private String notificationEventId;

    private Integer notificationPriorDays;

    public String getProcessingFlag() {
        return processingFlag;
    }

    /**
     * Besides the field, the value is put into customAttrs. A null argument stores a null entry
     * rather than leaving the key absent.
     */
    public void setProcessingFlag(String processingFlag) {
        this.processingFlag = processingFlag;
        customAttrs.put(PROCESSING_FLAG, processingFlag);
    }

    public String getNotificationEventId() {
        return notificationEventId;
    }

    public void setNotificationEventId(String notificationEventId) {
        this.notificationEventId = notificationEventId;
        customAttrs.put(NOTIFY_EVENT_ID, notificationEventId);
    }

    public Integer getNotificationPriorDays() {
        return notificationPriorDays;
    }

    /**
     * The prior-days value reaches the manager only through customAttrs, under the
     * notificationRegularity key.
     */
    public void setNotificationPriorDays(Integer notificationPriorDays) {
        this.notificationPriorDays = notificationPriorDays;
        customAttrs.put(NOTIFICATION_REGULARITY, notificationPriorDays);
    }

    @Override
    public String getErrorText(Long data) {
        return "Failed to process Insurance with id: " + data;
    }

    @Override
    public Insurance processItem(Long data) throws Exception {
        // An id with no insurance returns null, so nothing is sent and no error is raised.
        Insurance insurance = crudManager.find(Insurance.class, data);

        if (insurance == null) {
            return null;
        }
        // Only the manager call is wrapped. An exception from crudManager.find above propagates as
        // it is.
        try {
            return insuranceBatchManager.notifyBeforeInsuranceExpire(insurance, customAttrs);
        } catch (Exception e) {
            // The original exception is kept as the cause, and the message names the id, e.g.
            // "insurance ID: 42".
            throw new ProcessFailedException("Exception occured while sending notification about insurance ID: " + data, e);
        }

    }
}

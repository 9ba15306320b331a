/*
 * Loads each collateral by id and asks the termination manager to send a notification before its
 * expiry. Each call passes a notification number and a map of custom attributes. Both come from
 * setters that must run before processing. setNotifyPriorDays copies its value into the map under
 * the notificationRegularity key, so the map holds that entry only after the setter has been
 * called. A missing collateral yields null without any manager call.
 */
package cz.talberia.colmanbatch.processor.terminate;

import cz.talberia.colman.model.collateralsandassets.Collateral;
import cz.talberia.colmanapi.batch.CollateralTerminationBatchManager;
import cz.talberia.colmanbatch.processor.FaultTolerantItemProcessor;

import hu.appello.webdp.util.EJBHelper;

import java.util.HashMap;
import java.util.Map;

public class NotifyBeforeCollExpiryProcessor extends FaultTolerantItemProcessor<Long, Collateral> {

    /**
     * Key under which the prior-days value is put into customAttrs.
     */
    public static final String NOTIFICATION_REGULARITY = "notificationRegularity";

    private CollateralTerminationBatchManager collateralTerminationBatchManager = EJBHelper.getInstance().getEjb(CollateralTerminationBatchManager.class);

    private String notificationNo;
    private Integer notifyPriorDays;
    /**
     * A single map instance, filled only by setNotifyPriorDays and handed to every manager call.
     */
    private Map<String, Object> customAttrs = new HashMap<>();

    public String getNotificationNo() {
        return notificationNo;
    }

    public void setNotificationNo(String notificationNo) {
        this.notificationNo = notificationNo;
    }

    public Integer getNotifyPriorDays() {
        return notifyPriorDays;
    }

    public void setNotifyPriorDays(Integer notifyPriorDays) {
        this.notifyPriorDays = notifyPriorDays;
        // Calling the setter again replaces the entry for all later items. Passing null stores a
        // null value under the key rather than removing it.
        customAttrs.put(NOTIFICATION_REGULARITY, notifyPriorDays);
    }

    @Override
    public String getErrorText(Long dataId) {
        return "Failed to process Collateral with id: " + dataId;
    }

    @Override
    public Collateral processItem(Long dataId) throws Exception {
        // An id with no collateral returns null, so that item is dropped without a notification.
        Collateral collateral = crudManager.find(Collateral.class, dataId);
        if (collateral == null) {
            return null;
        }

        // The result is whatever the manager returns for this collateral.
        return collateralTerminationBatchManager.notifyBeforeInsuranceExpire(collateral, notificationNo, customAttrs);
    }
}

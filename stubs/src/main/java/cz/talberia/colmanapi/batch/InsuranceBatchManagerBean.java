// Stand-in for the core application's insurance batch manager.
package cz.talberia.colmanapi.batch;

import cz.talberia.colman.model.insurance.Insurance;
import cz.talberia.colmanapi.notification.CSNotificationManager;
import hu.appello.webdp.model.CodeBase;

import java.util.Date;
import java.util.Map;

import javax.ejb.EJB;
import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.commons.lang3.time.DateUtils;

@Stateless
@Local(InsuranceBatchManager.class)
public class InsuranceBatchManagerBean implements InsuranceBatchManager {

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;

    @EJB
    private CSBatchManager batchManager;

    @EJB
    private CSNotificationManager notificationManager;

    @Override
    public Insurance notifyBeforeInsuranceExpire(Insurance insurance, Map<String, Object> customAttrs) {
        Insurance managed = em.merge(insurance);
        notificationManager.sendNotification((String) customAttrs.get("notificationEventId"), managed.getId(),
                String.valueOf(customAttrs.get("notificationRegularity")));
        batchManager.addProcessingFlag((String) customAttrs.get("processingFlag"), managed);
        return managed;
    }

    @Override
    public Insurance terminateInsurance(Insurance insurance) {
        Insurance managed = em.merge(insurance);
        managed.setState("Terminated");
        batchManager.addProcessingFlag("INSURANCE_TERMINATED", managed);
        return managed;
    }

    @Override
    public Insurance checkInsuranceMonitoringDate(Insurance insurance, Date systemDate, CodeBase periodicityCodeBase) {
        Insurance managed = em.merge(insurance);
        Integer months = managed.getMonitoringPeriodicityMonths();
        if (months == null || months <= 0 || managed.getMonitoringDate() == null) {
            return managed;
        }
        while (!managed.getMonitoringDate().after(systemDate)) {
            managed.setMonitoringDate(DateUtils.addMonths(managed.getMonitoringDate(), months));
        }
        return managed;
    }
}

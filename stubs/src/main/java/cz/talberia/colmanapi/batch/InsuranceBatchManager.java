// Stand-in for the core application's insurance batch manager.
package cz.talberia.colmanapi.batch;

import cz.talberia.colman.model.insurance.Insurance;
import hu.appello.webdp.model.CodeBase;

import java.util.Date;
import java.util.Map;

public interface InsuranceBatchManager {

    /**
     * Records the notification event of customAttrs about the insurance and flags it with their processingFlag.
     */
    Insurance notifyBeforeInsuranceExpire(Insurance insurance, Map<String, Object> customAttrs);

    /**
     * Terminates the insurance and flags it INSURANCE_TERMINATED.
     */
    Insurance terminateInsurance(Insurance insurance);

    /**
     * Moves a monitoring date that has come by the system date on by the insurance's periodicity, past the system date.
     */
    Insurance checkInsuranceMonitoringDate(Insurance insurance, Date systemDate, CodeBase periodicityCodeBase);
}

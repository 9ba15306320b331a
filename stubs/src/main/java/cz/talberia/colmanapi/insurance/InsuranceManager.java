// Stand-in for the core application's insurance manager.
package cz.talberia.colmanapi.insurance;

import cz.talberia.colman.model.insurance.Insurance;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;

public interface InsuranceManager {

    /**
     * Releases the insurance (state RELEASED) for the reason given.
     */
    void releaseInsurance(Insurance insurance, String reason, MethodExecutionContext context);
}

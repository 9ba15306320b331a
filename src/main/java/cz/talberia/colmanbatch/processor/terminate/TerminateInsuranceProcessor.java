/*
 * Loads each insurance by id and asks the insurance manager to terminate it. Returns the manager's
 * result, or null when no insurance has that id.
 */
package cz.talberia.colmanbatch.processor.terminate;

import cz.talberia.colman.model.insurance.Insurance;
import cz.talberia.colmanapi.batch.InsuranceBatchManager;
import cz.talberia.colmanbatch.processor.FaultTolerantItemProcessor;

import hu.appello.webdp.util.EJBHelper;

public class TerminateInsuranceProcessor extends FaultTolerantItemProcessor<Long, Insurance> {

    private InsuranceBatchManager insuranceBatchManager;

    public TerminateInsuranceProcessor() {
        insuranceBatchManager = EJBHelper.getInstance().getEjb(InsuranceBatchManager.class);
    }

    @Override
    public String getErrorText(Long data) {
        return "Failed to process Insurance with id: " + data;
    }

    @Override
    public Insurance processItem(Long data) throws Exception {
        Insurance insurance = crudManager.find(Insurance.class, data);

        // A missing insurance skips the manager call and yields null, without raising an error.
        if (insurance == null) {
            return null;
        }

        // Returns the result of the manager's terminateInsurance call.
        return insuranceBatchManager.terminateInsurance(insurance);

    }
}

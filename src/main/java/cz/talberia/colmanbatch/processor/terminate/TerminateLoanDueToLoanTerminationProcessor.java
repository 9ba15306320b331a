/*
 * Terminates the collaterals of a loan that has itself been terminated, by passing the loan id to
 * the termination manager. Returns no output.
 */
package cz.talberia.colmanbatch.processor.terminate;

import cz.talberia.colmanapi.batch.CollateralTerminationBatchManager;
import cz.talberia.colmanbatch.processor.FaultTolerantItemProcessor;
import cz.talberia.colmanbatch.util.BatchUtil;

import hu.appello.webdp.util.EJBHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TerminateLoanDueToLoanTerminationProcessor extends FaultTolerantItemProcessor<Long, Object>{

    private static final Logger logger = LoggerFactory.getLogger(TerminateLoanDueToLoanTerminationProcessor.class);
    private CollateralTerminationBatchManager collateralTerminationBatchManager;


    public TerminateLoanDueToLoanTerminationProcessor() {
        collateralTerminationBatchManager = EJBHelper.getInstance().getEjb(CollateralTerminationBatchManager.class);
    }


    @Override
    public String getErrorText(Long loanId) {
        return "Failed to process loan with id: " + loanId;
    }

    @Override
    public Object processItem(Long loanId) throws Exception {

        // The loan id is passed without loading the loan here. A fresh default execution context
        // is built per item, with no offline flag. The processor then returns null.
        collateralTerminationBatchManager.doTerminateCollateralDueToLoanTerminationTask(loanId, BatchUtil.createExecutionContext());
        return null;
    }
}

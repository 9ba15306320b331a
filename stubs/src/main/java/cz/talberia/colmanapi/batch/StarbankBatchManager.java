// Stand-in for the core application's batch manager of the Starbank loans.
package cz.talberia.colmanapi.batch;

import cz.talberia.colman.model.loan.SBOverdraft2LoanStage;
import hu.appello.webdp.api.businessmethod.MethodExecutionContext;

/**
 * Merges the Starbank stage rows into the loans (source system SB), keyed by loan or account
 * number, and flags what changed ",MERGE" (",PRODUCT_CODE_CHANGED" where the product code changed).
 */
public interface StarbankBatchManager {

    /**
     * Clears the flags of the last run from the SB loans, their partners and partner roles.
     */
    CSBatchExecutionLogManager.BatchJobExitCode doLoansPreProcessTask(MethodExecutionContext context, int abortAfterFailureCount);

    CSBatchExecutionLogManager.BatchJobExitCode doLoansProcessTask(MethodExecutionContext context, int abortAfterFailureCount);

    CSBatchExecutionLogManager.BatchJobExitCode doOverdraftsProcessTask(MethodExecutionContext context, int abortAfterFailureCount);

    /**
     * Merges the letters of credit as bank guarantees.
     */
    CSBatchExecutionLogManager.BatchJobExitCode doLetterOfCreditProcessTask(MethodExecutionContext context, int abortAfterFailureCount);

    /**
     * Gives each co-debtor a CO_DEBTOR role on the SB loan of its loan number.
     */
    CSBatchExecutionLogManager.BatchJobExitCode doCoDebtorsProcessTask(MethodExecutionContext context, int abortAfterFailureCount);

    /**
     * Logs how many SB loans the run merged.
     */
    CSBatchExecutionLogManager.BatchJobExitCode doLoansPostProcessTask(MethodExecutionContext context, int abortAfterFailureCount);

    void fireLoanPostProcessRule(MethodExecutionContext context, Long loanId);

    void calculatePartnerDescription(MethodExecutionContext context, Long partnerId);

    void calculatePartnerRoleDescription(MethodExecutionContext context, Long partnerRoleId);

    /**
     * Ties the overdraft of the row's account number to the loan of its loan number that replaces
     * it, and flags the row ",SB_REPLACE_LOAN".
     */
    void doSBOverdraft2LoanProcessTask(SBOverdraft2LoanStage stage);
}

// Stand-in for the core application's batch manager of the Symbols loans.
package cz.talberia.colmanapi.batch;

import cz.talberia.colman.model.loan.BankGuaranteeLoan;
import cz.talberia.colman.model.loan.Loan;
import cz.talberia.colman.model.loan.MultiPurposeLine;
import cz.talberia.colman.model.loan.Overdraft;
import hu.appello.webdp.api.businessmethod.MethodExecutionContext;

/**
 * Merges the Symbols stage rows into the loans (source system SYMB), keyed by loan number, and
 * flags what changed ",MERGE" (",PRODUCT_CODE_CHANGED" where the product code changed).
 */
public interface SymbolBatchManager {

    /**
     * Clears the flags of the last run from the SYMB loans, their partners and partner roles.
     */
    CSBatchExecutionLogManager.BatchJobExitCode doLoansPreProcessTask(MethodExecutionContext context, int abortAfterFailureCount);

    /**
     * Merges the partners of the MPL groups stage, then the MPLs of the MPL stage.
     */
    CSBatchExecutionLogManager.BatchJobExitCode doMultiPurposeLineProcessTask(MethodExecutionContext context, int abortAfterFailureCount);

    /**
     * Merges the loans-and-guarantees stage: flagLoan "Y" gives a Loan, else a bank guarantee.
     */
    CSBatchExecutionLogManager.BatchJobExitCode doLoansAndGuaranteesProcessTask(MethodExecutionContext context, int abortAfterFailureCount);

    CSBatchExecutionLogManager.BatchJobExitCode doAccountsAndOverdraftsProcessTask(MethodExecutionContext context, int abortAfterFailureCount);

    /**
     * Merges the letters of credit as bank guarantees.
     */
    CSBatchExecutionLogManager.BatchJobExitCode doLettersOfCreditProcessTask(MethodExecutionContext context, int abortAfterFailureCount);

    /**
     * Gives the sub-loans of each MPL the MPL's collection bank account.
     */
    CSBatchExecutionLogManager.BatchJobExitCode propagateCollectionBankAccounts();

    /**
     * Logs how many SYMB loans the run merged.
     */
    CSBatchExecutionLogManager.BatchJobExitCode doLoansPostProcessTask(MethodExecutionContext context, int abortAfterFailureCount);

    void fireLoanPostProcessRule(MethodExecutionContext context, Long loanId);

    void calculatePartnerDescription(MethodExecutionContext context, Long partnerId);

    void calculatePartnerRoleDescription(MethodExecutionContext context, Long partnerRoleId);

    /**
     * Creates the TaskNotification 3029 of the loan, with its agreement number in extraField1.
     */
    void sendLoanNotificationTask(Loan loan);

    /**
     * Event 3032.
     */
    void sendBankGuaranteeLoanNotificationTask(BankGuaranteeLoan loan);

    /**
     * Event 3031.
     */
    void sendMultiPurposeLineNotificationTask(MultiPurposeLine loan);

    /**
     * Event 3030.
     */
    void sendOverdarftNotificationTask(Overdraft loan);
}

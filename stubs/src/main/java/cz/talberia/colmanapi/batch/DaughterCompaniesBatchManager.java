// Stand-in for the core application's daughter-companies batch manager.
package cz.talberia.colmanapi.batch;

import cz.talberia.colman.model.daughtercompanies.DCClientStage;
import cz.talberia.colmanapi.batch.dto.ods.DaughterCompaniesDTO;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;

public interface DaughterCompaniesBatchManager {

    /**
     * @param loanRow a loan row of the ODS, whose properties of the DC loan's names are copied
     * @return the DTO holding the DC loan of the row's source system and DWH key, the stored one if
     *         there is one, not saved
     */
    DaughterCompaniesDTO createDaughterCompaniesDTO(Object loanRow);

    /**
     * Makes the partner of the client's cluid, or updates it, and flags the client ,PROCESSED.
     */
    void mergePartners(DCClientStage clientStage);

    /**
     * Merges each DC loan into the loan of its source system and account number, making it where
     * there is none.
     */
    CSBatchExecutionLogManager.BatchJobExitCode doMergeDCLoansTask(MethodExecutionContext context, int abortAfterFailureCount);

    /**
     * Calls the stored procedure of that name, which merges the DC assets.
     */
    CSBatchExecutionLogManager.BatchJobExitCode doMergeDCAssetsTask(MethodExecutionContext context, int abortAfterFailureCount, String procedureToCall);
}

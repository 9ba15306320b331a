// Stand-in for the core application's accounting batch manager.
package cz.talberia.colmanapi.batch;

import cz.talberia.colman.model.accounting.PostingRecord;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;

import java.util.List;

public interface AccountingProcessingBatchManager {

    /**
     * @return the posting records of the business date, ordered by currency
     */
    List<PostingRecord> readAllPostingRecords();

    /**
     * Makes the posting records of the business date: each takes the balance of its account's last
     * earlier record as its previous balance and posts the difference.
     */
    CSBatchExecutionLogManager.BatchJobExitCode doAccountingProcessingTask(MethodExecutionContext context);

    /**
     * @return the account that balances the accounting documents, as posted (CB and the GL account
     *         number of the system property cscollateral/SapCollateralAccounting/balancingAccount)
     */
    String getBalancingAccount();
}

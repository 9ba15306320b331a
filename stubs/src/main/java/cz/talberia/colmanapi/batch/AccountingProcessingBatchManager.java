// Stand-in for the core application's accounting batch manager.
package cz.talberia.colmanapi.batch;

import cz.talberia.colman.model.accounting.PostingRecord;

import java.util.List;

public interface AccountingProcessingBatchManager {

    /**
     * @return all posting records, ordered by currency
     */
    List<PostingRecord> readAllPostingRecords();
}

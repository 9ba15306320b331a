/*
 * Loads all posting records on the first read and hands them out one currency group per read,
 * where a group is a run of consecutive records with the same currency. The grouping compares only
 * neighbours, so the manager's ordering decides whether each currency forms a single group. The
 * stream callbacks are empty, so nothing is saved for restart and the loaded groups are never
 * reset.
 */
package cz.talberia.colmanbatch.reader;

import cz.talberia.colman.model.accounting.PostingRecord;
import cz.talberia.colmanapi.batch.AccountingProcessingBatchManager;

import hu.appello.webdp.util.EJBHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.item.ExecutionContext;
import org.springframework.batch.item.ItemReader;
import org.springframework.batch.item.ItemStream;
import org.springframework.batch.item.ItemStreamException;

public class PostingRecordReader implements ItemReader<List<PostingRecord>>, ItemStream {
	
	private static final Logger logger = LoggerFactory.getLogger(PostingRecordReader.class);
	
	private AccountingProcessingBatchManager accountingProcessingBatchManager = EJBHelper.getInstance().getEjb(AccountingProcessingBatchManager.class);
	
	private Iterator<List<PostingRecord>> postingsPerCurrencyIterator;
	
	/**
	 * For currencies CZK, CZK, EUR, CZK this yields three groups: [CZK, CZK], [EUR], [CZK].
	 */
	private void readAllPostingRecords() {
		List<PostingRecord> allPostingRecords = accountingProcessingBatchManager.readAllPostingRecords();
		List<List<PostingRecord>> postingRecordsPerCurrency = new ArrayList<List<PostingRecord>>();
		
		String previousCurrency = "";
		List<PostingRecord> postingsPerCurrency = new ArrayList<PostingRecord>();
		for (int i = 0; i < allPostingRecords.size(); i++) {
			PostingRecord postingRecord = allPostingRecords.get(i);
			
			// The i==0 guard stops the first record from closing a group, which would be empty at
			// that point.
			if (!postingRecord.getCurrency().equals(previousCurrency) && !(i==0)) {
				postingRecordsPerCurrency.add(postingsPerCurrency);
				
				postingsPerCurrency = new ArrayList<PostingRecord>();
			}
			
			postingsPerCurrency.add(postingRecord);
			
			previousCurrency = postingRecord.getCurrency();
		}
		// The last open group is added after the loop; with no records it is a single empty list.
		postingRecordsPerCurrency.add(postingsPerCurrency);
		
		postingsPerCurrencyIterator = postingRecordsPerCurrency.iterator();
	}

	@Override
	public synchronized List<PostingRecord> read() throws Exception {
		// A null iterator marks the first call; later calls keep the same iterator, so records are
		// fetched once per reader instance.
		if (postingsPerCurrencyIterator == null) {
			readAllPostingRecords();
		}
		
		if (postingsPerCurrencyIterator.hasNext()) {
			List<PostingRecord> postingRecords = postingsPerCurrencyIterator.next();
			if (postingRecords.size() == 0) {
				// an empty group ends the reading
				return null;
			}
			return postingRecords;
		}
		else {
			return null;
		}
	}

	@Override
	public void close() throws ItemStreamException {
	}

	@Override
	public void open(ExecutionContext context) throws ItemStreamException {
	}

	@Override
	public void update(ExecutionContext context) throws ItemStreamException {
	}

}

/*
 * Turns each per-currency list of posting records into one accounting document for a Spring Batch
 * chunk step, or returns null so the step filters the list out. process drops lists whose amounts
 * are all zero. getExpandedPostingRecordsList then uses getSplitPostingRecords and
 * clonePostingRecord to split any record whose document or base amount is over the posting limit.
 * fillPostingTransactionStructureDTOList turns the records into sorted transaction lines. The
 * system date, balancing account and file name are fetched once in the constructor, while
 * currencyGroupNumber is state kept across calls that numbers the documents this instance emits,
 * in call order.
 */
package cz.talberia.colmanbatch.task.accounting;

import cz.talberia.colman.model.accounting.PostingRecord;
import cz.talberia.colmanapi.batch.AccountingProcessingBatchManager;
import cz.talberia.colmanapi.batch.CSBatchManager;
import cz.talberia.colmanbatch.dto.sap.AccountingDocumentHeaderDTO;
import cz.talberia.colmanbatch.dto.sap.AccountingDocumentStructureDTO;
import cz.talberia.colmanbatch.dto.sap.PostingTransactionStructureDTO;
import cz.talberia.colmanbatch.util.CSOPSFile;
import cz.talberia.colmanbatch.writer.ExportItemWriter;

import hu.appello.webdp.util.CollectionUtils;
import hu.appello.webdp.util.EJBHelper;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.springframework.batch.item.ItemProcessor;

public class AccountingDocumentCreatorTask implements ItemProcessor<List<PostingRecord>, AccountingDocumentStructureDTO> {

	private Date systemDate;
	private String lineSeparator;

	/**
	 * Largest absolute amount a record may carry in either currency before it is split.
	 */
	private static final BigDecimal MAX_POSTING_VALUE= new BigDecimal("99999999999.99");
	/**
	 * Each full split piece carries this amount in the larger currency; it sits 9.99 below
	 * MAX_POSTING_VALUE.
	 */
	private static final BigDecimal NICE_SPLIT_POSTING_VALUE= new BigDecimal("99999999990.00");
	private static final BigDecimal MINUS_ONE=new BigDecimal("-1");

	/**
	 * Sorting compares each line's account against this value to move balancing lines to the ends.
	 */
	private final String balancingAccount;

	/**
	 * Starts at 1 and rises only after a document with at least two lines is returned, so skipped
	 * lists use no number; it feeds every line's group number and XBLNR.
	 */
	private int currencyGroupNumber=1;
	private int processedItems=0;

	private final String filename;

	/**
	 * Reads the system date and balancing account from EJB managers once per instance. If the
	 * writer's CSOPS file has no date yet, it gets the system date first, so the file name never
	 * formats a null date; the name is CM, the formatted date, a dot and the day sequence.
	 */
	public AccountingDocumentCreatorTask(ExportItemWriter exportItemWriter){

		CSBatchManager batchManager = EJBHelper.getInstance().getEjb(CSBatchManager.class);
		systemDate = batchManager.getSystemDate();

		AccountingProcessingBatchManager accountingProcessingBatchManager = EJBHelper.getInstance().getEjb(AccountingProcessingBatchManager.class);
		balancingAccount = accountingProcessingBatchManager.getBalancingAccount();

		if(exportItemWriter.getCsopsFile().getDate()==null){
			exportItemWriter.getCsopsFile().setDate(systemDate);
		}
		this.filename=String.format("CM%s.%s", CSOPSFile.dateFormat.format(exportItemWriter.getCsopsFile().getDate()),exportItemWriter.getCsopsFile().getDaySequenceForHeader());
	}
	/**
	 * Returning null, for an all-zero list or one yielding fewer than two lines, makes Spring
	 * Batch filter the item instead of writing it.
	 */
	@Override
	public AccountingDocumentStructureDTO process(List<PostingRecord> postingRecordsPerCurrency) throws Exception {

		// Ak su vsetky sumy v danej mene nula skipni prvok v items
		boolean allZeros=true;
		for(PostingRecord postingRecord : postingRecordsPerCurrency){
			if(postingRecord.getPostedValue().compareTo(BigDecimal.ZERO)!=0){
				allZeros=false;
				break;
			}
		}
		if(allZeros){
			return null;
		}

		// The line separator must be set before processing, since it is passed to every document
		// built here.
		AccountingDocumentStructureDTO accountingDocumentStructureDTO = new AccountingDocumentStructureDTO(lineSeparator);
		accountingDocumentStructureDTO.setAccountingDocumentHeaderDTO(new AccountingDocumentHeaderDTO());

		List<PostingRecord> expandedPostingRecordsPerCurrency = getExpandedPostingRecordsList(postingRecordsPerCurrency);

		List<PostingTransactionStructureDTO> postingTransactionStructureDTOList = fillPostingTransactionStructureDTOList(expandedPostingRecordsPerCurrency);
		if(postingTransactionStructureDTOList.size()<2){
			// ak by sa docital len jeden structureDTP vratime null, ako by sme skipli dany item
			return null;
		}
		// Incremented only after the lines are built, so this document's lines carry the current
		// number and the next document gets the next one.
		currencyGroupNumber++;
		accountingDocumentStructureDTO.setPostingTransactionStructureDTOList(postingTransactionStructureDTOList);

		return accountingDocumentStructureDTO;
	}

	/**
	 * Keeps records within the limit as they are and replaces larger ones by their split pieces,
	 * keeping input order. Signs are stripped for the comparisons and the split works on absolute
	 * values. Afterwards the sign goes back on both the original record and every piece, so the
	 * pieces sum to the signed original.
	 */
	private List<PostingRecord> getExpandedPostingRecordsList(List<PostingRecord> postingRecordsPerCurrency){
		List<PostingRecord> expandedPostingRecords = new ArrayList<>();
		for(PostingRecord postingRecord : postingRecordsPerCurrency){

			BigDecimal valInDocCurrency = postingRecord.getPostedValue();
			BigDecimal valueInBaseCurrency = postingRecord.getPostedValueBCCY();

			// Pre porovnávanie GT-LT musia byt hodnoty kladne
			if(valInDocCurrency!=null && valInDocCurrency.compareTo(BigDecimal.ZERO)<0){
				valInDocCurrency=valInDocCurrency.negate();
			}
			if(valueInBaseCurrency!=null && valueInBaseCurrency.compareTo(BigDecimal.ZERO)<0){
				valueInBaseCurrency = valueInBaseCurrency.negate();
			}

			// ak je suma v zakladnej mene alebo v mene dokladu vacsia ako MAX_POSTING_VALUE,
			// rozbijem to na viacej itemov po NICE_SPLIT_POSTING_VALUE (plus zvysok)
			if(valueInBaseCurrency.abs().compareTo(MAX_POSTING_VALUE)<=0 && valInDocCurrency.abs().compareTo(MAX_POSTING_VALUE)<=0){
				expandedPostingRecords.add(postingRecord);
				continue;
			}

			// The sign comes from the document-currency value alone and is later applied to both
			// currencies.
			boolean negativePostedValue = postingRecord.getPostedValue().doubleValue()<0;

			postingRecord.setPostedValue(postingRecord.getPostedValue().abs());
			postingRecord.setPostedValueBCCY(postingRecord.getPostedValueBCCY().abs());

			// The comparison tells the splitter which currency is larger: positive for the
			// document currency, negative for the base currency, zero when equal.
			List<PostingRecord> splitPostingRecords = getSplitPostingRecords(postingRecord,valInDocCurrency.compareTo(valueInBaseCurrency));

			if(negativePostedValue){
				// The original record was mutated to absolute values above, so its signs are
				// restored here; only the pieces go into the result.
				postingRecord.setPostedValue(postingRecord.getPostedValue().multiply(MINUS_ONE));
				postingRecord.setPostedValueBCCY(postingRecord.getPostedValueBCCY().multiply(MINUS_ONE));

				for(PostingRecord splitPostingRecord : splitPostingRecords){
					splitPostingRecord.setPostedValue(splitPostingRecord.getPostedValue().multiply(MINUS_ONE));
					splitPostingRecord.setPostedValueBCCY(splitPostingRecord.getPostedValueBCCY().multiply(MINUS_ONE));
				}
			}

			expandedPostingRecords.addAll(splitPostingRecords);

		}
		return expandedPostingRecords;
	}

	/**
	 * Cuts the larger currency into NICE_SPLIT_POSTING_VALUE pieces plus a remainder, and the
	 * other currency into that piece times their ratio, rounded up to cents. Example: document
	 * 200,000,000,000.00 with base 100,000,000,000.00 gives rate 0.5 and other-currency piece
	 * 49,999,999,995.00. Two full pieces leave remainders 20 and 10, so the result is
	 * (99,999,999,990, 49,999,999,995) twice plus (20, 10), which sums back to both originals.
	 */
	private List<PostingRecord> getSplitPostingRecords(PostingRecord postingRecord, int valInDocCurrencyLarger){

		List<PostingRecord> expandedPostingRecords = new ArrayList<>();
		BigDecimal sumOfPostedValues=BigDecimal.ZERO;
		BigDecimal sumOfPostedBCCYValues=BigDecimal.ZERO;

		BigDecimal remainder;
		BigDecimal remainderForOtherCurrency;

		BigDecimal conversionRate;
		if(valInDocCurrencyLarger>0){
			// Values pass through double here, so remainders and the rate can carry binary
			// fractions; the correction at the end of the method absorbs any difference.
			remainder = new BigDecimal(postingRecord.getPostedValue().doubleValue());
			remainderForOtherCurrency = new BigDecimal(postingRecord.getPostedValueBCCY().doubleValue());
			conversionRate=new BigDecimal(postingRecord.getPostedValueBCCY().doubleValue()/postingRecord.getPostedValue().doubleValue());
		}

		else if(valInDocCurrencyLarger<0){
			remainder = new BigDecimal(postingRecord.getPostedValueBCCY().doubleValue());
			remainderForOtherCurrency = new BigDecimal(postingRecord.getPostedValue().doubleValue());
			conversionRate=new BigDecimal(postingRecord.getPostedValue().doubleValue()/postingRecord.getPostedValueBCCY().doubleValue());
		}else{
			remainder = new BigDecimal(postingRecord.getPostedValueBCCY().doubleValue());
			remainderForOtherCurrency = remainder;
			conversionRate=BigDecimal.ONE;
		}

		BigDecimal constantForOtherCurrency = NICE_SPLIT_POSTING_VALUE.multiply(conversionRate);
		// Rounding up can make each full piece's other-currency amount exceed its exact share,
		// which leaves less for the final piece.
		constantForOtherCurrency = constantForOtherCurrency.setScale(2, BigDecimal.ROUND_UP);

		// Strictly greater: a remainder exactly equal to the piece size becomes the final
		// remainder piece below.
		while(remainder.compareTo(NICE_SPLIT_POSTING_VALUE)>0){
			PostingRecord splitPostingRecord = clonePostingRecord(postingRecord);

			if(valInDocCurrencyLarger>=0){
				splitPostingRecord.setPostedValue(NICE_SPLIT_POSTING_VALUE);
				splitPostingRecord.setPostedValueBCCY(constantForOtherCurrency);
			}else{
				splitPostingRecord.setPostedValue(constantForOtherCurrency);
				splitPostingRecord.setPostedValueBCCY(NICE_SPLIT_POSTING_VALUE);
			}

			sumOfPostedValues=sumOfPostedValues.add(splitPostingRecord.getPostedValue());
			sumOfPostedBCCYValues=sumOfPostedBCCYValues.add(splitPostingRecord.getPostedValueBCCY());
			expandedPostingRecords.add(splitPostingRecord);
			remainder= remainder.subtract(NICE_SPLIT_POSTING_VALUE);
			if(conversionRate.equals(BigDecimal.ONE)){
				remainderForOtherCurrency=remainder;
			}else{
				remainderForOtherCurrency=remainderForOtherCurrency.subtract(constantForOtherCurrency);
			}
		}

		// Pridám posledný item splitPostingRecord pre zvysok
		if(remainder.compareTo(BigDecimal.ZERO)>0){
			PostingRecord splitPostingRecord = clonePostingRecord(postingRecord);
			if(valInDocCurrencyLarger>=0){
				splitPostingRecord.setPostedValue(remainder);
				splitPostingRecord.setPostedValueBCCY(remainderForOtherCurrency);
			}else{
				splitPostingRecord.setPostedValue(remainderForOtherCurrency);
				splitPostingRecord.setPostedValueBCCY(remainder);
			}
			expandedPostingRecords.add(splitPostingRecord);
			sumOfPostedValues=sumOfPostedValues.add(splitPostingRecord.getPostedValue());
			sumOfPostedBCCYValues=sumOfPostedBCCYValues.add(splitPostingRecord.getPostedValueBCCY());
		}

		//Poslednemu plitPostingRecord upravim hodnotu polozky na rozdiel v porovnani s povodnym expandnutym recordom z DB
		BigDecimal calcErrPostedValue= postingRecord.getPostedValue().subtract(sumOfPostedValues);
		BigDecimal calcErrPostedBCCYValue=postingRecord.getPostedValueBCCY().subtract(sumOfPostedBCCYValues);
		// Only the last piece absorbs the gap between the original values and the pieces' sums, so
		// the pieces total exactly the original amounts in both currencies; with no pieces nothing
		// is adjusted.
		if(CollectionUtils.isNotEmpty(expandedPostingRecords)){
			PostingRecord lastRecord= expandedPostingRecords.get(expandedPostingRecords.size()-1);
			if(calcErrPostedValue.compareTo(BigDecimal.ZERO)!=0){
				lastRecord.setPostedValue(lastRecord.getPostedValue().add(calcErrPostedValue));
			}
			if(calcErrPostedBCCYValue.compareTo(BigDecimal.ZERO)!=0){
				lastRecord.setPostedValueBCCY(lastRecord.getPostedValueBCCY().add(calcErrPostedBCCYValue));
			}
		}

		return expandedPostingRecords;
	}

	private PostingRecord clonePostingRecord(PostingRecord postingRecord){
		//Nesika plne CLONOVANIE, to je len z toho dovodu aby som si nastavil Posted Values, takze staci stare settery, nebudem do toho tlacit prevod z PostingRecord na string a spat:)
		PostingRecord clonedPostingRecord = new PostingRecord();
		clonedPostingRecord.setPostedValueBCCY(postingRecord.getPostedValueBCCY());
		clonedPostingRecord.setPostedValue(postingRecord.getPostedValue());
		clonedPostingRecord.setPreviousBalanceBCCY(postingRecord.getPreviousBalanceBCCY());
		clonedPostingRecord.setPreviousBalance(postingRecord.getPreviousBalance());
		clonedPostingRecord.setCurrency(postingRecord.getCurrency());
		clonedPostingRecord.setBalance(postingRecord.getBalance());
		clonedPostingRecord.setBalanceBCCY(postingRecord.getBalanceBCCY());
		clonedPostingRecord.setCostCentre(postingRecord.getCostCentre());
		clonedPostingRecord.setProfitCentre(postingRecord.getProfitCentre());
		clonedPostingRecord.setGlAccountNumber(postingRecord.getGlAccountNumber());
		clonedPostingRecord.setPostingBatch(postingRecord.getPostingBatch());
		clonedPostingRecord.setPostingDate(postingRecord.getPostingDate());
		clonedPostingRecord.setTradingPartnerId(postingRecord.getTradingPartnerId());
		return clonedPostingRecord;
	}

	/**
	 * Builds one line per record with the system date passed for both dates, posting key 50 for
	 * zero or positive amounts and 40 for negative ones, and account CB plus the GL account
	 * number, then sorts the lines.
	 */
	private List<PostingTransactionStructureDTO> fillPostingTransactionStructureDTOList(List<PostingRecord> postingRecordsPerCurrency){

		List<PostingTransactionStructureDTO> postingTransactionStructureDTOList = new ArrayList<>();

		for(PostingRecord postingRecord : postingRecordsPerCurrency){

			// All lines of one document share the same reference and group number, which is
			// incremented once per document that process passes on.
			String XBLNR="CM" +  new SimpleDateFormat("yyMMdd").format(systemDate) + "-" +  postingRecord.getCurrency() + "-" + String.valueOf(currencyGroupNumber);

			PostingTransactionStructureDTO postingTransactionStructureDTO = new PostingTransactionStructureDTO(currencyGroupNumber,systemDate,systemDate,postingRecord.getCurrency(),
					XBLNR, filename, postingRecord.getPostedValue().compareTo(BigDecimal.ZERO)>=0?"50":"40", "CB" + postingRecord.getGlAccountNumber(),postingRecord.getPostedValue(),
					postingRecord.getPostedValueBCCY() ,postingRecord.getTradingPartnerId());

			postingTransactionStructureDTOList.add(postingTransactionStructureDTO);
		}

		// Kladny balancingAccount ide na zaciatok, zaporny na koniec, ostatne podla sumy
		Collections.sort(postingTransactionStructureDTOList, new Comparator<PostingTransactionStructureDTO>() {

			// Balancing lines keyed 50 sort first and balancing lines keyed 40 sort last. All
			// other lines ascend by WRBTR, negated for lines not keyed 50.
			@Override
			public int compare(PostingTransactionStructureDTO o1, PostingTransactionStructureDTO o2) {
				boolean o1Positive = "50".equals(o1.getNEWBS());
				boolean o2Positive = "50".equals(o2.getNEWBS());
				boolean o1IsBalancing = o1.getNEWKO().equals(balancingAccount);
				boolean o2IsBalancing = o2.getNEWKO().equals(balancingAccount);

				boolean o1IsPosBalancing = o1IsBalancing && o1Positive;
				boolean o1IsNegBalancing = o1IsBalancing && !o1Positive;

				boolean o2IsPosBalancing = o2IsBalancing && o2Positive;
				boolean o2IsNegBalancing = o2IsBalancing && !o2Positive;

				if (o1IsPosBalancing && !o2IsPosBalancing)
					return -1;

				if (o2IsPosBalancing && !o1IsPosBalancing)
					return 1;

				if (o1IsNegBalancing && !o2IsNegBalancing)
					return 1;

				if (o2IsNegBalancing && !o1IsNegBalancing)
					return -1;

				// E.g. a 50 line with WRBTR 3 and a 40 line with WRBTR 5 compare as 3 against -5,
				// so the 40 line comes first.
				return (o1Positive ? o1.getWRBTR() : o1.getWRBTR().negate()).compareTo(o2Positive ? o2.getWRBTR() : o2.getWRBTR().negate());
			}			        	
		});

		return postingTransactionStructureDTOList;
	}


	public String getLineSeparator() {
		return lineSeparator;
	}

	public void setLineSeparator(String lineSeparator) {
		this.lineSeparator = lineSeparator;
	}
}

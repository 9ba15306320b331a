/*
 * Buffers every item the step hands over and writes the export only when the step ends, as one or
 * more XML documents built around a JAXB-marshalled header. beforeStep picks the file date and a
 * day sequence number, which comes from earlier runs of the same job today unless a parameter
 * fixes it, and points the inherited flat-file writer at the file. afterStep cuts the buffered
 * items into slices of at most maxItemCount, and each slice goes to its own file with the next
 * sequence number. writeExportFile wraps each slice by editing the XML of its first and last
 * items, which are cast to CpsNotificationQueueDTO whatever T is.
 */
package cz.talberia.colmanbatch.writer;

import com.sun.xml.bind.marshaller.NamespacePrefixMapper;

import cz.talberia.colman.model.batchprocessing.CSBatchExecutionLog;
import cz.talberia.colman.model.notification.cps.HeaderType;
import cz.talberia.colmanbatch.dto.notification.CpsNotificationQueueDTO;
import cz.talberia.colmanbatch.util.BatchUtil;
import cz.talberia.colmanejb.util.ConcurrentSimpleDateFormat;
import cz.talberia.colmanejb.util.ConverterUtil;

import hu.appello.webdp.ejb.core.CrudManager;
import hu.appello.webdp.util.EJBHelper;

import java.io.StringWriter;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

import org.springframework.batch.core.ExitStatus;
import org.springframework.batch.core.StepExecution;
import org.springframework.util.Assert;

/**
 * This item writer extends the definition of {@link ExportItemWriter} to necessities of the CPSNotificationExport job
 * 
 */
public class CPSNotificationItemWriter<T> extends ExportItemWriter<T> {

	
	private final Marshaller jaxbMarshaller;
	
	private static final String DEFAULT_LINE_SEPARATOR = System.getProperty("line.separator");

	/**
	 * Kept apart from the superclass copy so the hand-built envelope uses the same separator as
	 * the file's lines; it changes only through setLineSeparator.
	 */
	private String lineSeparator = DEFAULT_LINE_SEPARATOR;
	
	private static final ConcurrentSimpleDateFormat DATE_FORMAT = new ConcurrentSimpleDateFormat("yyyy-MM-dd");
	
	/**
	 * Static, so the setter changes the slice size for every instance in the JVM; by default 10000
	 * items go to one file.
	 */
	private static int maxItemCount = 10000;
	
	private static final String WRITTEN_STATISTICS_NAME = "written";
	
	/**
	 * Grows with every chunk for the life of the instance; afterStep reads it, and writeExportFile
	 * rewrites the XML of the items stored in it.
	 */
	List<T> allItems = new ArrayList<>();
	
	private static final CrudManager crudManager = EJBHelper.getInstance().getEjb(CrudManager.class);
	
	private static final String XMLNS = 
			" xmlns:tns=\"http://schemas.bank.example/cps/imports/collateral/v1\"";
	
	public static int getMaxItemCount() {
		return maxItemCount;
	}

	public static void setMaxItemCount(int maxItemCount) {
		CPSNotificationItemWriter.maxItemCount = maxItemCount;
	}
	
	public CPSNotificationItemWriter() throws JAXBException{
		super();
		jaxbMarshaller = JAXBContext.newInstance(HeaderType.class).createMarshaller();
		jaxbMarshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
		// Fragment mode and the disabled declaration reduce the marshalled header to a bare
		// element, which is pasted into the middle of the envelope built by hand.
		jaxbMarshaller.setProperty(Marshaller.JAXB_FRAGMENT, Boolean.TRUE);
		jaxbMarshaller.setProperty("com.sun.xml.bind.xmlDeclaration", Boolean.FALSE);
		// Forces the prefix "tns" for every namespace, so the header's elements carry the same
		// prefix as the hand-written envelope tags.
		jaxbMarshaller.setProperty("com.sun.xml.bind.namespacePrefixMapper", new NamespacePrefixMapper() {
			@Override
			public String getPreferredPrefix(String namespaceUri, String suggestion, boolean requirePrefix) {
				return "tns";
			}
		});
		// Non-transactional so the lines written from afterStep, outside any chunk, go straight to
		// the file instead of waiting for a transaction commit; with shouldDeleteIfEmpty, a file
		// that ends with no lines is removed on close.
		setTransactional(false);
		setShouldDeleteIfEmpty(true);
	}

	/**
	 * Collects the items; the export file itself is written in {@link #afterStep(StepExecution)}.
	 */
	@Override
	public void write(List<? extends T> items) throws Exception {
		// Nothing reaches the file here; keeping all items until afterStep is what lets the writer
		// count them and split them into files.
		allItems.addAll(items);
	}
	
	@Override
	public void beforeStep(StepExecution stepExecution) {
		this.stepExecution = stepExecution;
		Assert.notNull(csopsFile, "File must be not null");
		// A date job parameter wins; without one the system date from the batch manager is used.
		Date dateParam = BatchUtil.getDateParam(stepExecution.getJobExecution(), false);
		this.csopsFile.setDate(dateParam != null ? dateParam : batchManager.getSystemDate());

		// Midnight of the current day (milliseconds are left as they are), so the query below
		// finds only runs finished today.
		Calendar finished = Calendar.getInstance();
		finished.set(Calendar.MINUTE, 0);
		finished.set(Calendar.SECOND, 0);
		finished.set(Calendar.HOUR_OF_DAY, 0);
		
		Map<String,Object> params = new HashMap<>();
		params.put("jobName", "CPSNotificationExport");
		params.put("finished", finished.getTime());
		params.put("thisId", stepExecution.getJobParameters().getLong("batchExecutionLogID"));
		Long daySeqParam = BatchUtil.getDaySeqParam(stepExecution.getJobExecution(), false);
		if(daySeqParam == null) {
			// Earlier runs of this job that finished today, excluding the current run's own log
			// entry.
			List<CSBatchExecutionLog> logs = crudManager.runJPQLQuery("SELECT b FROM CSBatchExecutionLog b WHERE jobName = :jobName AND finished > :finished and id != :thisId ", CSBatchExecutionLog.class, params);
			int daySequenceNo = 1;
			if(logs != null && !logs.isEmpty()) {
				int maxSequenceNo = 0;
				for(CSBatchExecutionLog log : logs) {
		            if(log.getDayOrder() != null) {
		            	// Only the digits are kept and leading zeros are dropped, keeping a lone
		            	// zero; for example "003" becomes 3.
		            	int sequenceNo = Integer.parseInt(log.getDayOrder().replaceAll("[^\\d]", "").replaceFirst("^0+(?!$)", ""));
		            	if(sequenceNo > maxSequenceNo) {
		            		maxSequenceNo = sequenceNo;
		            	}
		            }
				}
				// For example, today's runs with day orders 1 and 3 give 4; no runs, or only runs
				// without a day order, give 1.
				daySequenceNo = maxSequenceNo + 1;
			}
			this.csopsFile.setDaySequenceNo(daySequenceNo);
		} else {
			this.csopsFile.setDaySequenceNo(daySeqParam.intValue());
		}
		
		this.csopsFile.createIfNotExists(pathToResource);
		this.setResource(resourceLoader.getResource("file://" + pathToResource + this.csopsFile.getFileName()));
		
	}
	
	/**
	 * Sets the line separator used to separate lines, also inside the generated XML.
	 * 
	 */
	@Override
	public void setLineSeparator(String lineSeparator) {
		this.lineSeparator = lineSeparator;
		super.setLineSeparator(lineSeparator);
	}
	
	@Override
	public ExitStatus afterStep(StepExecution stepExecution) {
		boolean success = true;
		
		// An empty step still produces a file: one placeholder DTO carries an envelope with an
		// empty requirements element and a header count of zero.
		if(allItems.isEmpty()){
			try {
				List<T> items = new ArrayList<>();
				items.add((T) new CpsNotificationQueueDTO());
				writeExportFile(items, true);			
			} catch (Exception e) {
				logger.error(e.getMessage(), e);
				success = false;
			}				
		}else{
			try {
				int from = 0;
				int to = 0;
				int counter = 0;
				while(from < allItems.size()){
					// counter is zero at the start of every pass, so each slice holds at most
					// maxItemCount items.
					to = from + (maxItemCount - counter);
					to = to > allItems.size() ? allItems.size() : to;
					writeExportFile(allItems.subList(from, to), false);
					counter = counter + (to - from);
					from = to;
					// Trace with the default 10000 and 25000 items: slices 0-10000 and 10000-20000
					// each fill a file and trigger a rollover, and 20000-25000 ends the loop in a
					// third file numbered two above the first. With exactly 10000 items from has
					// reached the end, so no empty extra file is opened.
					if(counter == maxItemCount && from < allItems.size()){
						// The current file is closed before the next sequence number and resource
						// are set, and the writer is reopened on the new file after the "written"
						// entry is reset to 0.
						super.close();
						counter = 0;
						csopsFile.setDaySequenceNo(csopsFile.getDaySequenceNo() + 1);
						csopsFile.createIfNotExists(pathToResource);
						setResource(resourceLoader.getResource("file://" + pathToResource + csopsFile.getFileName()));
						stepExecution.getExecutionContext().putLong(WRITTEN_STATISTICS_NAME, 0L);
						super.open(stepExecution.getExecutionContext());
					}
				}
			} catch (Exception e) {
				// An error stops the remaining slices; it is logged and turns the exit status into
				// FAILED.
				logger.error(e.getMessage(), e);
				success = false;
			}		
		}
		

		
		// Runs even after a failure, so the execution log is saved with the day sequence of the
		// last file opened and the step's read count.
		super.afterStep(stepExecution);

		// The COMPLETED returned by the superclass is ignored.
		return success ? ExitStatus.COMPLETED : ExitStatus.FAILED;
	}
	
	/**
	 * Wraps the items into the XML envelope with header and writes them to the export file.
	 */
	private void writeExportFile(List<? extends T> items, boolean isEmptyFile) throws Exception {
		if(items != null && !items.isEmpty()){
			HeaderType header = new HeaderType();
			header.setGenerateDate(ConverterUtil.toXMLGregorianCalendar(new Date()));
			// The placeholder of an empty file is not counted; otherwise the header reports the
			// slice size.
			header.setNumberOfReq(isEmptyFile ? BigInteger.ZERO : BigInteger.valueOf(items.size()));
			header.setUniqueNumber(Long.toString(new Date().getTime()));
			StringWriter headerXML = new StringWriter();
			
			jaxbMarshaller.marshal(header, headerXML);
			if(isEmptyFile){
				// The placeholder's own XML is discarded and replaced by the whole empty document.
				CpsNotificationQueueDTO headerItem = (CpsNotificationQueueDTO) items.get(0);
				headerItem.setNotificationXML(
					"<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + lineSeparator
					+ "<tns:collateralImportRequest" + XMLNS + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:schemaLocation=\"https://wiki.example/confluence/extcontent/colman/svn-trunk//documentation/integration/exports/cps/BECPS0001_Notifications_Export/collateralImportBatch.xsd\">" + lineSeparator
					+ headerXML.toString() + lineSeparator
					+ "<tns:requirements>" + lineSeparator
					+ "</tns:requirements>" + lineSeparator
					+ "</tns:collateralImportRequest>"	
				);					
			}else{
				CpsNotificationQueueDTO headerItem = (CpsNotificationQueueDTO) items.get(0);
				// The opening of the document is put in front of the first item's XML.
				headerItem.setNotificationXML(
						"<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + lineSeparator
						+ "<tns:collateralImportRequest" + XMLNS + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:schemaLocation=\"https://wiki.example/confluence/extcontent/colman/svn-trunk//documentation/integration/exports/cps/BECPS0001_Notifications_Export/collateralImportBatch.xsd\">" + lineSeparator
						+ headerXML.toString() + lineSeparator
						+ "<tns:requirements>" + lineSeparator
						+ headerItem.getNotificationXML()	
					);					
				
				// In a one-item slice this is the same item as headerItem, so it ends up with the
				// opening tags and then, appended after them, the closing tags.
				CpsNotificationQueueDTO footerItem = (CpsNotificationQueueDTO) items.get(items.size() - 1);
				footerItem.setNotificationXML(footerItem.getNotificationXML() + lineSeparator
							+ "</tns:requirements>" + lineSeparator
							+ "</tns:collateralImportRequest>"	
						);									
			}
		}
		// The slice is then written as ordinary items, and the envelope reaches the file only
		// inside the first and last items' XML; a null or empty list skips the wrapping.
		super.write(items);
	}
}

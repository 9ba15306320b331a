/*
 * Updates Colman documents from Espis events carried as Avro records. Only saveRecord events are
 * handled. For those, the payload is taken as a Record, and the Colman document with the same duid
 * is looked up. Selected fields are then translated through code lists into reference names and
 * written onto it. The updated document is returned; other events and unknown duids give null.
 */
package cz.talberia.colmanbatch.processor.kafka;

import cz.talberia.colman.model.documents.Document;
import cz.talberia.colmanapi.documents.CSDocumentManager;
import cz.talberia.colmanapi.util.CodeBaseUtils;
import cz.talberia.colmanbatch.processor.FaultTolerantItemProcessor;
import cz.talberia.espis.event.Espis;
import cz.talberia.espis.event.Record;

import hu.appello.webdp.api.codelist.CodeListManager;
import hu.appello.webdp.model.CodeElement;
import hu.appello.webdp.util.EJBHelper;

import java.util.Arrays;
import java.util.List;

import org.apache.avro.generic.GenericData;
import org.apache.avro.specific.SpecificData;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IncomingDocumentsDataProcessor extends FaultTolerantItemProcessor<GenericData.Record, Document> {

	private Logger logger = LoggerFactory.getLogger(IncomingDocumentsDataProcessor.class);
	private final List<String> PROCESSABLE_OBJECTS = Arrays.asList("saveRecord");
	private final CSDocumentManager documentManager = EJBHelper.getInstance().getEjb(CSDocumentManager.class);
	private final CodeListManager codeListManager = EJBHelper.getInstance().getEjb(CodeListManager.class);

	@Override
	public String getErrorText(GenericData.Record item) {
		if (item == null) {
			return "Failed to process Record... no items";
		}
		return "Failed to process Record with id(s): " + item;
	}

	@Override
	public Document processItem(GenericData.Record item) throws Exception {
		Espis espisData = (Espis)SpecificData.get().deepCopy(Espis.SCHEMA$, (Object) item);

		Document result = null;
		// The event name must match exactly; any other event returns null without a document
		// lookup.
		if (PROCESSABLE_OBJECTS.contains(espisData.getLoggedEvent().getEvent().toString())) {
			Record incomingDocument = (Record)espisData.getData();
			result = mergeDocumentData(documentManager.getDocument(incomingDocument.getDuid().toString()), incomingDocument);
		}

		return result;
	}

	/**
	 * Each incoming field is applied on its own. A null field, or a value with no matching code
	 * element, leaves the document's existing value, so a partial event changes only what it can
	 * map.
	 */
	private Document mergeDocumentData(Document colmanDocument, Record incomingDocument) {
		Document result = colmanDocument;
		if (result == null) {
			logger.info(String.format("Document not found in Colman (duid: %s)", incomingDocument.getDuid()));
			return result;
		}
		logger.info(String.format("Merging data with Colman document (duid: %s)", incomingDocument.getDuid()));

		//merge data

		if (incomingDocument.getRecordPlace() != null) {
			// Place and state are matched by code element display name, while the other three
			// fields are matched by code. All five store the element's reference name, not the
			// incoming text.
			CodeElement recordPlaceCodeElement = CodeBaseUtils.getCodeElementByCodeBaseCodeAndCodeElementDisplayName("CBCOL_RecordPlaceState", incomingDocument.getRecordPlace().toString(), "cscollateral");
			if (recordPlaceCodeElement != null) {
				result.setRecordPlace(recordPlaceCodeElement.getReferenceName());
			}
		}
		if (incomingDocument.getRecordState() != null) {
			CodeElement recordStateCodeElement = CodeBaseUtils.getCodeElementByCodeBaseCodeAndCodeElementDisplayName("CBCOL_RecordState", incomingDocument.getRecordState().toString(), "cscollateral");
			if (recordStateCodeElement != null) {
				result.setRecordState(recordStateCodeElement.getReferenceName());
			}
		}
		if (incomingDocument.getWorkUnitId() != null) {
			// The work unit id is mapped to the record location through the organisation unit code
			// base.
			CodeElement recordLocationCodeElement = codeListManager.getCodeElementByCodeBaseCodeAndCodeElementCode("CBCOL_OrganzationUnit", incomingDocument.getWorkUnitId().toString(), "cscollateral");
			if (recordLocationCodeElement != null) {
				result.setRecordLocation(recordLocationCodeElement.getReferenceName());
			}
		}
		if (incomingDocument.getRecordTypeId() != null) {
			CodeElement documentTypeCodeElement = codeListManager.getCodeElementByCodeBaseCodeAndCodeElementCode("CBCOL_DocumentType", incomingDocument.getRecordTypeId().toString(), "cscollateral");
			if (documentTypeCodeElement != null) {
				result.setDocumentType(documentTypeCodeElement.getReferenceName());
			}
		}
		if (incomingDocument.getRecordForm() != null) {
			CodeElement documentFormCodeElement = codeListManager.getCodeElementByCodeBaseCodeAndCodeElementCode("CBCOL_RecordForm", incomingDocument.getRecordForm().toString(), "cscollateral");
			if (documentFormCodeElement != null) {
				result.setRecordForm(documentFormCodeElement.getReferenceName());
			}
		}

		// The instance passed in is returned, modified in place; nothing here saves it.
		return result;
	}

}

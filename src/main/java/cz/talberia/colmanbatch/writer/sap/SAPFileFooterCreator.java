/*
 * Appends a file-wide running sequence number to each SAP accounting document's reference number,
 * and writes an "FT" footer line carrying the total count. beforeWrite numbers a chunk from the
 * current counter, afterWrite advances the counter by the chunk size, and writeFooter reports the
 * final value. All three share the counter, so this object must be registered both as the footer
 * callback and as the write listener.
 */
package cz.talberia.colmanbatch.writer.sap;

import cz.talberia.colmanbatch.dto.sap.AccountingDocumentStructureDTO;
import cz.talberia.colmanbatch.dto.sap.FileFooterStructureDTO;

import java.io.IOException;
import java.io.Writer;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.springframework.batch.core.ItemWriteListener;
import org.springframework.batch.item.file.FlatFileFooterCallback;

public class SAPFileFooterCreator implements FlatFileFooterCallback, ItemWriteListener {

    private volatile AtomicInteger counter;
    private String lineSeparator;

    @Override
    public void writeFooter(Writer writer) throws IOException {
        // The counter exists only once a chunk has been written, so an empty output gets no
        // footer.
        if (counter == null) return;
        FileFooterStructureDTO fileFooterStructureDTO = new FileFooterStructureDTO(lineSeparator);
        fileFooterStructureDTO.setFileFooter("FT");
        fileFooterStructureDTO.setNoOfAccountingDocsInFile(counter.get());
        writer.write(fileFooterStructureDTO.toString());
    }

    @Override
    public synchronized void beforeWrite(List items) {
        // The counter is created lazily at the first chunk, on whichever thread writes it, and
        // starts at 0.
        if (counter == null) {
            counter = new AtomicInteger();
        }
        for (int i = 0; i < items.size(); i++) {
            AccountingDocumentStructureDTO accountingDocumentStructureDTO = (AccountingDocumentStructureDTO) items.get(i);
            String docRef = accountingDocumentStructureDTO.getAccountingDocumentHeaderDTO().getDocumentReferentialNumber();
            // The counter is not advanced here, only in afterWrite. For example, with a counter of
            // 20 and a chunk of three references "ABC", they become "ABC21", "ABC22" and "ABC23".
            docRef += (counter.get() + i + 1);
            accountingDocumentStructureDTO.getAccountingDocumentHeaderDTO().setDocumentReferentialNumber(docRef);
        }
    }

    @Override
    public void afterWrite(List items) {
        // The counter advances only after a successful write. onWriteError does nothing, so a
        // failed chunk does not use up sequence numbers.
        counter.addAndGet(items.size());
    }

    @Override
    public void onWriteError(Exception exception, List items) {
    }

    public String getLineSeparator() {
        return lineSeparator;
    }

    public void setLineSeparator(String lineSeparator) {
        this.lineSeparator = lineSeparator;
    }
}

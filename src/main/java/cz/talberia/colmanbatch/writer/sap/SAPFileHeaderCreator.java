/*
 * Writes a fixed semicolon-separated column header line followed by the configured line separator.
 * The header is skipped if an item has already been processed, which this object tracks by also
 * acting as a process listener that logs each item and sets the flag.
 */
package cz.talberia.colmanbatch.writer.sap;

import java.io.IOException;
import java.io.Writer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.ItemProcessListener;
import org.springframework.batch.item.file.FlatFileHeaderCallback;

public class SAPFileHeaderCreator implements FlatFileHeaderCallback, ItemProcessListener {

    private static final Logger logger = LoggerFactory.getLogger(SAPFileHeaderCreator.class);

    private boolean recordsProcessed = false;
    private String lineSeparator;

    @Override
    public void writeHeader(Writer writer) throws IOException {
        // Once afterProcess has run for any item, no header is written by this instance.
        if (recordsProcessed) return;
        writer.write("ZZLFDNR;BUKRS;BLART;BLDAT;BUDAT;WAERS;XBLNR;BKTXT;VATDATE;CCNUM;XREF3;NEWBS;XNEGP;NEWKO;WRBTR;DMBTR;MWSKZ;HWBAS;FWBAS;ZUONR;KOSTL;PRCTR;VBUND;SGTXT");
        writer.write(lineSeparator);
    }

    @Override
    public void beforeProcess(Object item) {
        logger.debug("beforeProcess: " + item);
    }

    @Override
    public void afterProcess(Object item, Object result) {
        logger.debug("afterProcess: " + item);
        // The flag is set after each successful process call and is never reset, so it stays true
        // for the rest of this instance's life.
        recordsProcessed = true;
    }

    @Override
    public void onProcessError(Object item, Exception e) {
        // The item and the exception message are logged together with the stack trace. Nothing
        // else is done here, so the error still follows the step's normal handling.
        logger.error("onProcessError: " + item + " - " + e.getMessage(), e);
    }

    public String getLineSeparator() {
        return lineSeparator;
    }

    public void setLineSeparator(String lineSeparator) {
        this.lineSeparator = lineSeparator;
    }
}

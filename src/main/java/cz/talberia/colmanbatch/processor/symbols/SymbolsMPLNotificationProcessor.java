/*
 * Sends a multi-purpose line notification task for each id, unless the base class has flagged it
 * as a consecutive repeat of the same agreement number.
 */
package cz.talberia.colmanbatch.processor.symbols;

import cz.talberia.colman.model.loan.MultiPurposeLine;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SymbolsMPLNotificationProcessor extends SymbolsBaseNotificationProcessor {

    private Logger logger = LoggerFactory.getLogger(SymbolsMPLNotificationProcessor.class);

    @Override
    public MultiPurposeLine processItem(Long id) throws Exception {
        // Has to precede the skipItem() check, since this call sets the flag. The loaded BasicLoan
        // is discarded.
        super.processItem(id);

        MultiPurposeLine multiPurposeLine = crudManager.find(MultiPurposeLine.class, id);

        if (multiPurposeLine == null) {
            logger.info("Cannot find mpl with id: " + id);//do not fail
            return null;
        }
        if (!skipItem()) {
            symbolBatchManager.sendMultiPurposeLineNotificationTask(multiPurposeLine);
        }
        // Returns null whether or not a task was sent.
        return null;
    }

}

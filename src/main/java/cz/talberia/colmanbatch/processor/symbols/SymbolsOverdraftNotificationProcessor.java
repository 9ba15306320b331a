/*
 * Sends an overdraft notification task for each id, unless the base class has flagged the
 * overdraft as a consecutive repeat of the same agreement number.
 */
package cz.talberia.colmanbatch.processor.symbols;

import cz.talberia.colman.model.loan.Overdraft;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SymbolsOverdraftNotificationProcessor extends SymbolsBaseNotificationProcessor {

    private Logger logger = LoggerFactory.getLogger(SymbolsOverdraftNotificationProcessor.class);

    @Override
    public Overdraft processItem(Long id) throws Exception {
        // Sets the skip flag checked below; the returned BasicLoan is ignored and the id is
        // reloaded as an Overdraft.
        super.processItem(id);

        Overdraft overdraft = crudManager.find(Overdraft.class, id);

        if (overdraft == null) {
            logger.info("Cannot find overdraft with id: " + id);//do not fail
            return null;
        }
        if (!skipItem()) {
            symbolBatchManager.sendOverdarftNotificationTask(overdraft);
        }
        // Returns null after sending or skipping, so no output item is produced.
        return null;
    }

}

/*
 * Sends a bank guarantee loan notification task for each id, unless the base class has marked the
 * loan as a consecutive repeat of the same agreement number.
 */
package cz.talberia.colmanbatch.processor.symbols;

import cz.talberia.colman.model.loan.BankGuaranteeLoan;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SymbolsGuaranteeNotificationProcessor extends SymbolsBaseNotificationProcessor {

    private Logger logger = LoggerFactory.getLogger(SymbolsGuaranteeNotificationProcessor.class);

    @Override
    public BankGuaranteeLoan processItem(Long id) throws Exception {
        // Must run first, because it updates the skip flag read below. Its returned BasicLoan is
        // discarded and the entity is reloaded as its subtype.
        super.processItem(id);

        BankGuaranteeLoan bankGuaranteeLoan = crudManager.find(BankGuaranteeLoan.class, id);

        if (bankGuaranteeLoan == null) {
            logger.info("Cannot find guarantee loan with id: " + id);//do not fail
            return null;
        }

        if (!skipItem()) {
            symbolBatchManager.sendBankGuaranteeLoanNotificationTask(bankGuaranteeLoan);
        }

        // Returns null whether or not a task was sent, so no item is passed on as output.
        return null;
    }
}

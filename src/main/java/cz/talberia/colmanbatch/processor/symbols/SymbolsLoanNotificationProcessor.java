/*
 * Sends a loan notification task for each id, unless the base class has flagged the loan as a
 * consecutive repeat of the previous agreement number.
 */
package cz.talberia.colmanbatch.processor.symbols;

import cz.talberia.colman.model.loan.Loan;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SymbolsLoanNotificationProcessor extends SymbolsBaseNotificationProcessor {

    private Logger logger = LoggerFactory.getLogger(SymbolsLoanNotificationProcessor.class);

    @Override
    public Loan processItem(Long id) throws Exception {
        // Updates the skip flag read below; the BasicLoan it returns is not used.
        super.processItem(id);

        Loan loan = crudManager.find(Loan.class, id);

        if (loan == null) {
            logger.info("Cannot find loan with id: " + id);//do not fail
            return null;
        }
        if (!skipItem()) {
            symbolBatchManager.sendLoanNotificationTask(loan);
        }
        // Returns null in every case, so processing produces no output item.
        return null;
    }
}

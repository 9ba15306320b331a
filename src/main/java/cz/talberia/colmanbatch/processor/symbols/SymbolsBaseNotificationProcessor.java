/*
 * Loads each loan by id and flags it as a repeat when its agreement number equals that of the loan
 * handled just before. Subclasses use the flag to send only one notification per run of
 * consecutive loans sharing an agreement number. The remembered agreement number and the flag are
 * instance state carried from one processItem call to the next. The outcome therefore depends on
 * item order and on one instance seeing the items in sequence. Subclasses call super.processItem
 * first and then read skipItem().
 */
package cz.talberia.colmanbatch.processor.symbols;

import cz.talberia.colman.model.loan.BasicLoan;
import cz.talberia.colmanapi.batch.SymbolBatchManager;
import cz.talberia.colmanbatch.processor.FaultTolerantItemProcessor;

import hu.appello.webdp.util.EJBHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class SymbolsBaseNotificationProcessor extends FaultTolerantItemProcessor<Long, BasicLoan> {

    private Logger logger = LoggerFactory.getLogger(SymbolsBaseNotificationProcessor.class);

    protected SymbolBatchManager symbolBatchManager = EJBHelper.getInstance().getEjb(SymbolBatchManager.class);

    //last processed loan 
    private String previousAgreementNumber;

    /**
     * Set by each processItem call that finds a loan. If the loan is not found, this flag and
     * previousAgreementNumber are left unchanged, so skipItem() still reports the previous item's
     * outcome.
     */
    private boolean skipItem;

    @Override
    public BasicLoan processItem(Long id) throws Exception {
        BasicLoan basicLoan = crudManager.find(BasicLoan.class, id);

        if (basicLoan == null) {
            logger.info("Cannot find BasicLoan with id(s): " + id);//do not fail
            return null;
        }

        String agreementNumber = basicLoan.getLoanAgreementNumber();

        // The null check makes the first item never match. Only adjacent repeats count: agreement
        // numbers A, A, B, A give skip false, true, false, false.
        if ((previousAgreementNumber != null) && previousAgreementNumber.equals(agreementNumber)) {
            skipItem = true;
            logger.debug("Loan with agreement number " + agreementNumber + " is already processed. Notification processing skipped.");
        } else {
            skipItem = false;
            logger.debug("Processing loan notification sending with agreement number: " + agreementNumber);
        }
        // Stored even when the item is skipped, so a run of three equal numbers skips the second
        // and third. A null agreement number never matches the next item.
        previousAgreementNumber = agreementNumber;

        return basicLoan;
    }

    @Override
    public String getErrorText(Long item) {
        // A null id yields the "no items" text instead of printing "null".
        if (item == null) {
            return "Failed to process BasicLoan... no items";
        }
        return "Failed to process BasicLoan with id(s): " + item;
    }

    public boolean skipItem() {
        return skipItem;
    }

}

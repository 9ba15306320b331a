/*
 * Sends a notification that an account blockage is expiring soon, one blockage id per item.
 * processItem loads the blockage and logs a missing one instead of failing. It then passes the
 * blockage to the account blockage batch manager's expiration notification. No output item is
 * returned. getErrorText gives the failure text for an id, with its own message for null.
 */
package cz.talberia.colmanbatch.processor.deposit;

import cz.talberia.colman.model.collateralsandassets.deposit.AccountBlockage;
import cz.talberia.colmanapi.batch.AccountBlockageBatchManager;
import cz.talberia.colmanbatch.processor.FaultTolerantItemProcessor;

import hu.appello.webdp.util.EJBHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Batch for checking accountBlockage expiration date:
 * sends out a notification about the Account blockage expiring soon.
 */
public class CheckAccountBlockageExpirationProcessor extends FaultTolerantItemProcessor<Long, AccountBlockage> {
    
    private Logger logger = LoggerFactory.getLogger(CheckAccountBlockageExpirationProcessor.class);
    /**
     * The manager is looked up once per processor instance when it is built, and every item reuses
     * it.
     */
    private final AccountBlockageBatchManager accountBlockageBatchManager = EJBHelper.getInstance().getEjb(AccountBlockageBatchManager.class);
    

    @Override
    public AccountBlockage processItem(Long data) throws Exception {
        AccountBlockage accountBlockage = crudManager.find(AccountBlockage.class, data);
        // Skipping a missing id keeps a deleted blockage from failing the chunk.
        if (accountBlockage == null) {
            logger.info("Cannot find account blockage with id: " + data);
            return null;
        }
        logger.info("Sending account blockage expire notification: " + accountBlockage.getId());       
        // No state is checked here, so every blockage that is found is passed to the notification
        // call.
        accountBlockageBatchManager.notifyAboutAccountBlockageExpiration(accountBlockage);
        return null;
    }
    
    @Override
    public String getErrorText(Long item) {
        if (item == null) {
            return "Failed to process Account blockage... no items";
        }
        return "Failed to process Account blockage with id(s): " + item;
    }

}

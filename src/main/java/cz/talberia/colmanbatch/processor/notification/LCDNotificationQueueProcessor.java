/*
 * Sends each LCDNotificationQueue item through an LCDNotificationQueueService, which starts a
 * process in the LoanAndCollateral web service, and then deletes the item with CSBatchManager.
 * Because the delete follows the send, an exception from send leaves the item in the queue. The
 * processor returns null, so the writer gets nothing.
 */
package cz.talberia.colmanbatch.processor.notification;

import cz.talberia.colman.model.notifications.LCDNotificationQueue;
import cz.talberia.colmanapi.batch.CSBatchManager;
import cz.talberia.colmanbatch.processor.FaultTolerantItemProcessor;

import hu.appello.webdp.util.EJBHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>Specialized {@link org.springframework.batch.item.ItemProcessor} class for sending LCD queue items and deleting them afterwards.</p>
 */
public class LCDNotificationQueueProcessor extends FaultTolerantItemProcessor<LCDNotificationQueue, LCDNotificationQueue> {

    private static final Logger logger = LoggerFactory.getLogger(LCDNotificationQueueProcessor.class.getName());

    private final LCDNotificationQueueService queueService;

    private final CSBatchManager batchManager = EJBHelper.getInstance().getEjb(CSBatchManager.class);

    public LCDNotificationQueueProcessor() {
        queueService = new LCDNotificationQueueService();
    }

    @Override
    public LCDNotificationQueue processItem(final LCDNotificationQueue item) throws Exception {
        if (item != null) {
            logger.info("Sending " + item);
            queueService.send(item);
            logger.info("Deleting " + item);
            // Uses the execution context supplied by the superclass, not one created here.
            batchManager.delete(item, getExecutionContext());
        }
        // Null filters the item in Spring Batch; a null input item is skipped without any call.
        return null;
    }

    @Override
    public String getErrorText(final LCDNotificationQueue item) {
        return "Failed to process " + item;
    }
}

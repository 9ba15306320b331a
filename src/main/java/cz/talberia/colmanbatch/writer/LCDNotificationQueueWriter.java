/*
 * Saves each chunk of LCD notification queue entries in one batch manager call, using the
 * execution context inherited from AbstractBatchItemWriter, whose write wraps any failure of the
 * save.
 */
package cz.talberia.colmanbatch.writer;

import cz.talberia.colman.model.notifications.LCDNotificationQueue;
import cz.talberia.colmanapi.batch.CSBatchManager;

import hu.appello.webdp.util.EJBHelper;

import java.util.List;

/**
	 * LCD Notification Queue Item Writer.
 * 
 */
public class LCDNotificationQueueWriter
		extends AbstractBatchItemWriter<LCDNotificationQueue> {

	private final CSBatchManager batchManager = EJBHelper.getInstance().getEjb(CSBatchManager.class);

	@Override
	public void doWrite(List<? extends LCDNotificationQueue> lcdNotificationQueues) throws Exception {
		batchManager.saveBatch(lcdNotificationQueues, this.executionContext);
	}
}

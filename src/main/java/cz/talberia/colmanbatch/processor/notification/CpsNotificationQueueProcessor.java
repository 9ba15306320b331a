/*
 * Marks CPS notification queue entries as exported: each entry's notification XML is copied into a
 * CpsNotificationQueueDTO for the writer, then the NOTIFICATION_EXPORTED flag is added and the
 * entry is saved through CSBatchManager. A null entry gives a null DTO. Unlike the CNQ processor,
 * no external service is called and exceptions are not wrapped.
 */
package cz.talberia.colmanbatch.processor.notification;

import cz.talberia.colman.model.notifications.CpsNotificationQueue;
import cz.talberia.colmanapi.batch.CSBatchManager;
import cz.talberia.colmanbatch.dto.notification.CpsNotificationQueueDTO;
import cz.talberia.colmanbatch.util.BatchUtil;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;
import hu.appello.webdp.util.EJBHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.item.ItemProcessor;

public class CpsNotificationQueueProcessor implements ItemProcessor<CpsNotificationQueue, CpsNotificationQueueDTO> {

    private static final Logger logger = LoggerFactory.getLogger(CpsNotificationQueueProcessor.class.getName());

    private final CSBatchManager batchManager = EJBHelper.getInstance().getEjb(CSBatchManager.class);

    public static final String NOTIFICATION_EXPORTED_PROC_FLAG = "NOTIFICATION_EXPORTED";

    private final MethodExecutionContext methodExecutionContext = BatchUtil.createExecutionContext();

    @Override
    public CpsNotificationQueueDTO process(CpsNotificationQueue item) throws Exception {

        CpsNotificationQueueDTO dto = null;
        if (item != null) {
            logger.info("Processing CPS queue of " + item.getId());

            // create DTO object
            dto = new CpsNotificationQueueDTO();
            // Only the XML is carried to the DTO; flagging and saving follow in that order.
            dto.setNotificationXML(item.getNotificationXML());

            // add processing flag
            batchManager.addProcessingFlag(NOTIFICATION_EXPORTED_PROC_FLAG, item);

            // save it or update
            batchManager.save(item, methodExecutionContext);
        }

        return dto;
    }
}

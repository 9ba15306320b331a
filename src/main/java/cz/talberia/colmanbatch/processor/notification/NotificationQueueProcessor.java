/*
 * Converts each CmtNotificationsQueue entity into a CmtNotificationsQueueDTO, then adds the
 * NOTIFICATION_EXPORTED processing flag to the entity and saves it through CSBatchManager. Unlike
 * the other processors here, it implements ItemProcessor directly, so exceptions go straight to
 * the step. Dates are rendered with the ConcurrentSimpleDateFormat held in dateFormat, which has
 * to be set through setDateFormat before any item with a date is processed.
 */
package cz.talberia.colmanbatch.processor.notification;

import cz.talberia.colman.model.notifications.CmtNotificationsQueue;
import cz.talberia.colmanapi.batch.CSBatchManager;
import cz.talberia.colmanbatch.dto.notification.CmtNotificationsQueueDTO;
import cz.talberia.colmanbatch.util.BatchUtil;
import cz.talberia.colmanejb.util.ConcurrentSimpleDateFormat;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;
import hu.appello.webdp.util.EJBHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.item.ItemProcessor;

/**
 * <p>Specialized {@link org.springframework.batch.item.ItemProcessor} class for converting CMT queue items to DTOs and
 * flagging them as exported.</p>
 */
public class NotificationQueueProcessor implements ItemProcessor<CmtNotificationsQueue, CmtNotificationsQueueDTO> {

    private static final Logger logger = LoggerFactory.getLogger(NotificationQueueProcessor.class.getName());

    /**
     * Processing flag added to every converted entity.
     */
    public static final String NOTIFICATION_EXPORTED_PROC_FLAG = "NOTIFICATION_EXPORTED";

    private CSBatchManager batchManager = EJBHelper.getInstance().getEjb(CSBatchManager.class);

    /**
     * Not set by the constructor; it is assigned only through the setter.
     */
    private ConcurrentSimpleDateFormat dateFormat;

    private MethodExecutionContext methodExecutionContext;

    public NotificationQueueProcessor() {
        methodExecutionContext = BatchUtil.createExecutionContext();
    }

    @Override
    public CmtNotificationsQueueDTO process(final CmtNotificationsQueue item) throws Exception {
        CmtNotificationsQueueDTO dto = null;
        // A null item yields a null DTO, which Spring Batch filters out.
        if (item != null) {
            logger.info("Processing CMT queue of " + item.getId());
            dto = new CmtNotificationsQueueDTO();
            dto.setAbbreviatedName(item.getAbbreviatedName());
            dto.setAdditionalAttributes(item.getAdditionalAttributes());
            dto.setAmount(item.getAmount());
            dto.setCluid(item.getCluid());
            if (item.getCollateralControlId() != null) {
                // toPlainString avoids exponent notation, so a BigDecimal of 1E+3 becomes "1000".
                dto.setCollateralControlId(item.getCollateralControlId().toPlainString());
            }
            if (item.getCollateralId() != null) {
                dto.setCollateralId(item.getCollateralId().toPlainString());
            }
            if (item.getCompletionDateFromContract() != null) {
                // Each optional date is formatted only when present, so a missing date leaves the
                // DTO field unset rather than failing.
                dto.setCompletionDateFromContract(dateFormat.format(item.getCompletionDateFromContract()));
            }
            dto.setContractNumber(item.getContractNumber());
            dto.setControlSubtype(item.getControlSubtype());
            dto.setControlType(item.getControlType());
            dto.setCurrency(item.getCurrency());
            if (item.getDateOfUsageTermination() != null) {
                dto.setDateOfUsageTermination(dateFormat.format(item.getDateOfUsageTermination()));
            }
            if (item.getDueDate() != null) {
                dto.setDueDate(dateFormat.format(item.getDueDate()));
            }
            dto.setLink(item.getLink());
            dto.setProductList(item.getProductList());
            dto.setProductType(item.getProductType());
            dto.setRepetition(item.getRepetition());
            dto.setTaskNote(item.getTaskNote());
            dto.setAccountPremiumPayment(item.getAccountPremiumPayment());
            // The entity is flagged and saved here in the processor, before the writer handles the
            // DTO.
            batchManager.addProcessingFlag(NOTIFICATION_EXPORTED_PROC_FLAG, item);
            batchManager.save(item, methodExecutionContext);
        }
        return dto;
    }

    public ConcurrentSimpleDateFormat getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(ConcurrentSimpleDateFormat dateFormat) {
        this.dateFormat = dateFormat;
    }
}

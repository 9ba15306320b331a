package cz.talberia.colmanbatch.reader.watchdog;

import cz.talberia.colman.model.watchdog.WatchdogMessage;
import cz.talberia.colman_sknp0001.services.knproxyservice.v02_01.Fault;
import cz.talberia.colman_sknp0001.services.knproxyservice.v02_01.GetNotificationMessagesRequest;
import cz.talberia.colman_sknp0001.services.knproxyservice.v02_01.GetNotificationMessagesResponse;
import cz.talberia.colman_sknp0001.services.knproxyservice.v02_01.MessageFilter;
import cz.talberia.colman_sknp0001.services.knproxyservice.v02_01.NotificationMessage;
import cz.talberia.colmanapi.thread.MethodExecutionContextTreadLocal;
import cz.talberia.colmanejb.esbintegration.converter.KNProxyServiceWrapper;

import hu.appello.webdp.api.systemproperty.SystemPropertyManager;
import hu.appello.webdp.ejb.core.CrudManager;
import hu.appello.webdp.model.SystemPropertyEntity;
import hu.appello.webdp.util.EJBHelper;
import hu.appello.webdp.util.StringUtils;

import java.util.Iterator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.ExitStatus;
import org.springframework.batch.core.StepExecution;
import org.springframework.batch.core.StepExecutionListener;
import org.springframework.batch.item.ExecutionContext;
import org.springframework.batch.item.ItemReader;
import org.springframework.batch.item.ItemStream;
import org.springframework.batch.item.ItemStreamException;
import org.springframework.batch.item.NonTransientResourceException;
import org.springframework.batch.item.ParseException;
import org.springframework.batch.item.UnexpectedInputException;

/**
 * ItemReader which downloads watchdog notification messages via the KNProxy service.
 */
public class WatchdogMessageReader implements ItemReader<NotificationMessage>, ItemStream, StepExecutionListener {

    /** logger */
    private static final Logger logger = LoggerFactory.getLogger(WatchdogMessageReader.class);

    /** System parameter with last downloaded message ID */
    public static final String SYSPARAM_LAST_MSG = "WatchdogLastDownloadedMessageId";

    /** Gateway for system parameters */
    private SystemPropertyManager systemPropertyManager;

    /** ID of last downloaded message ID */
    private Long lastMessageId;

    /** System parameter */
    private SystemPropertyEntity lastMessageProperty;

    /** Number of messages to be downloaded */
    private Integer maxMessageLimit;

    /** Number of downloaded messages */
    private int messageCount = 0;

    /** KNProxy service wrapper */
    private final KNProxyServiceWrapper knProxyServiceWrapper = new KNProxyServiceWrapper();

    /** KNProxy response containing processable message - set up in callDownloadService() */
    private GetNotificationMessagesResponse response;

    /** Iterator of messages from KNProxy */
    private Iterator<NotificationMessage> messageIterator;

    /**  Last downloaded notification message */
    private NotificationMessage lastNotificationMessage;

    /** Step execution */
    private StepExecution stepExecution;

    /** Job parameter name of the max number of messages */
    private static final String MAX_MSG_NUM_PARAM = "watchdogDownloadMessages.maxMessageLimit";

    /** Manages database operations */
    private CrudManager crudManager;

    /** Last watchdog message before step execution is propagated into step executioin context */
    public static final String LAST_WD_MSG_ID_CONTEXT_PARAM = "lastWatchdogMessageId";

    /**
     * The starting message ID is read once here, so a change to the system property only affects a
     * newly built reader.
     */
    public WatchdogMessageReader() {
        // Get other needed EJBs
        systemPropertyManager = EJBHelper.getInstance().getEjb(SystemPropertyManager.class);
        readSystemParameters();

        crudManager = EJBHelper.getInstance().getEjb(CrudManager.class);
    }

    /**
     * Returns first failed message id stored in the step execution context
     *
     * @return failed message id, or <code>null</code>, if no failed message was found
     */
    private Long getFirstFailedMessageId() {
        // Needs beforeStep to have run. A Long stored under "lastSucProcMessageId" in the step
        // context makes close() save that value instead of the last read ID. A value of any other
        // type fails the cast.
        return (Long) stepExecution.getExecutionContext().get("lastSucProcMessageId");
    }


    /**
     * Reads defined system properties.
     */
    private void readSystemParameters() {
        lastMessageProperty = systemPropertyManager.getSystemProperty("cscollateral", "watchdog", SYSPARAM_LAST_MSG);
        String lastMessageValue = systemPropertyManager
                .getSystemProperty("cscollateral", "watchdog", SYSPARAM_LAST_MSG).getValue();
        // A non-numeric property value throws NumberFormatException, and a missing value falls
        // back to 0 below.
        lastMessageId = lastMessageValue != null ? Long.valueOf(lastMessageValue) : null;
        // check last message ID
        if (lastMessageId == null) {
            lastMessageId = 0L;
            logger.warn("System property "
                    + SYSPARAM_LAST_MSG
                    + " not defined! Download messages from 0 (zero) message ID!");
        }
    }

    /**
     * Sets max message download limit.
     *
     * @param maxMessageLimit max message download limit
     */
    public void setMaxMessageLimit(String maxMessageLimit) {
        // Null or empty input leaves the limit as it was, which is null, meaning no limit, unless
        // it was set earlier.
        if (StringUtils.isNotEmpty(maxMessageLimit)) {
            try {
                this.maxMessageLimit = Integer.parseInt(maxMessageLimit);
            } catch (NumberFormatException ex) {
                throw new IllegalArgumentException("Illegal value for " + MAX_MSG_NUM_PARAM + " parameter");
            }
        }
        // logging
        if (logger.isInfoEnabled()) {
            // This checks the String parameter, which shadows the field of the same name.
            if (maxMessageLimit == null) {
                logger.info("Job parameter " + MAX_MSG_NUM_PARAM + " not definied! Download all available messages!");
            } else {
                logger.info("Max number of messages to be downloaded is: " + maxMessageLimit);
            }
        }
    }

    /**
     * Calls KN service getNotificationMessages.
     */
    private void callDownloadService() {

        final GetNotificationMessagesRequest request = new GetNotificationMessagesRequest();

        // Message filter
        final MessageFilter filter = new MessageFilter();

        // Starts from the last message handed out, or from the system property value before any
        // read.
        if (getLastMessageId() != null) {
            filter.setMessageIDFrom(getLastMessageId());
        } else {
            filter.setMessageIDFrom(lastMessageId);
        }

        request.setFilter(filter);

        try {
            // getNotificationMessages
            logger.info("getNotificationMessages service call");
            response = knProxyServiceWrapper.getNotificationMessages(request);

            // Check response
            if (response == null || response.getNotifications() == null
                    || response.getNotifications().getNotification() == null
                    || response.getNotifications().getNotification().isEmpty()) {
                // A null iterator makes read() return null, which ends the step's input.
                logger.info("No messages in response!");
                messageIterator = null;
            } else {
                logger.info("Response contains " + response.getNotifications().getNotification().size() + " messages.");
                messageIterator = response.getNotifications().getNotification().iterator();
            }

            // Handle exception
        } catch (Fault ex) {
            messageIterator = null;
            logger.error("Error occured during message download!", ex);
            // A service fault aborts open() or the current read with an ItemStreamException.
            throw new ItemStreamException(ex);
        }
    }

    /**
     * @see org.springframework.batch.core.StepExecutionListener#beforeStep(org.springframework.batch.core.StepExecution)
     */
    @Override
    public void beforeStep(StepExecution stepExecution) {
        this.stepExecution = stepExecution;
        // get last processed watchdog message and store to context
        WatchdogMessage lastMessage = crudManager.runJPQLQueryWithSingleResult("select wm from WatchdogMessage wm where wm.messageID = (select max(lwm.messageID) from WatchdogMessage lwm)", WatchdogMessage.class);
        // Stores the WatchdogMessage entity with the highest messageID itself, not a number.
        this.stepExecution.getExecutionContext().put(LAST_WD_MSG_ID_CONTEXT_PARAM, lastMessage);
    }

    /**
     * @see org.springframework.batch.core.StepExecutionListener#afterStep(org.springframework.batch.core.StepExecution)
     */
    @Override
    public ExitStatus afterStep(StepExecution stepExecution) {
        // Returning null keeps the step's exit status unchanged.
        return null;
    }

    /**
     * @see org.springframework.batch.item.ItemStream#open(org.springframework.batch.item.ExecutionContext)
     */
    @Override
    public void open(ExecutionContext executionContext) throws ItemStreamException {
        // Fetches the first page before read() is called, so a Fault here fails the step at open.
        callDownloadService();
    }

    /**
     * NTD for ItemStream.
     *
     * @see org.springframework.batch.item.ItemStream#update(org.springframework.batch.item.ExecutionContext)
     */
    @Override
    public void update(ExecutionContext executionContext) throws ItemStreamException {
        // Do nothing
    }

    /**
     * Used for updating system property with last processed message ID.
     *
     * @see org.springframework.batch.item.ItemStream#close()
     */
    @Override
    public void close() throws ItemStreamException {
        // If nothing was read there is nothing to save, so the system property is left as it is.
        if (getLastMessageId() != null) {

            Long firstFailedMessageId = getFirstFailedMessageId();

            // no failed message found, current last message was updated Ok
            if (firstFailedMessageId == null) {
                lastMessageProperty.setValue(getLastMessageId().toString());
                logger.info("System parameter "
                        + SYSPARAM_LAST_MSG
                        + " set to "
                        + lastMessageProperty.getValue()
                        + " message id.");
                // a failed message found, write this as entry point for next run retry
            } else {
                lastMessageProperty.setValue(firstFailedMessageId.toString());
                logger.info("System parameter "
                        + SYSPARAM_LAST_MSG
                        + " set to "
                        + lastMessageProperty.getValue()
                        + " as retry entry point for next run.");
            }

            // Persists the new starting point, and the returned entity replaces lastMessageProperty for any
            // later update.
            lastMessageProperty = systemPropertyManager.updateSystemProperty(
                    lastMessageProperty, MethodExecutionContextTreadLocal.get());

        }
    }

    /**
     * Returns last message ID, from last <b>notificationMessage<b>
     *
     * @return last message ID
     */
    private Long getLastMessageId() {
        if (lastNotificationMessage == null) {
            return null;
        }
        return lastNotificationMessage.getMessageID();
    }

    /**
     * Returns if download limit was exceeded.
     *
     * @return true - limit was exceeded, false - otherwise
     */
    private boolean isLimitReached() {
        // The next read would be number messageCount + 1. With a limit of 100, reads 1 to 100 pass
        // and the 101st is refused. A limit of 0 refuses all reads.
        if (maxMessageLimit == null || messageCount + 1 <= maxMessageLimit) {
            return false;
        }
        return true;
    }

    /**
     * @see org.springframework.batch.item.ItemReader#read()
     */
    @Override
    public NotificationMessage read() throws Exception, UnexpectedInputException, ParseException, NonTransientResourceException {

        // Check iterator
        if (messageIterator == null) {
            // Null means no page was loaded or the last page was empty, so the input ends here.
            return null;
        }

        // Next item
        if (messageIterator.hasNext()) {

            // Stops before taking the message, so lastNotificationMessage stays the last one
            // actually returned and close() saves that ID.
            if (isLimitReached()) {
                logger.info("There are more messages to download, but download limit exceded. Total download count: " + messageCount + " Last message ID: "
                        + getLastMessageId());
                return null;
            }

            messageCount++;
            // close() saves this message's ID. So reading, not writing, decides the next start,
            // unless a failed ID is present in the step context.
            lastNotificationMessage = messageIterator.next();
            return lastNotificationMessage;
            // No more items
        } else {

            // response is non-null here because the iterator exists only for a non-empty page.
            // Otherwise the next page is fetched from the last read ID and read recurses, and an
            // empty page ends the recursion.
            if (response.getNotifications().isNoMoreMessages()) {
                logger.info("No more messages to read.");
                return null;
            }
            // Call download service
            callDownloadService();
            // next read
            return read();
        }
    }
}

/*
 * Turns each downloaded notification message into a saved CadastreProcedure and WatchdogMessage.
 * beforeStep reads the last stored message from the step context and fills the static icoCluid and
 * shared-partner caches. beforeChunk empties the per-chunk procedure map, and beforeProcess then
 * finds or creates the procedure each message refers to, which processItem depends on. processItem
 * saves messages newer than the last stored one, skips older ones already present and saves older
 * ones that are missing. markFailedItem records the last saved message id as the resume point for
 * a later run.
 */
package cz.talberia.colmanbatch.processor.watchdog;

import com.google.common.collect.Maps;

import cz.talberia.colman.model.watchdog.CadastreProcedure;
import cz.talberia.colman.model.watchdog.WatchdogICOColmanCLUIDMap;
import cz.talberia.colman.model.watchdog.WatchdogMessage;
import cz.talberia.colman.model.watchdog.WatchdogOrganization;
import cz.talberia.colman_sknp0001.services.knproxyservice.v02_01.NotificationMessage;
import cz.talberia.colmanapi.watchdog.CadastreProcedureManager;
import cz.talberia.colmanapi.watchdog.WatchdogPartnerMatchManager;
import cz.talberia.colmanbatch.mapper.watchdog.BaseWatchdogMapper;
import cz.talberia.colmanbatch.mapper.watchdog.MessageMapper;
import cz.talberia.colmanbatch.mapper.watchdog.ProcedureMapper;
import cz.talberia.colmanbatch.processor.FaultTolerantItemProcessor;
import cz.talberia.colmanbatch.util.BatchUtil;

import hu.appello.webdp.api.systemproperty.SystemPropertyManager;
import hu.appello.webdp.util.Assert;
import hu.appello.webdp.util.CollectionUtils;
import hu.appello.webdp.util.EJBHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.ChunkListener;
import org.springframework.batch.core.ItemProcessListener;
import org.springframework.batch.core.StepExecution;
import org.springframework.batch.core.scope.context.ChunkContext;

public class WatchdogDownloadMessagesProcessor extends FaultTolerantItemProcessor<NotificationMessage, WatchdogMessage>
        implements ChunkListener, ItemProcessListener<NotificationMessage, WatchdogMessage> {

    private static final Logger logger = LoggerFactory.getLogger(WatchdogDownloadMessagesProcessor.class);

    public static final String LAST_SUC_PROC_MSG_ID_CONTEXT_PARAM = "lastSucProcMessageId";

    /**
     * Static, so a value set through setDescriptionGenerationEnabled on any instance is what
     * isDescGenEnabled reports everywhere. It stays true until a non-blank value is set.
     */
    private static boolean descGenEnabled = true;

    /**
     * Assigned from the partner-match manager in beforeStep and null before that, so
     * loadSharedPartnerCache cannot run earlier.
     */
    private static HashMap<String, WatchdogICOColmanCLUIDMap> icoCluidMapCache;

    /**
     * Maps each registration number to its single shared-partner organization. It is cleared and
     * refilled in place on every beforeStep, and numbers with no shared partner get no entry.
     */
    private static HashMap<String, WatchdogOrganization> sharedPartnerCache = Maps.newHashMap();

    private final CadastreProcedureManager procedureManager;

    private final WatchdogPartnerMatchManager watchdogPartnerMatchManager;

    private final SystemPropertyManager systemPropertyManager;

    private final ProcedureMapper procedureMapper = new ProcedureMapper();

    private final MessageMapper messageMapper = new MessageMapper();

    private String descriptionGenerationEnabled;

    /**
     * Holds null when the step context has no entry, and in that case every incoming message is
     * treated as new.
     */
    private WatchdogMessage lastWatchdogMessageInDatabase;

    /**
     * Holds 0 until processNewItem saves a message, and markFailedItem treats 0 as a cue to read
     * the stored system property instead.
     */
    private long lastSucProcMessageId = 0;

    /**
     * Keyed by cadastre procedure inter id. It is cleared in beforeChunk and filled in
     * beforeProcess, so all messages of one procedure within a chunk share one object.
     */
    private Map<String, CadastreProcedure> cadastreProcedureInChunk = Maps.newHashMap();

    public WatchdogDownloadMessagesProcessor() {
        this.systemPropertyManager = EJBHelper.getInstance().getEjb(SystemPropertyManager.class);
        this.watchdogPartnerMatchManager = EJBHelper.getInstance().getEjb(WatchdogPartnerMatchManager.class);
        this.procedureManager = EJBHelper.getInstance().getEjb(CadastreProcedureManager.class);
    }

    public static boolean isDescGenEnabled() {
        return descGenEnabled;
    }

    public static HashMap<String, WatchdogICOColmanCLUIDMap> getIcoCluidMapCache() {
        return icoCluidMapCache;
    }

    public static HashMap<String, WatchdogOrganization> getSharedPartnerCache() {
        return sharedPartnerCache;
    }

    private void loadSharedPartnerCache() {
        Assert.notNull(icoCluidMapCache, "Before load shared partner cache icoCluidMapCache has to be initialized!");
        sharedPartnerCache.clear();
        if (!icoCluidMapCache.isEmpty()) {
            for (String registrationNumber : icoCluidMapCache.keySet()) {
                // There is one query per registration number. A number with two flagged rows makes
                // getSharedPartner throw, which aborts beforeStep.
                WatchdogOrganization sharedPartner = getSharedPartner(registrationNumber);
                if (sharedPartner != null) {
                    sharedPartnerCache.put(registrationNumber, sharedPartner);
                }
            }
        }
    }

    @Override
    public void beforeStep(StepExecution stepExecution) {
        super.beforeStep(stepExecution);
        // The entry under this key is cast to a whole WatchdogMessage, not an id, so any other
        // stored type fails with ClassCastException.
        this.lastWatchdogMessageInDatabase = (WatchdogMessage) stepExecution.getExecutionContext().get("lastWatchdogMessageId");
        // This must be assigned before loadSharedPartnerCache, which iterates its keys.
        icoCluidMapCache = watchdogPartnerMatchManager.getIcoCluidMapCache();
        loadSharedPartnerCache();
    }

    @Override
    protected void markFailedItem(NotificationMessage message) {
        // Only a failure that happens while no skip has been counted sets the resume point. For
        // example, if 101 and 102 were saved and 103 fails, 102 is stored.
        if (stepExecution.getSkipCount() == 0 ) {
            if (lastSucProcMessageId == 0) {
                // Nothing has been saved yet in this run, so the stored system property is used as
                // the resume point. A non-numeric value throws NumberFormatException.
                lastSucProcMessageId = Long.valueOf(systemPropertyManager.getSystemProperty(//
                        "cscollateral", //
                        "watchdog", //
                        "WatchdogLastDownloadedMessageId").getValue());
            }
            logger.info("Message with id " + lastSucProcMessageId + " marked as retry entry point for next run.");
            stepExecution.getExecutionContext().put(LAST_SUC_PROC_MSG_ID_CONTEXT_PARAM, lastSucProcMessageId);
        }
    }

    private boolean messageAlreadyExists(Integer messageID) {
        logger.debug("Check for WatchdogMessage entry with id " + messageID);
        return crudManager.runJPQLQueryWithSingleResult(
                "select wm from WatchdogMessage wm where wm.messageID = ?",
                WatchdogMessage.class, new Object[]{messageID}) != null;
    }

    private WatchdogOrganization getSharedPartner(String registrationNumber) {
        List<WatchdogOrganization> sharedPartners = (List<WatchdogOrganization>)
                crudManager.runJPQLQuery(//
                        "select org from WatchdogOrganization org where org.registrationNumber = ? " +
                                "and org.sharedPartnerFlag = TRUE", //
                        WatchdogOrganization.class, //
                        new Object[]{registrationNumber});
        // No rows gives null, one row is returned, and more than one row raises
        // IllegalArgumentException.
        if (CollectionUtils.isNotEmpty(sharedPartners)) {
            if (sharedPartners.size() > 1) {
                throw new IllegalArgumentException("More than one row marked as shared partner" +
                        " for registration number: " + registrationNumber + "!");
            }
            return sharedPartners.iterator().next();
        }
        return null;
    }

    public String getDescriptionGenerationEnabled() {
        return descriptionGenerationEnabled;
    }

    public void setDescriptionGenerationEnabled(String descriptionGenerationEnabled) {
        // Null or blank input leaves the static flag unchanged, though the field still stores it.
        // Other text is trimmed and parsed, so " TRUE " gives true while "yes" or "1" give false.
        if (StringUtils.isNotBlank(descriptionGenerationEnabled)) {
            descGenEnabled = Boolean.parseBoolean(StringUtils.trim(descriptionGenerationEnabled));
        }
        this.descriptionGenerationEnabled = descriptionGenerationEnabled;
    }

    private WatchdogMessage processNewItem(NotificationMessage message) {
        // beforeProcess put this entry in the map. Without that call, the procedure here is null.
        CadastreProcedure cadastreProcedure = cadastreProcedureInChunk.get(message.getProcedure().getCadastreProcedureInterId());
        procedureMapper.map(message, cadastreProcedure);
        crudManager.save(cadastreProcedure, BatchUtil.createExecutionContext());
        WatchdogMessage wdMessage = messageMapper.map(message, cadastreProcedure);
        crudManager.save(wdMessage, BatchUtil.createExecutionContext());
        // This is set only after both saves return, so a failed save leaves the previous id as the
        // resume point.
        lastSucProcMessageId = message.getMessageID();
        // A message the entity manager does not hold is replaced by the managed copy that merge
        // returns.
        if (!crudManager.getEntityManager().contains(wdMessage)) {
            return crudManager.getEntityManager().merge(wdMessage);
        } else {
            logger.debug("getCadastreProcedureNumber:" + cadastreProcedure.getCadastreProcedureNumber());
            return wdMessage;
        }
    }

    @Override
    public WatchdogMessage processItem(NotificationMessage message) throws Exception {
        logger.debug("msgId: " + message.getMessageID());
        // Suppose the last stored id is 500. Message 501 is saved. Message 480 returns null if it
        // is already stored, and is saved if it is missing.
        if (lastWatchdogMessageInDatabase == null) {
            return processNewItem(message);
        } else {
            if (message.getMessageID() > lastWatchdogMessageInDatabase.getMessageID()) {
                return processNewItem(message);
            } else {
                if (messageAlreadyExists((int) message.getMessageID())) {
                    logger.debug("WatchdogMessage entry already exists. Entry skipped.");
                    return null;
                } else {
                    logger.debug("Retry processing of previously skipped WatchdogMessage with id "
                            + message.getMessageID());
                    return processNewItem(message);
                }
            }
        }
    }

    @Override
    public String getErrorText(NotificationMessage message) {
        return "Failed to process message with id: " + message.getMessageID();
    }

    @Override
    public void beforeChunk(ChunkContext context) {
        logger.debug("New chunk started");
        cadastreProcedureInChunk.clear();
    }

    /**
     * This hook, afterChunkError, afterProcess and onProcessError are all empty, so only
     * beforeChunk and beforeProcess do any work.
     */
    @Override
    public void afterChunk(ChunkContext context) {
    }

    @Override
    public void afterChunkError(ChunkContext context) {
    }

    @Override
    public void beforeProcess(NotificationMessage message) {
        String cadastreProcedureInterId = message.getProcedure().getCadastreProcedureInterId();
        CadastreProcedure wdProcedure;
        // procedures already loaded in this chunk are reused instead of being read from the database again
        if (!cadastreProcedureInChunk.containsKey(cadastreProcedureInterId)) {
            wdProcedure = procedureManager.getCadastreProcedureByInternalId(cadastreProcedureInterId);
            // If the database has no procedure with this inter id, a new one is built with audit
            // attributes, number and inter id. processNewItem saves it later.
            if (wdProcedure == null) {
                wdProcedure = new CadastreProcedure();
                BaseWatchdogMapper.setWdpAuditAttributes(wdProcedure, "cscollateral/CadastreProcedure");
                wdProcedure.setCadastreProcedureNumber(message.getProcedure().getCadastreProcedureNumber());
                wdProcedure.setCadastreProcedureInterId(cadastreProcedureInterId);
            }
            // The found or new procedure is cached for the chunk, so a second message for the same
            // procedure reuses and updates this object instead of creating another.
            cadastreProcedureInChunk.put(cadastreProcedureInterId, wdProcedure);
        }
    }

    @Override
    public void afterProcess(NotificationMessage item, WatchdogMessage result) {
    }

    @Override
    public void onProcessError(NotificationMessage item, Exception e) {
    }

}

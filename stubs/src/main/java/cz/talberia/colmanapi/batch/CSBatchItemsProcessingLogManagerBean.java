// Stand-in for the core application's batch item error log manager.
package cz.talberia.colmanapi.batch;

import cz.talberia.colman.model.batchprocessing.CSBatchExecutionLog;
import cz.talberia.colman.model.batchprocessing.CSBatchItemsProcessingLog;

import hu.appello.webdp.model.common.AuditedEntity;

import java.math.BigDecimal;

import javax.ejb.EJB;
import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.exception.ExceptionUtils;

/**
 * Each call has a transaction of its own, so an entry stays when the step's chunk rolls back.
 */
@Stateless
@Local(CSBatchItemsProcessingLogManager.class)
@TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
public class CSBatchItemsProcessingLogManagerBean implements CSBatchItemsProcessingLogManager {

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;

    @EJB
    private CSBatchExecutionLogManager batchExecutionLogManager;

    @Override
    public String extractErrorFromException(Throwable throwable) {
        StringBuilder sb = new StringBuilder();
        for (Throwable t : ExceptionUtils.getThrowableList(throwable)) {
            sb.append(t.getClass().getName()).append(": ").append(t.getMessage()).append('\n');
        }
        return sb.toString();
    }

    @Override
    public void makeLogEntry(Object item, CSBatchExecutionLogManager.BatchJobExitCode exitCode, Throwable throwable) {
        CSBatchItemsProcessingLog log = new CSBatchItemsProcessingLog();
        CSBatchExecutionLog executionLog = batchExecutionLogManager.findBatchExecutionLog();
        if (executionLog != null) {
            log.setJobId(BigDecimal.valueOf(executionLog.getId()));
        }
        if (item != null) {
            log.setEntityName(item.getClass().getSimpleName());
            log.setItemId(String.valueOf(item instanceof AuditedEntity ? ((AuditedEntity<?>) item).getId() : item));
        }
        log.setItemContent(StringUtils.left(String.valueOf(item), 4000));
        log.setErrorCode(exitCode.getExitCode());
        log.setStatus(exitCode.getStatus());
        log.setErrorDescription(StringUtils.left(extractErrorFromException(throwable), 4000));
        save(log);
    }

    @Override
    public void save(CSBatchItemsProcessingLog log) {
        em.persist(log);
    }

    @Override
    public long countItemsForJobId(Long jobId) {
        return em.createQuery("SELECT COUNT(l) FROM CSBatchItemsProcessingLog l WHERE l.jobId = :jobId", Long.class)
                .setParameter("jobId", BigDecimal.valueOf(jobId)).getSingleResult();
    }
}

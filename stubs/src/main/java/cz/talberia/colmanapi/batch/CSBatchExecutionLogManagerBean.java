// Stand-in for the core application's batch run log manager.
package cz.talberia.colmanapi.batch;

import cz.talberia.colman.model.batchprocessing.CSBatchExecutionLog;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Local;
import javax.ejb.Singleton;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.commons.lang3.StringUtils;

/**
 * Keeps the id of the current run's log for every thread of the run. Each call has a transaction of its
 * own, so the log keeps what it records when a step rolls back.
 */
@Singleton
@Local(CSBatchExecutionLogManager.class)
@TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
public class CSBatchExecutionLogManagerBean implements CSBatchExecutionLogManager {

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;

    @EJB
    private CSBatchItemsProcessingLogManager batchItemsProcessingLogManager;

    private Long currentLogId;

    @Override
    public void save(CSBatchExecutionLog log) {
        if (log.getId() == null) {
            em.persist(log);
            em.flush();
            currentLogId = log.getId();
        } else {
            em.merge(log);
        }
    }

    @Override
    public CSBatchExecutionLog findBatchExecutionLog() {
        return currentLogId == null ? null : em.find(CSBatchExecutionLog.class, currentLogId);
    }

    @Override
    public List<CSBatchExecutionLog> findRunningBatchExecution(String jobName) {
        return em.createQuery("SELECT b FROM CSBatchExecutionLog b WHERE b.jobName = :jobName AND b.finished IS NULL", CSBatchExecutionLog.class)
                .setParameter("jobName", jobName).getResultList();
    }

    @Override
    public void updateBatchExecutionLog(BatchJobExitCode exitCode, String message, Exception exception) {
        CSBatchExecutionLog log = findBatchExecutionLog();
        log.setStatus(exitCode.getStatus());
        log.setErrorDescription(StringUtils.left(message + "\n" + batchItemsProcessingLogManager.extractErrorFromException(exception), 3000));
    }
}

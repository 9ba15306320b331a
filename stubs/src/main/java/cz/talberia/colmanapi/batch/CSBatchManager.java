// Stand-in for the core application's batch manager.
package cz.talberia.colmanapi.batch;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;
import hu.appello.webdp.model.common.AuditedEntity;

import java.util.Date;
import java.util.List;

public interface CSBatchManager {

    /**
     * @return the business date the batch runs for: the one last set, else today
     */
    Date getSystemDate();

    /**
     * Sets the business date; null lets it follow the calendar again.
     */
    void setSystemDate(Date systemDate);

    <T> List<T> findAll(Class<T> entityClass);

    <T extends AuditedEntity<Long>> List<T> findBusinessData(Class<T> entityClass);

    <T extends AuditedEntity<Long>> List<T> findBusinessData(Class<T> entityClass, String state);

    /**
     * @return the entities last changed between the two dates
     */
    <T extends AuditedEntity<Long>> List<T> findBusinessData(Class<T> entityClass, Date from, Date to);

    /**
     * Deletes every row of the entity of that name.
     */
    void truncateStageTable(String entityName);

    /**
     * Clears the processing flags of every entity.
     */
    CSBatchExecutionLogManager.BatchJobExitCode doClearAllProcessingFlagsTask();

    void refreshUICaches();

    void saveBatch(List<? extends AuditedEntity<?>> entities, MethodExecutionContext context);

    <T> T find(Class<T> entityClass, Object id);

    <T extends AuditedEntity<?>> T save(T entity, MethodExecutionContext context);

    /**
     * @return whether the entity, which may be null, carries the flag among its processing flags
     */
    boolean hasProcessingFlag(String flag, AuditedEntity<?> entity);

    /**
     * Appends ",flag" to the entity's processing flags unless it carries the flag already.
     */
    void addProcessingFlag(String flag, AuditedEntity<?> entity);

    /**
     * Deletes the rows of the entity of that name that are in the state.
     */
    void deleteFromStageByState(String entityName, String state);

    /**
     * @return the entity itself where it is a lazy proxy, loaded
     */
    <T> T getImplementation(T entity);
    void delete(AuditedEntity<?> entity, MethodExecutionContext context);
}

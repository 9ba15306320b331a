// Stand-in for the core application's batch manager.
package cz.talberia.colmanapi.batch;

import cz.talberia.colmanapi.cache.ColmanCacheInitializer;

import hu.appello.rateapi.ejb.RateModuleCacheInitializer;
import hu.appello.webdp.api.businessmethod.MethodExecutionContext;
import hu.appello.webdp.api.cache.WebdpModuleCacheInitializer;
import hu.appello.webdp.ejb.core.CrudManager;
import hu.appello.webdp.model.SystemPropertyEntity;
import hu.appello.webdp.model.common.AuditedEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.metamodel.EntityType;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.hibernate.Hibernate;

/**
 * The business date is kept as the system property SYSTEM_DATE (yyyy-MM-dd).
 */
@Stateless
@Local(CSBatchManager.class)
public class CSBatchManagerBean implements CSBatchManager {

    public static final String SYSTEM_DATE_PROPERTY = "SYSTEM_DATE";

    private static final String SYSTEM_DATE_FORMAT = "yyyy-MM-dd";

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;

    @EJB
    private CrudManager crudManager;

    @EJB
    private WebdpModuleCacheInitializer webdpModuleCacheInitializer;

    @EJB
    private RateModuleCacheInitializer rateModuleCacheInitializer;

    @EJB
    private ColmanCacheInitializer colmanCacheInitializer;

    @Override
    public Date getSystemDate() {
        SystemPropertyEntity property = em.find(SystemPropertyEntity.class, SYSTEM_DATE_PROPERTY);
        if (property == null) {
            return DateUtils.truncate(new Date(), Calendar.DATE);
        }
        try {
            return new SimpleDateFormat(SYSTEM_DATE_FORMAT).parse(property.getValue());
        } catch (ParseException e) {
            throw new IllegalStateException("Invalid system date " + property.getValue(), e);
        }
    }

    @Override
    public void setSystemDate(Date systemDate) {
        SystemPropertyEntity property = em.find(SystemPropertyEntity.class, SYSTEM_DATE_PROPERTY);
        if (systemDate == null) {
            if (property != null) {
                em.remove(property);
            }
            return;
        }
        if (property == null) {
            property = new SystemPropertyEntity();
            property.setId(SYSTEM_DATE_PROPERTY);
            em.persist(property);
        }
        property.setValue(new SimpleDateFormat(SYSTEM_DATE_FORMAT).format(systemDate));
    }

    @Override
    public <T> List<T> findAll(Class<T> entityClass) {
        return em.createQuery("SELECT e FROM " + em.getMetamodel().entity(entityClass).getName() + " e", entityClass).getResultList();
    }

    @Override
    public <T extends AuditedEntity<Long>> List<T> findBusinessData(Class<T> entityClass) {
        return findAll(entityClass);
    }

    @Override
    public <T extends AuditedEntity<Long>> List<T> findBusinessData(Class<T> entityClass, String state) {
        return em.createQuery("SELECT e FROM " + em.getMetamodel().entity(entityClass).getName() + " e WHERE e.state = :state", entityClass)
                .setParameter("state", state).getResultList();
    }

    @Override
    public <T extends AuditedEntity<Long>> List<T> findBusinessData(Class<T> entityClass, Date from, Date to) {
        return em.createQuery("SELECT e FROM " + em.getMetamodel().entity(entityClass).getName() + " e WHERE e.lastTime BETWEEN :dateFrom AND :dateTo", entityClass)
                .setParameter("dateFrom", from).setParameter("dateTo", to).getResultList();
    }

    @Override
    public void truncateStageTable(String entityName) {
        for (EntityType<?> entityType : em.getMetamodel().getEntities()) {
            if (entityType.getName().equals(entityName)) {
                em.createQuery("DELETE FROM " + entityType.getName()).executeUpdate();
                return;
            }
        }
        throw new IllegalArgumentException("Unknown stage entity " + entityName);
    }

    @Override
    public CSBatchExecutionLogManager.BatchJobExitCode doClearAllProcessingFlagsTask() {
        for (EntityType<?> entityType : em.getMetamodel().getEntities()) {
            if (AuditedEntity.class.isAssignableFrom(entityType.getJavaType())) {
                em.createQuery("UPDATE " + entityType.getName() + " e SET e.processingFlags = NULL WHERE e.processingFlags IS NOT NULL")
                        .executeUpdate();
            }
        }
        return CSBatchExecutionLogManager.BatchJobExitCode.SUCCESS;
    }

    @Override
    public void refreshUICaches() {
        webdpModuleCacheInitializer.init();
        rateModuleCacheInitializer.init();
        colmanCacheInitializer.init();
    }

    @Override
    public void saveBatch(List<? extends AuditedEntity<?>> entities, MethodExecutionContext context) {
        for (AuditedEntity<?> entity : entities) {
            save(entity, context);
        }
    }

    @Override
    public <T> T find(Class<T> entityClass, Object id) {
        return em.find(entityClass, id);
    }

    @Override
    public <T extends AuditedEntity<?>> T save(T entity, MethodExecutionContext context) {
        return crudManager.save(entity, context);
    }

    @Override
    public boolean hasProcessingFlag(String flag, AuditedEntity<?> entity) {
        return entity != null && entity.getProcessingFlags() != null && Arrays.asList(entity.getProcessingFlags().split(",")).contains(flag);
    }

    @Override
    public void addProcessingFlag(String flag, AuditedEntity<?> entity) {
        if (!hasProcessingFlag(flag, entity)) {
            entity.setProcessingFlags(StringUtils.defaultString(entity.getProcessingFlags()) + "," + flag);
        }
    }

    @Override
    public void deleteFromStageByState(String entityName, String state) {
        em.createQuery("DELETE FROM " + entityName + " e WHERE e.state = :state").setParameter("state", state).executeUpdate();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getImplementation(T entity) {
        return (T) Hibernate.unproxy(entity);
    }

    public void delete(AuditedEntity<?> entity, MethodExecutionContext context) {
        crudManager.delete(entity, context);
    }
}

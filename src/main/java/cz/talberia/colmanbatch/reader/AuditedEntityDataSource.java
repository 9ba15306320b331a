/*
 * Loads all entities of a configured class through the batch manager, choosing the lookup by which
 * properties are set. dataSource uses the state lookup whenever state is set. It uses the
 * date-range lookup only when state is null and both dates are set, and the unfiltered lookup in
 * every other case.
 */
package cz.talberia.colmanbatch.reader;

import cz.talberia.colmanapi.batch.CSBatchManager;

import hu.appello.webdp.model.common.AuditedEntity;
import hu.appello.webdp.util.EJBHelper;

import java.util.Date;
import java.util.List;

/**
 * Zdroj dat entit: je-li nastaven stav, filtruje dle stavu, jsou-li nastavena obe data, filtruje dle obdobi, jinak vraci vse.
 */
public class AuditedEntityDataSource<T extends AuditedEntity<Long>> implements IDataSource<T> {

    protected Date businessDataFrom;
    protected Date businessDataTo;

    private Class<T> entityClass;

    private String state;

    /**
     * Looked up once per instance, when the object is constructed.
     */
    private CSBatchManager batchManager = EJBHelper.getInstance().getEjb(CSBatchManager.class);

    @Override
    public List<T> dataSource() {
        // For example, with state null, the from date set and the to date null, the unfiltered
        // lookup runs. If state is set together with both dates, only the state is used and the
        // dates are ignored.
        if ((businessDataFrom == null || businessDataTo == null) && state == null) {
            return batchManager.findBusinessData(entityClass);
        } else {
            if (state != null) {
                return batchManager.findBusinessData(entityClass, state);
            } else {
                return batchManager.findBusinessData(entityClass, businessDataFrom, businessDataTo);
            }
        }
    }

    public Date getBusinessDataFrom() {
        return businessDataFrom;
    }

    public void setBusinessDataFrom(Date businessDataFrom) {
        this.businessDataFrom = businessDataFrom;
    }

    public Date getBusinessDataTo() {
        return businessDataTo;
    }

    public void setBusinessDataTo(Date businessDataTo) {
        this.businessDataTo = businessDataTo;
    }

    public Class<T> getEntityClass() {
        return entityClass;
    }

    public void setEntityClass(Class<T> entityClass) {
        this.entityClass = entityClass;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

}

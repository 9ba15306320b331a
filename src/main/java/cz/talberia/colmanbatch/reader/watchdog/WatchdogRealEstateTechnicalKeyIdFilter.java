package cz.talberia.colmanbatch.reader.watchdog;

import cz.talberia.colmanbatch.reader.AbstractPartitionedIdFilter;
import cz.talberia.colmanbatch.util.BatchUtil;

import hu.appello.webdp.model.common.AuditedEntity;

import org.hibernate.Query;

/**
 * Selects IDs of the configured entity that have no realEstateID yet and lack the
 * TECHNICAL_KEY_GENERATED flag, split by partition.
 */
public class WatchdogRealEstateTechnicalKeyIdFilter extends AbstractPartitionedIdFilter {

    /** Name of the WDRE entity to be processed */
    private String entityName;

    public void setEntityName(String entityName) {

        this.entityName = entityName;
        // resolve the entity class to validate the entity name
        BatchUtil.getEntityClass(entityName);
    }

    public String getEntityName() {
        return entityName;
    }

    @Override
    protected <E extends AuditedEntity<?>> String getQuery(Class<E> entityClass) {

        // entityName goes into the query text as is and must name an entity with processingFlags
        // and realEstateID.
        return "select wdre.id "
                + " from "
                + getEntityName() + " wdre "
                + " where (wdre.processingFlags is null or wdre.processingFlags not like :processingFlags) "
                + " and wdre.realEstateID is null "
                + " and mod(trunc(wdre.id/:splitterValue), :gridSize) = :partitionNumber";
    }

    @Override
    protected void bindParameters(Query query) {
        // Leaves :splitterValue, :gridSize and :partitionNumber to this super call.
        super.bindParameters(query);
        // use only entities which have no processing flag TECHNICAL_KEY_GENERATED
        query.setParameter("processingFlags", "%,TECHNICAL_KEY_GENERATED%");
    }

}

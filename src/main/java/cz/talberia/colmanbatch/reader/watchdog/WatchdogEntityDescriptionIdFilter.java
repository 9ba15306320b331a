package cz.talberia.colmanbatch.reader.watchdog;

import cz.talberia.colmanbatch.reader.AbstractPartitionedIdFilter;
import cz.talberia.colmanbatch.util.BatchUtil;

import hu.appello.webdp.model.common.AuditedEntity;

import org.hibernate.Query;

/**
 * Selects IDs of the configured entity whose description property is still null and that lack the
 * DESCRIPTION_GENERATED flag, split by partition.
 */
public class WatchdogEntityDescriptionIdFilter extends AbstractPartitionedIdFilter {

    /** Name of the WDD entity to be processed */
    private String entityName;
    /** Name of the property in entity, in which we will store (and check existence of) the description */
    private String descriptionFieldName;

    @Override
    protected <E extends AuditedEntity<?>> String getQuery(Class<E> entityClass) {

        // The entity and field names go into the query text as is, so both must name a valid
        // entity and property before the query is built.
        return "select entity.id from "
                + getEntityName() + " entity where (entity.processingFlags is null or entity.processingFlags not like :processingFlags) and entity."
                + getDescriptionFieldName() + " is null "
                + "and mod(trunc(entity.id/:splitterValue), :gridSize) = :partitionNumber";
    }

    @Override
    protected void bindParameters(Query query) {
        // Leaves :splitterValue, :gridSize and :partitionNumber to this super call.
        super.bindParameters(query);
        // use only entities which have no processing flag DESCRIPTION_GENERATED
        query.setParameter("processingFlags", "%,DESCRIPTION_GENERATED%");
    }

    @Override
    public <E extends AuditedEntity<?>> Query getHibernateQuery() {
        // The entityClass does not play any roles, therefore it is allowed to pass null.
        final Query query = super.getHibernateQuery(null);
        bindParameters(query);
        return query;
    }

    public void setEntityName(String entityName) {

        this.entityName = entityName;
        // resolve the entity class to validate the entity name
        BatchUtil.getEntityClass(entityName);
    }

    public String getEntityName() {
        return entityName;
    }

    public String getDescriptionFieldName() {
        return descriptionFieldName;
    }

    public void setDescriptionFieldName(String descriptionFieldName) {
        this.descriptionFieldName = descriptionFieldName;
    }

}

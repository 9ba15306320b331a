/*
 * Builds the HQL id query for insurance partitions. The base class supplies the entity type and
 * the partitioning parameters, and bindParameters here adds the state and the system date.
 * setSystemDate must be called before getHibernateQuery, or null is bound as the date.
 */
package cz.talberia.colmanbatch.reader.insurance;

import java.util.Date;

import cz.talberia.colman.model.insurance.Insurance;
import cz.talberia.colmanbatch.reader.AbstractPartitionedIdFilter;
import hu.appello.webdp.model.common.AuditedEntity;

import org.hibernate.Query;

/**
 * Selects non-Terminated insurances whose monitoring date has come by systemDate. Partitioned and
 * ordered by id.
 */
public class CheckInsuranceMonitoringDateIdFilter extends AbstractPartitionedIdFilter {

    private Date systemDate;

    public void setSystemDate(Date systemDate) { this.systemDate = systemDate; }

    @Override
    protected <E extends AuditedEntity<?>> String getQuery(Class<E> actualEntityType) {
        // Partition test example: with splitterValue 10 and gridSize 4, id 57 gives trunc(5.7) = 5
        // and mod(5, 4) = 1, so it falls into partition 1.
        return "select i.id "
                + "from "+actualEntityType.getSimpleName()+" i "
                + "where i.state != :state "
                + "and i.monitoringDate <= :systemDate "
                + "and (i.processingFlags is null or i.processingFlags not like :processingFlags) "
                + "and mod(trunc(i.id/:splitterValue), :gridSize) = :partitionNumber "
                + "order by i.id";
    }

    @Override
    public <E extends AuditedEntity<?>> Query getHibernateQuery() {
        Query hibernateQuery = super.getHibernateQuery(Insurance.class);
        bindParameters(hibernateQuery);
        return hibernateQuery;
    }

    @Override
    protected void bindParameters(Query hibernateQuery) {
        super.bindParameters(hibernateQuery);
        hibernateQuery.setParameter("state", "Terminated");
        hibernateQuery.setParameter("systemDate", this.systemDate);
    }
}

/*
 * Selects ids of property certificates whose ownership validity date falls on or before a
 * configured system date and that do not match the processingFlags pattern, limited to one grid
 * partition. Unlike the other partitioned filters, the result is not ordered.
 */
package cz.talberia.colmanbatch.reader.propertycertificate;

import cz.talberia.colman.model.collateralsandassets.realestate.PropertyCertificate;
import cz.talberia.colmanbatch.reader.AbstractPartitionedIdFilter;

import hu.appello.webdp.model.common.AuditedEntity;

import java.util.Date;

import org.hibernate.Query;

public class DeleteOutdatedPropertyCertificateFilter extends AbstractPartitionedIdFilter {
    /**
     * Must be set before bindParameters runs. It is bound as paramDate, so certificates whose
     * validity date equals it are included.
     */
    private Date systemDate;

    public Date getSystemDate() {
        return systemDate;
    }

    public void setSystemDate(Date systemDate) {
        this.systemDate = systemDate;
    }

    @Override
    protected <E extends AuditedEntity<?>> String getQuery(Class<E> clazz) {
        return "select pc.id from " + PropertyCertificate.class.getSimpleName() + " pc where pc.ownershipCertValidityDate <= :paramDate"
                + " and (pc.processingFlags is null or pc.processingFlags not like :processingFlags)"
                + " and mod(trunc(pc.id/:splitterValue), :gridSize) = :partitionNumber";
    }

    @Override
    protected void bindParameters(Query query) {
        super.bindParameters(query);
        // Only paramDate is bound in this class. processingFlags is not set here.
        query.setParameter("paramDate", systemDate);
    }
}

/*
 * Builds the partitioned query that pairs partner ids with tax residency stage ids that share a
 * client id. Unlike the notification filters, no insert, update or delete flag is checked.
 */
package cz.talberia.colmanbatch.reader.crm;

import cz.talberia.colman.model.partner.Partner;
import cz.talberia.colman.model.partner.TaxResidencyStage;
import cz.talberia.colmanbatch.reader.AbstractPartitionedIdListFilter;

import hu.appello.webdp.model.common.AuditedEntity;

public class CrmTaxResidencyRecordFilter extends AbstractPartitionedIdListFilter {

    @Override
    protected <E extends AuditedEntity<?>> String getQuery(Class<E> clazz) {
        // Only the processing flags pattern and the partner's partition limit the rows. Every
        // stage row for a client in this partition is returned, ordered by client id.
        return new StringBuilder()
            .append("select p.id, s.id from ")
            .append(Partner.class.getSimpleName())
            .append(" p, ")
            .append(TaxResidencyStage.class.getSimpleName())
            .append(" s where (s.processingFlags is null or s.processingFlags not like :processingFlags) and s.cluid = p.cluid ")
            .append("and mod(trunc(p.id/:splitterValue), :gridSize) = :partitionNumber ")
            .append("order by p.cluid")
            .toString();
    }

}

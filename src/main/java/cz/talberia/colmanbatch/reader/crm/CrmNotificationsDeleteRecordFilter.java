/*
 * Builds the partitioned query that pairs partner ids with CRM notification stage ids marked for
 * deletion. It matches each stage row to the client alert carrying the same source system id and
 * source record id, then splits the work by that alert's partner id.
 */
package cz.talberia.colmanbatch.reader.crm;

import cz.talberia.colman.model.notifications.CrmNotificationsStage;
import cz.talberia.colman.model.partner.ClientAlert;
import cz.talberia.colmanbatch.reader.AbstractPartitionedIdListFilter;

import hu.appello.webdp.model.common.AuditedEntity;

public class CrmNotificationsDeleteRecordFilter extends AbstractPartitionedIdListFilter {

    @Override
    protected <E extends AuditedEntity<?>> String getQuery(Class<E> clazz) {
        // Each row is a pair, partner id then stage id. One stage row yields several pairs if
        // several alerts share its source keys. Ordering by client id keeps each client's rows
        // together.
        return new StringBuilder()
            .append("select p.id, s.id from ")
            .append(CrmNotificationsStage.class.getSimpleName())
            .append(" s, ")
            .append(ClientAlert.class.getSimpleName())
            .append(" ca inner join ca.partner p where (ca.sourceSystemId = s.sourceSystemId and ca.sourceSystemRecordId = s.sourceId) ")
            .append("and s.deleteFlag = 'Y' ")
            .append("and (s.processingFlags is null or s.processingFlags not like :processingFlags) ")
            .append("and mod(trunc(p.id/:splitterValue), :gridSize) = :partitionNumber ")
            .append("order by p.cluid")
            .toString();
    }

}

/*
 * Builds the partitioned query that pairs partner ids with CRM notification stage ids to insert or
 * update. Stage rows are matched to partners by client id and split across the grid by partner id.
 */
package cz.talberia.colmanbatch.reader.crm;

import cz.talberia.colman.model.notifications.CrmNotificationsStage;
import cz.talberia.colman.model.partner.Partner;
import cz.talberia.colmanbatch.reader.AbstractPartitionedIdListFilter;

import hu.appello.webdp.model.common.AuditedEntity;

public class CrmNotificationsRecordFilter extends AbstractPartitionedIdListFilter {

    @Override
    protected <E extends AuditedEntity<?>> String getQuery(Class<E> clazz) {
        // A stage row whose client id matches no partner is never returned, and rows with only the
        // delete flag set are left out. Rows with processing flags matching the pattern are
        // skipped.
        return new StringBuilder()
            .append("select p.id, s.id from ")
            .append(Partner.class.getSimpleName())
            .append(" p, ")
            .append(CrmNotificationsStage.class.getSimpleName())
            .append(" s where s.cluid = p.cluid ")
            .append("and (s.insertFlag = 'Y' or s.updateFlag = 'Y') ")
            .append("and (s.processingFlags is null or s.processingFlags not like :processingFlags) ")
            .append("and mod(trunc(p.id/:splitterValue), :gridSize) = :partitionNumber ")
            .append("order by p.cluid")
            .toString();
    }

}

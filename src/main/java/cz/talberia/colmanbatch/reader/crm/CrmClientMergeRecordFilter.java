/*
 * Builds the query that lists client merge and split stage record ids for one partition of the
 * batch grid, skipping records whose processing flags match the :processingFlags pattern. A record
 * goes to the partition of the partner holding its master client id. Only when no partner has that
 * master id does it go to the partition of the partner holding its slave id.
 */
package cz.talberia.colmanbatch.reader.crm;

import cz.talberia.colman.model.partner.ClientMergeSplitStage;
import cz.talberia.colman.model.partner.Partner;
import cz.talberia.colmanbatch.reader.AbstractPartitionedIdListFilter;

import hu.appello.webdp.model.common.AuditedEntity;

public class CrmClientMergeRecordFilter extends AbstractPartitionedIdListFilter {

    @Override
    protected <E extends AuditedEntity<?>> String getQuery(Class<E> clazz) {
        // Partition rule: mod(trunc(id/:splitterValue), :gridSize) = :partitionNumber. With
        // splitterValue 100 and gridSize 4, partner id 1234 gives trunc 12 and 12 mod 4 = 0, so
        // partition 0. The not-exists check keeps a slave-side match from also claiming a record
        // that a master partner owns. Rows come in merge or split time order.
        return new StringBuilder()
            .append("select s.id from ")
            .append(ClientMergeSplitStage.class.getSimpleName())
            .append(" s where ((s.uniqueClientIdMaster in (select pa.cluid from ")
            .append(Partner.class.getSimpleName())
            .append(" pa where mod(trunc(pa.id/:splitterValue), :gridSize) = :partitionNumber)) or ")
            .append("(s.uniqueClientIdSlave in (select pb.cluid from ")
            .append(Partner.class.getSimpleName())
            .append(" pb where mod(trunc(pb.id/:splitterValue), :gridSize) = :partitionNumber) and not exists (select 1 from ")
            .append(Partner.class.getSimpleName())
            .append(" pc where s.uniqueClientIdMaster = pc.cluid))) ")
            .append("and (s.processingFlags is null or s.processingFlags not like :processingFlags) ")
            .append("order by coalesce(s.mergeDatetime, s.splitDatetime), coalesce(s.uniqueClientIdMaster, uniqueClientIdSlave )")
            .toString();
    }

}

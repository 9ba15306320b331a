/*
 * Supplies the partitioned id query for allocation clusters that have a loan not in state
 * Terminated or a collateral asset not released, and whose processing flags are null or lack
 * ',CLUSTER_PROCESSED'.
 */
package cz.talberia.colmanbatch.reader.cluster;

import cz.talberia.colman.model.allocation.AllocationCluster;
import cz.talberia.colmanbatch.reader.AbstractPartitionedIdFilter;

import hu.appello.webdp.model.common.AuditedEntity;

import org.hibernate.Query;

public class ClusterIdFilter extends AbstractPartitionedIdFilter {
    
    @Override
    protected <E extends AuditedEntity<?>> String getQuery(Class<E> clazz) {
        // Ids are split into blocks: with splitterValue 100 and gridSize 4, id 1234 gives
        // trunc(12.34) = 12, and 12 mod 4 = 0, so it falls in partition 0.
        return "select c.id from " + AllocationCluster.class.getSimpleName() + " c " 
                + " where (exists(select 1 from BasicLoan loan where loan.allocationCluster = c and loan.state <> 'Terminated') "
                + "or "
                + " exists(select 1 from CollateralAsset asset where asset.allocationCluster = c and asset.state <> 'released'))" 
                + " and (c.processingFlags is null or c.processingFlags not like :processingFlags)"
                + " and mod(trunc(c.id/:splitterValue), :gridSize) = :partitionNumber order by c.id";
    }

    @Override
    protected void bindParameters(Query query) {
        super.bindParameters(query);
        query.setParameter("processingFlags", "%,CLUSTER_PROCESSED%");
    }
}

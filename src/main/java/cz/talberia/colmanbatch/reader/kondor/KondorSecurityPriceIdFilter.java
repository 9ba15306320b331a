/*
 * Selects ids of security assets that the Kondor import has not yet flagged, limited to one grid
 * partition and ordered by id.
 */
package cz.talberia.colmanbatch.reader.kondor;

import cz.talberia.colman.model.collateralsandassets.security.SecurityAsset;
import cz.talberia.colmanbatch.reader.AbstractPartitionedIdFilter;

import hu.appello.webdp.model.common.AuditedEntity;

import org.hibernate.Query;

/**
 * Handles securities filtering for kondor import
 */
public class KondorSecurityPriceIdFilter extends AbstractPartitionedIdFilter {
    @Override
    protected <E extends AuditedEntity<?>> String getQuery(Class<E> clazz) {
        // The is null branch is needed because not like on a null flag string matches nothing.
        // With splitterValue 10 and gridSize 4, id 57 gives trunc(5.7)=5 and 5 mod 4 = 1, so it
        // belongs to partition 1.
        return "select sa.id from " + SecurityAsset.class.getSimpleName() + " sa "
                + "where (sa.processingFlags is null or sa.processingFlags not like :processingFlags) "
                + "and mod(trunc(sa.id/:splitterValue), :gridSize) = :partitionNumber "
                + "order by sa.id";
    }


    @Override
    protected void bindParameters(Query query) {
        super.bindParameters(query);
        query.setParameter("processingFlags", "%,KONDOR_SEC_IMPORT_PROCESSED%");
    }
}

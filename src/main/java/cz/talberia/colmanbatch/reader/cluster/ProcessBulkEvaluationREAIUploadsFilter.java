/*
 * Supplies the partitioned id query for collateral assets referenced by a bulk evaluation upload
 * in PROCESSING state whose processing flags are null or differ from the bound flags value,
 * ordered by asset id.
 */
package cz.talberia.colmanbatch.reader.cluster;

import cz.talberia.colman.model.collateralsandassets.CollateralAsset;
import cz.talberia.colman.model.valuation.BulkEvaluationREAIUpload;
import cz.talberia.colmanbatch.reader.AbstractPartitionedIdFilter;

import hu.appello.webdp.model.common.AuditedEntity;

import org.hibernate.Query;

public class ProcessBulkEvaluationREAIUploadsFilter extends AbstractPartitionedIdFilter {

	@Override
	public <E extends AuditedEntity<?>> Query getHibernateQuery() {
		// getQuery in this class does not read its class argument, so null is passed; the
		// parameters are bound before the query is returned.
		Query query = super.getHibernateQuery(null);
		bindParameters(query);
		return query;
	}

    @Override
    protected void bindParameters(Query query) {
        super.bindParameters(query);
        query.setParameter("processingState", "PROCESSING");
    }

	@Override
	protected <E extends AuditedEntity<?>> String getQuery(Class<E> clazz) {
		return "SELECT asset.id FROM " + CollateralAsset.class.getSimpleName() + " asset WHERE asset.id IN ("
			+ "     SELECT collateralAssetId"
			+ "     FROM " + BulkEvaluationREAIUpload.class.getSimpleName() + " bulk"
			+ "     WHERE bulk.state=:processingState AND (bulk.processingFlags IS NULL OR bulk.processingFlags <> :processingFlags)" + " ) "
	        + "and mod(trunc(asset.id/:splitterValue), :gridSize) = :partitionNumber order by asset.id";
	}

}

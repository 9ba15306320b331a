/*
 * Picks the ids of BasicLoan rows from source system "SB" whose processing flags carry a merge or
 * product-code-changed marker but not the post-processed marker. getHibernateQuery gets the query
 * from the parent, passing null as the class, then binds the four named parameters that getQuery's
 * text declares.
 */
package cz.talberia.colmanbatch.reader.starbank;

import cz.talberia.colman.model.loan.BasicLoan;
import cz.talberia.colmanbatch.reader.AbstractIdFilter;

import hu.appello.webdp.model.common.AuditedEntity;

import org.hibernate.Query;

public class StarbankLoanEntityIdFilter extends AbstractIdFilter {

	@Override
	protected <E extends AuditedEntity<?>> String getQuery(Class<E> clazz) {
		return "select id from " + BasicLoan.class.getSimpleName() +
				" where sourceSystemId = :sourceSystemId" +
				" and (processingFlags like :mergeProcFlag" +
				" or processingFlags like :prodCodeChangedProcFlag)" +
                " and processingFlags not like :postProcessedProcFlag ";
	}

	@Override
	public <E extends AuditedEntity<?>> Query getHibernateQuery(){
		Query query =  super.getHibernateQuery(null);
		bindParameters(query);
		return query;
	}

	/**
	 * getQuery's text names all four parameters, so each one needs a value before the query runs.
	 */
	protected void bindParameters(Query query){
		// Each pattern matches a flags string that contains the comma-prefixed marker anywhere.
		// For example, ",MERGE,POST_PROCESSED" matches both the merge pattern and the exclusion
		// pattern, so that row is skipped.
		query.setParameter("mergeProcFlag", "%,MERGE%");
		query.setParameter("prodCodeChangedProcFlag", "%,PRODUCT_CODE_CHANGED%");
		query.setParameter("postProcessedProcFlag", "%,POST_PROCESSED%");
		query.setParameter("sourceSystemId", "SB");
	}
}

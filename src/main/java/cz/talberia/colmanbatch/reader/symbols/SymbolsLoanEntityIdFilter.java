/*
 * Picks the ids of BasicLoan rows from source system "SYMB" whose processing flags carry a merge
 * or product-code-changed marker but not the post-processed marker. getHibernateQuery gets the
 * query from the parent with a null class, which getQuery ignores, then binds the four named
 * parameters the query text declares.
 */
package cz.talberia.colmanbatch.reader.symbols;

import cz.talberia.colman.model.loan.BasicLoan;
import cz.talberia.colmanbatch.reader.AbstractIdFilter;

import hu.appello.webdp.model.common.AuditedEntity;

import org.hibernate.Query;

public class SymbolsLoanEntityIdFilter extends AbstractIdFilter {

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
	 * Only the source system differs from the matching Starbank loan filter. All four names must
	 * be bound because getQuery's text uses each of them.
	 */
	protected void bindParameters(Query query){
		query.setParameter("mergeProcFlag", "%,MERGE%");
		query.setParameter("prodCodeChangedProcFlag", "%,PRODUCT_CODE_CHANGED%");
		// For example, a flags value ",PRODUCT_CODE_CHANGED" matches the second pattern and lacks
		// ",POST_PROCESSED", so the loan is selected.
		query.setParameter("postProcessedProcFlag", "%,POST_PROCESSED%");
		query.setParameter("sourceSystemId", "SYMB");
	}	
}

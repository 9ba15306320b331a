/*
 * Picks the ids of Partner rows whose processing flags contain ",MERGE" but not ",POST_PROCESSED",
 * with no source-system condition. getHibernateQuery gets the query from the parent with a null
 * class, which getQuery ignores, then binds both patterns.
 */
package cz.talberia.colmanbatch.reader.starbank;

import cz.talberia.colman.model.partner.Partner;
import cz.talberia.colmanbatch.reader.AbstractIdFilter;

import hu.appello.webdp.model.common.AuditedEntity;

import org.hibernate.Query;

public class StarbankPartnerEntityIdFilter extends AbstractIdFilter {

	@Override
	protected <E extends AuditedEntity<?>> String getQuery(Class<E> clazz) {
		// A null processingFlags value fails the merge match, so partners without flags are never
		// returned.
		return "select id from " + Partner.class.getSimpleName() +
                " where (processingFlags like :mergeProcFlag)" +
                " and not (processingFlags like :postProcessedProcFlag) ";
	}

	@Override
	public <E extends AuditedEntity<?>> Query getHibernateQuery(){
		Query query =  super.getHibernateQuery(null);
		bindParameters(query);
		return query;
	}

	protected void bindParameters(Query query) {
	    query.setParameter("mergeProcFlag", "%,MERGE%");
	    query.setParameter("postProcessedProcFlag","%,POST_PROCESSED%");
    }
}

/*
 * Picks the ids of PartnerRole rows whose processing flags contain ",MERGE" but not
 * ",POST_PROCESSED", with no source-system condition. getHibernateQuery gets the query from the
 * parent with a null class, which getQuery ignores, then binds both patterns.
 */
package cz.talberia.colmanbatch.reader.starbank;

import cz.talberia.colman.model.partner.PartnerRole;
import cz.talberia.colmanbatch.reader.AbstractIdFilter;

import hu.appello.webdp.model.common.AuditedEntity;

import org.hibernate.Query;

public class StarbankPartnerRoleEntityIdFilter extends AbstractIdFilter {

	@Override
	protected <E extends AuditedEntity<?>> String getQuery(Class<E> clazz) {
		return "select id from " + PartnerRole.class.getSimpleName() +
                " where processingFlags like :mergeProcFlag" +
                " and processingFlags not like :postProcessedProcFlag ";
	}

	@Override
	public <E extends AuditedEntity<?>> Query getHibernateQuery(){
		Query query =  super.getHibernateQuery(null);
		bindParameters(query);
		return query;
	}

	protected void bindParameters(Query query) {
        // Rows with null flags fail this merge match, so the not-like test only ever sees non-null
        // values.
        query.setParameter("mergeProcFlag", "%,MERGE%");
        query.setParameter("postProcessedProcFlag","%,POST_PROCESSED%");
    }

}

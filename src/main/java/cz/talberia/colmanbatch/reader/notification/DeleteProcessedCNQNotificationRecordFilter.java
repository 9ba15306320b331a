/*
 * Selects ids of CNQNotificationQueue records whose processingFlags contain
 * ",NOTIFICATION_EXPORTED". getHibernateQuery passes that class so that getQuery can name the
 * entity, and only then binds the pattern, because setParameter acts on the query that has already
 * been built.
 */
package cz.talberia.colmanbatch.reader.notification;

import cz.talberia.colman.model.notifications.CNQNotificationQueue;
import cz.talberia.colmanbatch.reader.AbstractIdFilter;

import hu.appello.webdp.model.common.AuditedEntity;

import org.hibernate.Query;

public class DeleteProcessedCNQNotificationRecordFilter extends AbstractIdFilter {

	@Override
	protected <E extends AuditedEntity<?>> String getQuery(Class<E> clazz) {
		return "select n.id from " + clazz.getSimpleName() + " n where n.processingFlags like :processingFlags";
	}

	@Override
	public <E extends AuditedEntity<?>> Query getHibernateQuery() {
		Query query = super.getHibernateQuery(CNQNotificationQueue.class);
		bindParameters(query);
		return query;
	}

	protected void bindParameters(Query query) {
		query.setParameter("processingFlags", "%,NOTIFICATION_EXPORTED%");
	}

}

/*
 * Selects ids of KafkaNotificationQueue records in state CREATED whose processingFlags contain a
 * configured text. The text has to be set through setProcessingFlags before getHibernateQuery
 * runs, because bindParameters reads it while binding.
 */
package cz.talberia.colmanbatch.reader.notification;

import cz.talberia.colman.model.notifications.KafkaNotificationQueue;
import cz.talberia.colmanbatch.reader.AbstractIdFilter;

import hu.appello.webdp.model.common.AuditedEntity;

import org.hibernate.Query;

public class KafkaNotificationQueueRecordFilter extends AbstractIdFilter {

    /**
     * Holds the substring searched for in processingFlags. It is wrapped in % on both sides, so
     * unlike the fixed patterns elsewhere, no leading comma is required.
     */
    private String processingFlags;

    public String getProcessingFlags() {
        return processingFlags;
    }

    public void setProcessingFlags(String processingFlags) {
        this.processingFlags = processingFlags;
    }

    @Override
    protected <E extends AuditedEntity<?>> String getQuery(Class<E> clazz) {
        return "select n.id from " + clazz.getSimpleName() + " n WHERE n.state = :state" +
                " AND n.processingFlags like :processingFlags";
    }

    @Override
    public <E extends AuditedEntity<?>> Query getHibernateQuery() {
        Query query = super.getHibernateQuery(KafkaNotificationQueue.class);
        bindParameters(query);
        return query;
    }

    protected void bindParameters(Query query) {
        query.setParameter("state", "CREATED");
        // If the property was never set, string concatenation produces the pattern "%null%".
        query.setParameter("processingFlags", "%" + getProcessingFlags() + "%");
    }
}

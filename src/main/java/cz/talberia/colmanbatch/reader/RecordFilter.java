package cz.talberia.colmanbatch.reader;

import hu.appello.webdp.model.common.AuditedEntity;

import java.util.List;

import org.hibernate.Query;

/**
 * Auxiliary interface that defines generic operations necessary for filtering data
 * returned by an item reader.
 * 
 */
public interface RecordFilter {

	/**
	 * Returns a query used to read the filtered records.
	 */
	<E extends AuditedEntity<?>> Query getHibernateQuery();

	/**
	 * The interface fixes no order for open, scroll and close.
	 */
	void open();

	List<AuditedEntity<?>> scroll();

	void close();
}

/*
 * Contract for a source that returns a whole list of audited entities at once.
 */
package cz.talberia.colmanbatch.reader;

import hu.appello.webdp.model.common.AuditedEntity;

import java.util.List;

public interface IDataSource<T extends AuditedEntity<Long>> {

	public List<T> dataSource();
	
}

package cz.talberia.colmanbatch.reader;

import hu.appello.webdp.model.common.AuditedEntity;

import org.springframework.batch.item.support.ListItemReader;

/**
 * Internal implementation of {@link ListItemReader} for {@link IDataSource}
 * 
 * 
 * @param <T>
 */
public class SimpleAuditedEntityReader<T extends AuditedEntity<Long>>
	extends ListItemReader<T>
{
	/**
	 * The list from ds.dataSource() is taken once. Its items are returned in order, then null.
	 */
	public SimpleAuditedEntityReader(IDataSource<T> ds)
	{
		super(ds.dataSource());
	}
}

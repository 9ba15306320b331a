/*
 * Base for the Symbols notification filters. getHibernateQuery gets the subclass's query from the
 * parent with a null class, then binds the source system "SYMB" and four notification event ids.
 * Each subclass overrides bindParameters to add its own flag pattern and calls super first,
 * because each of their queries names all five parameters bound here.
 */
package cz.talberia.colmanbatch.reader.symbols;

import cz.talberia.colmanbatch.reader.AbstractIdFilter;

import hu.appello.webdp.model.common.AuditedEntity;

import org.hibernate.Query;

public abstract class SymbolsBaseNotificationIdFilter extends AbstractIdFilter {

	@Override
	public <E extends AuditedEntity<?>> Query getHibernateQuery(){
    	Query query =  super.getHibernateQuery(null);
        bindParameters(query);

    	return query;
    }
	
	protected void bindParameters(Query query) {
		query.setParameter("sourceSystemId", "SYMB");
		
		// notification event ids
    	query.setParameter("loanNotifId", "3029");
    	// The ids are bound as strings, and all four appear in every subclass's not-exists test.
    	query.setParameter("guaranteeNotifId", "3032");
    	query.setParameter("mplNotifId", "3031");
    	query.setParameter("overdraftNotifId", "3030");
		
	}
}

/*
 * Selects the ids of all PreProcessedAllocateCollateralsResponse rows, with no filter, order or
 * parameters. getHibernateQuery fixes the entity class, and getQuery turns that class into the
 * entity name through its simple name.
 */
package cz.talberia.colmanbatch.reader.modeling;

import cz.talberia.colman.model.partner.PreProcessedAllocateCollateralsResponse;
import cz.talberia.colmanbatch.reader.AbstractIdFilter;

import hu.appello.webdp.model.common.AuditedEntity;

import org.hibernate.Query;

public class AllocateCollateralEntityIdFilter extends AbstractIdFilter {

    @Override
    public <E extends AuditedEntity<?>> Query getHibernateQuery() {
        return super.getHibernateQuery(PreProcessedAllocateCollateralsResponse.class);
    }

    @Override
    protected <E extends AuditedEntity<?>> String getQuery(Class<E> clazz) {
        return "SELECT response.id FROM " + clazz.getSimpleName() + " response ";
    }
}

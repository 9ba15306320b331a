/*
 * Lists the id of every SubmissionStage row, with no filter, as input for the stage processing
 * batch.
 */
package cz.talberia.colmanbatch.reader.elnnv;

import cz.talberia.colman.model.documents.SubmissionStage;
import cz.talberia.colmanbatch.reader.AbstractIdFilter;

import hu.appello.webdp.model.common.AuditedEntity;

import org.hibernate.Query;

public class ELNNVSubmissionDataStageProcessFilter extends AbstractIdFilter {
    
    /**
     * @see cz.talberia.colmanbatch.reader.AbstractIdFilter#getHibernateQuery()
     */
    @Override
    public <E extends AuditedEntity<?>> Query getHibernateQuery() {
        // The class passed here supplies the entity name for getQuery.
        return super.getHibernateQuery(SubmissionStage.class);
    }
    
    @Override
    protected <E extends AuditedEntity<?>> String getQuery(Class<E> clazz) {
        // With no where clause, every row of the given entity is selected. An empty table gives an
        // empty list.
        return new StringBuilder()
            .append("SELECT submissionStage.id ")
            .append("FROM ")
            .append(clazz.getSimpleName())
            .append(" submissionStage ")
            .toString();
    }
}

/*
 * Selects ids of SBOverdraft2LoanStage records that are the latest by creationDate for their
 * account number and do not yet carry the SB_REPLACE_LOAN flag. Only that one flag parameter is
 * bound.
 */
package cz.talberia.colmanbatch.reader.terminate;

import cz.talberia.colman.model.loan.SBOverdraft2LoanStage;
import cz.talberia.colmanbatch.reader.AbstractIdFilter;

import hu.appello.webdp.model.common.AuditedEntity;

import org.hibernate.Query;

public class SBOverdraft2LoanStageRecordFilter extends AbstractIdFilter {

    public SBOverdraft2LoanStageRecordFilter() {
    }

    @Override
    protected <E extends AuditedEntity<?>> String getQuery(Class<E> actualEntityType) {
        // If two records of one account share the maximum creationDate, both are returned. A
        // flagged latest record does not let an older one through.
        return "select os.id "
                + "from " + SBOverdraft2LoanStage.class.getSimpleName() + " os "
                + "where os.creationDate = (select max(osm.creationDate) from " + SBOverdraft2LoanStage.class.getSimpleName() + " osm where osm.accountNumber = os.accountNumber) "
                + "and (os.processingFlags is null or os.processingFlags not like :processingFlags) ";
    }

    @Override
    public <E extends AuditedEntity<?>> Query getHibernateQuery() {
        Query hibernateQuery = super.getHibernateQuery(null);
        bindParameters(hibernateQuery);
        return hibernateQuery;
    }

    protected void bindParameters(Query hibernateQuery) {
        hibernateQuery.setParameter("processingFlags", "%,SB_REPLACE_LOAN%");
    }
}

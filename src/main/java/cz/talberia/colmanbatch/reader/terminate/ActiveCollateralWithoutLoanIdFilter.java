/*
 * Selects ids of activated collateral that has a link to a terminated loan and no link to any
 * active loan, skipping collateral already flagged TERMINATE_COLLATERAL. It has no partition
 * clause, so one query covers every matching row. getHibernateQuery builds the query through the
 * superclass and then binds all four parameters itself.
 */
package cz.talberia.colmanbatch.reader.terminate;

import cz.talberia.colmanbatch.reader.AbstractIdFilter;

import hu.appello.webdp.model.common.AuditedEntity;

import org.hibernate.Query;

public class ActiveCollateralWithoutLoanIdFilter extends AbstractIdFilter {

    private static final String COLLATERAL_ACTIVATED_STATE = "activated";
    private static final String LOAN_ACTIVE_STATE = "active";
    private static final String LOAN_TERMINATED_STATE = "Terminated";

    public ActiveCollateralWithoutLoanIdFilter() {
    }

    @Override
    protected <E extends AuditedEntity<?>> String getQuery(Class<E> actualEntityType) {
        // Collateral linked to both a terminated loan and an active loan fails the not-exists
        // test. Links to loans in any other state neither qualify nor exclude it.
        return "select collateral.id "
                + "from Collateral collateral "
                + " where exists (select link from LoanCollateralLink link where link.collateral = collateral and link.loan.state = :terminatedState) "
                + " and not exists (select link from LoanCollateralLink link where link.collateral = collateral and link.loan.state = :loanActiveState) "
                + " and collateral.state = :collateralActiveState "
                + " and (collateral.processingFlags is null or collateral.processingFlags not like :processingFlags) ";
    }

    @Override
    public <E extends AuditedEntity<?>> Query getHibernateQuery() {
        // getQuery ignores its type argument, so null is passed.
        Query hibernateQuery = super.getHibernateQuery(null);
        bindParameters(hibernateQuery);
        return hibernateQuery;
    }
    
    protected void bindParameters(Query hibernateQuery) {
        hibernateQuery.setParameter("terminatedState", LOAN_TERMINATED_STATE);
        hibernateQuery.setParameter("loanActiveState", LOAN_ACTIVE_STATE);
        hibernateQuery.setParameter("collateralActiveState", COLLATERAL_ACTIVATED_STATE);
        hibernateQuery.setParameter("processingFlags", "%,TERMINATE_COLLATERAL%");
    }

}

/*
 * Selects the id of each MPL loan, once, where both the loan and at least one of its sub-loans
 * carry a collateral link or a relation change item. getHibernateQuery builds the query without an
 * entity class, since getQuery ignores it, and then calls the bindParameters hook.
 */
package cz.talberia.colmanbatch.reader.loan;

import cz.talberia.colmanbatch.reader.AbstractIdFilter;

import hu.appello.webdp.model.common.AuditedEntity;

import org.hibernate.Query;

public class ReconnectCollateralsFromMPLLoansFilter extends AbstractIdFilter{
    @Override
    public <E extends AuditedEntity<?>> Query getHibernateQuery() {
        Query query = super.getHibernateQuery(null);
        bindParameters(query);
        return query;
    }

    /**
     * Subclasses may override
     */
    protected void bindParameters(Query query) {
    }

    @Override
    protected <E extends AuditedEntity<?>> String getQuery(Class<E> clazz) {
        // The inner join on loans drops loans that have no sub-loans. DISTINCT collapses the
        // repeated rows that the outer joins produce when a loan has several links, items or
        // sub-loans.
        return  "SELECT DISTINCT bl_mpl.id " +
                "FROM BasicLoan bl_mpl " +
                    "JOIN bl_mpl.loans bl_sub " +
                    "LEFT OUTER JOIN bl_mpl.loanCollateralLinks lcl_mpl " +
                    "LEFT OUTER JOIN bl_sub.loanCollateralLinks lcl_sub " +
                    "LEFT OUTER JOIN bl_mpl.relationChangeItems rci_mpl " +
                    "LEFT OUTER JOIN bl_sub.relationChangeItems rci_sub " +
                "WHERE (lcl_mpl IS NOT NULL OR rci_mpl IS NOT NULL) AND (lcl_sub IS NOT NULL OR rci_sub IS NOT NULL) ";
    }
}

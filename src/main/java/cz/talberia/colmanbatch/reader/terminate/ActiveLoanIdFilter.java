/*
 * Selects ids of loans in one partition that are not in state CREATED, pass the
 * terminated_loan_prefilter condition and do not yet carry the TERMINATE_LOAN flag. bindParameters
 * adds only the flag pattern on top of the superclass binding.
 */
package cz.talberia.colmanbatch.reader.terminate;

import cz.talberia.colmanbatch.reader.AbstractPartitionedIdFilter;

import hu.appello.webdp.model.common.AuditedEntity;

import org.hibernate.Query;

public class ActiveLoanIdFilter extends AbstractPartitionedIdFilter {
    
    public ActiveLoanIdFilter() {
    }

    /**
     * The state is compared with a literal in the text, so no parameter is needed for it.
     */
    @Override
    protected <E extends AuditedEntity<?>> String getQuery(Class<E> actualEntityType) {

        // TERMINATE_LOAN    
        return "select loan.id "
                + "from BasicLoan loan "
                + "where (loan.processingFlags is null or loan.processingFlags not like :processingFlags) "
                + "and loan.state != 'CREATED' "
                + "and mod(trunc(loan.id/:splitterValue), :gridSize) = :partitionNumber "
                + "and terminated_loan_prefilter = 1 ";
    }

    @Override
    protected void bindParameters(Query hibernateQuery) {
        super.bindParameters(hibernateQuery);
        hibernateQuery.setParameter("processingFlags","%,TERMINATE_LOAN%");
    }

}

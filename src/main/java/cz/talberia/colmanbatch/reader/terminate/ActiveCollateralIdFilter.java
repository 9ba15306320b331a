/*
 * Selects ids of activated collateral that is linked to at least one terminated loan already
 * carrying the TERMINATE_LOAN processing flag, and that has no TERMINATE_COLLATERAL flag of its
 * own. The search is limited to one partition of the id space. getQuery supplies the query text,
 * and bindParameters fills its named parameters after the superclass has bound its own.
 */
package cz.talberia.colmanbatch.reader.terminate;

import cz.talberia.colmanbatch.reader.AbstractPartitionedIdFilter;

import hu.appello.webdp.model.common.AuditedEntity;

import org.hibernate.Query;

public class ActiveCollateralIdFilter extends AbstractPartitionedIdFilter {

    private static final String COLLATERAL_ACTIVATED_STATE = "activated";
    private static final String LOAN_TERMINATED_STATE = "Terminated";

    public ActiveCollateralIdFilter() {
    }

    /**
     * Partition test: with splitterValue 10 and gridSize 4, id 1234 gives trunc(123.4) = 123 and
     * mod(123, 4) = 3, so it falls in partition 3. Each block of splitterValue consecutive ids
     * lands in the same partition.
     */
    @Override
    protected <E extends AuditedEntity<?>> String getQuery(Class<E> actualEntityType) {        

        // TERMINATE_COLLATERAL    
        return "select collateral.id "
                + "from Collateral collateral "
                + "where exists (select link from LoanCollateralLink link where link.collateral = collateral and link.loan.state = :terminatedState and link.loan.processingFlags like :loanProcessingFlags ) "
                + "and collateral.state = :collateralActiveState " 
                + "and (collateral.processingFlags is null or collateral.processingFlags not like :processingFlags) "
                + "and mod(trunc(collateral.id/:splitterValue), :gridSize) = :partitionNumber";
    }
    
    @Override
    protected void bindParameters(Query hibernateQuery) {
        super.bindParameters(hibernateQuery);
        hibernateQuery.setParameter("terminatedState",LOAN_TERMINATED_STATE);
        // TERMINATE_LOAN
        hibernateQuery.setParameter("loanProcessingFlags","%,TERMINATE_LOAN%");
        // The pattern matches when the flag name appears anywhere in the column, directly after a
        // comma.
        hibernateQuery.setParameter("processingFlags","%,TERMINATE_COLLATERAL%");
        hibernateQuery.setParameter("collateralActiveState", COLLATERAL_ACTIVATED_STATE);
    }

}

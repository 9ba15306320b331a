/*
 * Selects ids of activated financial-guarantee collateral linked to an active loan whose main
 * debtor's partner has a client rating starting with "R". getHibernateQuery passes
 * CollateralFinancialGuarantee, whose simple name getQuery puts in the from clause, and then binds
 * the three patterns.
 */
package cz.talberia.colmanbatch.reader.terminate;

import cz.talberia.colman.model.collateralsandassets.Collateral;
import cz.talberia.colman.model.collateralsandassets.CollateralFinancialGuarantee;
import cz.talberia.colmanbatch.reader.AbstractIdFilter;

import hu.appello.webdp.model.common.AuditedEntity;

import org.hibernate.Query;

public class CallUpDateExpiryRecalculateFilter extends AbstractIdFilter {

    @Override
    protected <E extends AuditedEntity<?>> String getQuery(Class<E> actualEntityType) {
        // These are inner joins, so collateral lacking an asset, loan link, main debtor, partner
        // or rating is dropped. Without distinct, an id appears once per matching loan link.
        return "select c.id "
               + "from "+actualEntityType.getSimpleName()+" c, FinancialGuaranteeAsset fga "
               + " join c.collateralAsset ca "
               + " join c.loanCollateralLinks lcLink "
               + "join lcLink.loan loan "
               + "join loan.mainDebtor md "
               + " join md.partner p "
               + " join p.fscsClientRating rating "
               + "  where ca.assetId=fga.assetId "
               + " and c.state like :collState "
               + " and loan.state like :loanState "
               + " and rating.clientRating like :ratingRX ";
    }

    @Override
    public <E extends AuditedEntity<?>> Query getHibernateQuery() {
        Query hibernateQuery = super.getHibernateQuery(CollateralFinancialGuarantee.class);
        bindParameters(hibernateQuery);
        return hibernateQuery;
    }
    
    protected void bindParameters(Query hibernateQuery) {
        hibernateQuery.setParameter("collState", Collateral.States.ACTIVATED.getText());
        hibernateQuery.setParameter("loanState", "active");
        hibernateQuery.setParameter("ratingRX", "R%");
    }

}

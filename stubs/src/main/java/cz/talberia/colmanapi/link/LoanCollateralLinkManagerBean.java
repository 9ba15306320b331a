// Stand-in for the core application's loan-collateral link manager.
package cz.talberia.colmanapi.link;

import cz.talberia.colman.model.collateralsandassets.LoanCollateralLink;
import cz.talberia.colman.model.loan.BasicLoan;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(LoanCollateralLinkManager.class)
public class LoanCollateralLinkManagerBean implements LoanCollateralLinkManager {

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;

    @Override
    public List<LoanCollateralLink> findAllLoanCollateralLinkForLoan(BasicLoan loan) {
        return em.createQuery("SELECT l FROM LoanCollateralLink l WHERE l.loan.id = :loanId AND (l.deleted IS NULL OR l.deleted = 0)",
                LoanCollateralLink.class).setParameter("loanId", loan.getId()).getResultList();
    }
}

// Stand-in for the core application's loan-collateral link manager.
package cz.talberia.colmanapi.link;

import cz.talberia.colman.model.collateralsandassets.LoanCollateralLink;
import cz.talberia.colman.model.loan.BasicLoan;

import java.util.List;

public interface LoanCollateralLinkManager {

    /**
     * @return the loan's links that are not deleted
     */
    List<LoanCollateralLink> findAllLoanCollateralLinkForLoan(BasicLoan loan);
}

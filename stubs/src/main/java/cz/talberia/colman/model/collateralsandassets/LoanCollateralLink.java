// Stand-in for the core application's loan-collateral link.
package cz.talberia.colman.model.collateralsandassets;

import hu.appello.webdp.model.common.GeneratedIdEntity;
import cz.talberia.colman.model.allocation.AllocationCluster;
import cz.talberia.colman.model.loan.BasicLoan;

import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "CMS_LOAN_COLLATERAL_LINK")
public class LoanCollateralLink extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    @ManyToOne
    @JoinColumn(name = "loanId")
    private BasicLoan loan;

    @ManyToOne
    @JoinColumn(name = "collateralId")
    private Collateral collateral;

    @ManyToOne
    private AllocationCluster allocationCluster;

    public BasicLoan getLoan() {
        return loan;
    }

    public void setLoan(BasicLoan loan) {
        this.loan = loan;
    }

    public Collateral getCollateral() {
        return collateral;
    }

    public void setCollateral(Collateral collateral) {
        this.collateral = collateral;
    }

    public AllocationCluster getAllocationCluster() {
        return allocationCluster;
    }

    public void setAllocationCluster(AllocationCluster allocationCluster) {
        this.allocationCluster = allocationCluster;
    }
}

// Stand-in for the core application's loan-collateral link.
package cz.talberia.colman.model.collateralsandassets;

import hu.appello.webdp.model.common.GeneratedIdEntity;
import cz.talberia.colman.model.allocation.AllocationCluster;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "CMS_LOAN_COLLATERAL_LINK")
public class LoanCollateralLink extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    private Long loanId;

    private Long collateralId;

    @ManyToOne
    private AllocationCluster allocationCluster;

    public Long getLoanId() {
        return loanId;
    }

    public Long getCollateralId() {
        return collateralId;
    }

    public AllocationCluster getAllocationCluster() {
        return allocationCluster;
    }

    public void setAllocationCluster(AllocationCluster allocationCluster) {
        this.allocationCluster = allocationCluster;
    }
}

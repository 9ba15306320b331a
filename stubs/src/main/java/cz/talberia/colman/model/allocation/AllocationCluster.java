// Stand-in for the core application's allocation cluster.
package cz.talberia.colman.model.allocation;

import javax.persistence.OneToMany;
import javax.persistence.ManyToOne;
import java.util.Set;
import cz.talberia.colman.model.loan.BasicLoan;
import cz.talberia.colman.model.collateralsandassets.CollateralAsset;
import hu.appello.webdp.model.common.GeneratedIdEntity;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "CMS_ALLOCATION_CLUSTER")
public class AllocationCluster extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    @OneToMany(mappedBy = "allocationCluster")
    private Set<BasicLoan> loans;

    @OneToMany(mappedBy = "allocationCluster")
    private Set<CollateralAsset> collateralAssets;

    /** The run batch that last allocated the cluster, until the batch is closed. */
    @ManyToOne
    private AllocationRunBatch allocationRunBatch;

    public Set<BasicLoan> getLoans() {
        return loans;
    }

    public Set<CollateralAsset> getCollateralAssets() {
        return collateralAssets;
    }

    public AllocationRunBatch getAllocationRunBatch() {
        return allocationRunBatch;
    }

    public void setAllocationRunBatch(AllocationRunBatch allocationRunBatch) {
        this.allocationRunBatch = allocationRunBatch;
    }
}

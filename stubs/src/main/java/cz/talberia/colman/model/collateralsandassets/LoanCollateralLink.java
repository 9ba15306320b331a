// Stand-in for the core application's loan-collateral link.
package cz.talberia.colman.model.collateralsandassets;

import java.math.BigDecimal;
import hu.appello.webdp.model.common.GeneratedIdEntity;
import cz.talberia.colman.model.allocation.AllocationCluster;
import cz.talberia.colman.model.loan.BasicLoan;

import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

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

    @Temporal(TemporalType.TIMESTAMP)
    private Date createTime;

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    private String createUser;

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    private String lastTransition;

    public String getLastTransition() {
        return lastTransition;
    }

    public void setLastTransition(String lastTransition) {
        this.lastTransition = lastTransition;
    }

    private String lastUser;

    public String getLastUser() {
        return lastUser;
    }

    public void setLastUser(String lastUser) {
        this.lastUser = lastUser;
    }

    @Column(name = "dynamic_xml")
    private String dynamicFieldMap;

    public String getDynamicFieldMap() {
        return dynamicFieldMap;
    }

    public void setDynamicFieldMap(String dynamicFieldMap) {
        this.dynamicFieldMap = dynamicFieldMap;
    }

    /** The part of the collateral's value that the last allocation run gave the loan. */
    private BigDecimal allocatedValue;

    public BigDecimal getAllocatedValue() {
        return allocatedValue;
    }

    public void setAllocatedValue(BigDecimal allocatedValue) {
        this.allocatedValue = allocatedValue;
    }
}

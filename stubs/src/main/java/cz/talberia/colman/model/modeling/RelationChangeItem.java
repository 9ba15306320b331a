// Stand-in for the core application's modelled change of a loan-collateral relation.
package cz.talberia.colman.model.modeling;

import cz.talberia.colman.model.collateralsandassets.Collateral;
import cz.talberia.colman.model.loan.BasicLoan;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;

@Entity
public class RelationChangeItem extends ChangeItem {

    private static final long serialVersionUID = 1L;

    @ManyToOne
    private BasicLoan basicLoan;

    @ManyToOne
    private Collateral collateral;

    private String changeType;

    public BasicLoan getBasicLoan() {
        return basicLoan;
    }

    public void setBasicLoan(BasicLoan basicLoan) {
        this.basicLoan = basicLoan;
    }

    public Collateral getCollateral() {
        return collateral;
    }

    public void setCollateral(Collateral collateral) {
        this.collateral = collateral;
    }

    public String getChangeType() {
        return changeType;
    }
}

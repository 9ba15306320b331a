// Stand-in for the core application's relation change item (a collateral tied to a loan).
package cz.talberia.colman.model.modeling;

import cz.talberia.colman.model.collateralsandassets.Collateral;
import cz.talberia.colman.model.loan.BasicLoan;
import hu.appello.webdp.model.common.GeneratedIdEntity;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "CMS_RELATION_CHANGE_ITEM")
public class RelationChangeItem extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    @ManyToOne
    private Collateral collateral;

    @ManyToOne
    private BasicLoan basicLoan;

    public Collateral getCollateral() {
        return collateral;
    }

    public void setCollateral(Collateral collateral) {
        this.collateral = collateral;
    }

    public BasicLoan getBasicLoan() {
        return basicLoan;
    }

    public void setBasicLoan(BasicLoan basicLoan) {
        this.basicLoan = basicLoan;
    }
}

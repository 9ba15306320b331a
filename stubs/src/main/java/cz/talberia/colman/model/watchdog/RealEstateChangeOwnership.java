// Stand-in for the core application's U5 change: the ownership of a real estate.
package cz.talberia.colman.model.watchdog;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;

@Entity
public class RealEstateChangeOwnership extends CadastreOwnershipChange {

    private static final long serialVersionUID = 1L;

    @ManyToOne(cascade = CascadeType.ALL)
    private WatchdogRealEstateIdent realEstateIdent;

    public void setRealEstateIdent(WatchdogRealEstateIdent realEstateIdent) {
        this.realEstateIdent = realEstateIdent;
    }
}

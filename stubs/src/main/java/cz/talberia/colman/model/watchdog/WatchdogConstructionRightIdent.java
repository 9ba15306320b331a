// Stand-in for the core application's identification of a watchdog construction right.
package cz.talberia.colman.model.watchdog;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;

@Entity
public class WatchdogConstructionRightIdent extends WatchdogRealEstateIdent {

    private static final long serialVersionUID = 1L;

    @ManyToOne(cascade = CascadeType.ALL)
    private WatchdogLotIdent identifiedBy;

    @ManyToOne
    private WatchdogLot definedAt;

    public void setIdentifiedBy(WatchdogLotIdent identifiedBy) {
        this.identifiedBy = identifiedBy;
    }

    public void setDefinedAt(WatchdogLot definedAt) {
        this.definedAt = definedAt;
    }
}

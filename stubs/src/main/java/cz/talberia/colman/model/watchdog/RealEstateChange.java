// Stand-in for the core application's U5 change of a real estate.
package cz.talberia.colman.model.watchdog;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;

@Entity
public class RealEstateChange extends CadastreChange {

    private static final long serialVersionUID = 1L;

    @ManyToOne(cascade = CascadeType.ALL)
    private WatchdogRealEstate watchdogRealEstate;

    public void setWatchdogRealEstate(WatchdogRealEstate watchdogRealEstate) {
        this.watchdogRealEstate = watchdogRealEstate;
    }
}

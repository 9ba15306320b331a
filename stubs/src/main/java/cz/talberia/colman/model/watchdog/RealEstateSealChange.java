// Stand-in for the core application's U7 change: a real estate sealed.
package cz.talberia.colman.model.watchdog;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;

@Entity
public class RealEstateSealChange extends CadastreChange {

    private static final long serialVersionUID = 1L;

    @ManyToOne(cascade = CascadeType.ALL)
    private WatchdogRealEstate watchdogRealEstate;

    public void setWatchdogRealEstate(WatchdogRealEstate watchdogRealEstate) {
        this.watchdogRealEstate = watchdogRealEstate;
    }
}

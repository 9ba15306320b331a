// Stand-in for the core application's U5 change: the ownership of a partner.
package cz.talberia.colman.model.watchdog;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;

@Entity
public class PartnerChangeOwnership extends CadastreOwnershipChange {

    private static final long serialVersionUID = 1L;

    @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    private WatchdogPartner watchdogPartner;

    public void setWatchdogPartner(WatchdogPartner watchdogPartner) {
        this.watchdogPartner = watchdogPartner;
    }
}

// Stand-in for the core application's matching group of a cadastre event and a collateral's real estate.
package cz.talberia.colman.model.watchdog;

import cz.talberia.colman.model.collateralsandassets.Collateral;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "CMS_WD_RE_MATCHING_GROUP")
public class WatchdogRealEstateMatchingGroup extends WatchdogBaseEntity {

    private static final long serialVersionUID = 1L;

    @ManyToOne
    private CadastreEvent cadastreEvent;

    @ManyToOne
    private Collateral collateral;

    private String realEstateID;

    public void setCadastreEvent(CadastreEvent cadastreEvent) {
        this.cadastreEvent = cadastreEvent;
    }

    public void setCollateral(Collateral collateral) {
        this.collateral = collateral;
    }

    public void setRealEstateID(String realEstateID) {
        this.realEstateID = realEstateID;
    }
}

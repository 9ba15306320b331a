// Stand-in for the core application's identification of a watchdog building unit.
package cz.talberia.colman.model.watchdog;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;

@Entity
public class WatchdogBuildingUnitIdent extends WatchdogRealEstateIdent {

    private static final long serialVersionUID = 1L;

    private String cadastreBuildingNumber;

    private String cadastreBuildingUnitNumber;

    private String cadastreBuildingUnitType;

    @ManyToOne(cascade = CascadeType.ALL)
    private WatchdogBuildingIdent partOf;

    public void setCadastreBuildingNumber(String cadastreBuildingNumber) {
        this.cadastreBuildingNumber = cadastreBuildingNumber;
    }

    public void setCadastreBuildingUnitNumber(String cadastreBuildingUnitNumber) {
        this.cadastreBuildingUnitNumber = cadastreBuildingUnitNumber;
    }

    public void setCadastreBuildingUnitType(String cadastreBuildingUnitType) {
        this.cadastreBuildingUnitType = cadastreBuildingUnitType;
    }

    public void setPartOf(WatchdogBuildingIdent partOf) {
        this.partOf = partOf;
    }
}

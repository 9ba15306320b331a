// Stand-in for the core application's identification of a watchdog building.
package cz.talberia.colman.model.watchdog;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;

@Entity
public class WatchdogBuildingIdent extends WatchdogRealEstateIdent {

    private static final long serialVersionUID = 1L;

    private String cadastreBuildingNumber;

    private String cadastreCityPart;

    private String cadastreBuildingType;

    @ManyToOne(cascade = CascadeType.ALL)
    private WatchdogLotIdent partOf;

    @ManyToOne
    private WatchdogBuildingUnitIdent buildingUnitIdent;

    @ManyToOne
    private WatchdogBuildingUnit buildingUnit;

    @ManyToOne
    private WatchdogLot contains;

    public void setCadastreBuildingNumber(String cadastreBuildingNumber) {
        this.cadastreBuildingNumber = cadastreBuildingNumber;
    }

    public void setCadastreCityPart(String cadastreCityPart) {
        this.cadastreCityPart = cadastreCityPart;
    }

    public void setCadastreBuildingType(String cadastreBuildingType) {
        this.cadastreBuildingType = cadastreBuildingType;
    }

    public void setPartOf(WatchdogLotIdent partOf) {
        this.partOf = partOf;
    }

    public void setBuildingUnitIdent(WatchdogBuildingUnitIdent buildingUnitIdent) {
        this.buildingUnitIdent = buildingUnitIdent;
    }

    public void setBuildingUnit(WatchdogBuildingUnit buildingUnit) {
        this.buildingUnit = buildingUnit;
    }

    public void setContains(WatchdogLot contains) {
        this.contains = contains;
    }
}

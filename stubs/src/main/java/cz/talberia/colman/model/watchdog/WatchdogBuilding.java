// Stand-in for the core application's watchdog building.
package cz.talberia.colman.model.watchdog;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;

@Entity
public class WatchdogBuilding extends WatchdogRealEstate {

    private static final long serialVersionUID = 1L;

    private String cadastreCityPart;

    private String buildingIsPartOf;

    private String cadastreBuildingUsage;

    private boolean temporaryBuilding;

    private String cadastreBuildingNumber;

    private String cadastreBuildingType;

    @ManyToOne(cascade = CascadeType.ALL)
    private WatchdogLotIdent onLot;

    public void setCadastreCityPart(String cadastreCityPart) {
        this.cadastreCityPart = cadastreCityPart;
    }

    public void setBuildingIsPartOf(String buildingIsPartOf) {
        this.buildingIsPartOf = buildingIsPartOf;
    }

    public void setCadastreBuildingUsage(String cadastreBuildingUsage) {
        this.cadastreBuildingUsage = cadastreBuildingUsage;
    }

    public void setTemporaryBuilding(boolean temporaryBuilding) {
        this.temporaryBuilding = temporaryBuilding;
    }

    public void setCadastreBuildingNumber(String cadastreBuildingNumber) {
        this.cadastreBuildingNumber = cadastreBuildingNumber;
    }

    public void setCadastreBuildingType(String cadastreBuildingType) {
        this.cadastreBuildingType = cadastreBuildingType;
    }

    public void setOnLot(WatchdogLotIdent onLot) {
        this.onLot = onLot;
    }
}

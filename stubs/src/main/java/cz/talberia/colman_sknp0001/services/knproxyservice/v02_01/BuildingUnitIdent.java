// Stand-in for the core application's client of the KN proxy service: identification of a building unit (KN proxy service type).
package cz.talberia.colman_sknp0001.services.knproxyservice.v02_01;

public class BuildingUnitIdent {

    private String cadastreBuildingNumber;

    private String cadastreBuildingUnitNumber;

    private String cadastreBuildingUnitType;

    private BuildingIdent identificationBuilding;

    private String buildingUnitInternalId;

    public String getCadastreBuildingNumber() {
        return cadastreBuildingNumber;
    }

    public String getCadastreBuildingUnitNumber() {
        return cadastreBuildingUnitNumber;
    }

    public String getCadastreBuildingUnitType() {
        return cadastreBuildingUnitType;
    }

    public BuildingIdent getIdentificationBuilding() {
        return identificationBuilding;
    }

    public String getBuildingUnitInternalId() {
        return buildingUnitInternalId;
    }
}

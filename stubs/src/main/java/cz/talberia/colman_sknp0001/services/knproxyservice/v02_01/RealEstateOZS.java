// Stand-in for the core application's client of the KN proxy service: real estate (KN proxy service type).
package cz.talberia.colman_sknp0001.services.knproxyservice.v02_01;

public class RealEstateOZS {

    private BuildingOZS buildingOZS;

    private BuildingUnitOZS buildingUnitOZS;

    private ConstructionRightOZS constructionRightOZS;

    private LotOZS lotOZS;

    public BuildingOZS getBuildingOZS() {
        return buildingOZS;
    }

    public BuildingUnitOZS getBuildingUnitOZS() {
        return buildingUnitOZS;
    }

    public ConstructionRightOZS getConstructionRightOZS() {
        return constructionRightOZS;
    }

    public LotOZS getLotOZS() {
        return lotOZS;
    }
}

// Stand-in for the core application's client of the KN proxy service: identification of a real estate (KN proxy service type).
package cz.talberia.colman_sknp0001.services.knproxyservice.v02_01;

public class RealEstateIdent {

    private BuildingIdent building;

    private BuildingUnitIdent buildingUnit;

    private ConstructionRightIdent constructionRight;

    private LotIdent lot;

    public BuildingIdent getBuilding() {
        return building;
    }

    public BuildingUnitIdent getBuildingUnit() {
        return buildingUnit;
    }

    public ConstructionRightIdent getConstructionRight() {
        return constructionRight;
    }

    public LotIdent getLot() {
        return lot;
    }
}

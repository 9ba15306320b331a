// Stand-in for the core application's client of the KN proxy service: identification of a building (KN proxy service type).
package cz.talberia.colman_sknp0001.services.knproxyservice.v02_01;

public class BuildingIdent {

    private IdentifiedBy identifiedBy;

    private String cadastreBuildingType;

    private String buildingInternalId;

    public IdentifiedBy getIdentifiedBy() {
        return identifiedBy;
    }

    public String getCadastreBuildingType() {
        return cadastreBuildingType;
    }

    public String getBuildingInternalId() {
        return buildingInternalId;
    }

    public static class IdentifiedBy {

        private BuildingIdentification buildingIdentification;

        private LotIdent lotIdentification;

        public BuildingIdentification getBuildingIdentification() {
            return buildingIdentification;
        }

        public LotIdent getLotIdentification() {
            return lotIdentification;
        }
    }

    public static class BuildingIdentification {

        private String cadastreBuildingNumber;

        private String cadastreCityPart;

        public String getCadastreBuildingNumber() {
            return cadastreBuildingNumber;
        }

        public String getCadastreCityPart() {
            return cadastreCityPart;
        }
    }
}

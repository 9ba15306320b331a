// Stand-in for the core application's client of the KN proxy service: building (KN proxy service type).
package cz.talberia.colman_sknp0001.services.knproxyservice.v02_01;

import javax.xml.datatype.XMLGregorianCalendar;

public class BuildingOZS {

    private String cadastreCityPart;

    private PartOfRealEstateType buildingIsPartOf;

    private String cadastreBuildingUsage;

    private boolean temporaryBuilding;

    private String cadastreBuildingNumber;

    private String cadastreBuildingType;

    private String buildingInternalId;

    private XMLGregorianCalendar sealDate;

    private LotIdent identificationLot;

    public String getCadastreCityPart() {
        return cadastreCityPart;
    }

    public PartOfRealEstateType getBuildingIsPartOf() {
        return buildingIsPartOf;
    }

    public String getCadastreBuildingUsage() {
        return cadastreBuildingUsage;
    }

    public boolean isTemporaryBuilding() {
        return temporaryBuilding;
    }

    public String getCadastreBuildingNumber() {
        return cadastreBuildingNumber;
    }

    public String getCadastreBuildingType() {
        return cadastreBuildingType;
    }

    public String getBuildingInternalId() {
        return buildingInternalId;
    }

    public XMLGregorianCalendar getSealDate() {
        return sealDate;
    }

    public LotIdent getIdentificationLot() {
        return identificationLot;
    }
}

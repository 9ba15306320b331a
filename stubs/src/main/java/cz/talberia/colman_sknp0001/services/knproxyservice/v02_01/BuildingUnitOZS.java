// Stand-in for the core application's client of the KN proxy service: building unit (KN proxy service type).
package cz.talberia.colman_sknp0001.services.knproxyservice.v02_01;

import javax.xml.datatype.XMLGregorianCalendar;

public class BuildingUnitOZS {

    private String cadastreBuildingUnitUsage;

    private String cadastreBuildingNumber;

    private String cadastreBuildingUnitNumber;

    private String cadastreBuildingUnitType;

    private XMLGregorianCalendar sealDate;

    private String buildingUnitInternalId;

    private BuildingIdent identificationBuilding;

    public String getCadastreBuildingUnitUsage() {
        return cadastreBuildingUnitUsage;
    }

    public String getCadastreBuildingNumber() {
        return cadastreBuildingNumber;
    }

    public String getCadastreBuildingUnitNumber() {
        return cadastreBuildingUnitNumber;
    }

    public String getCadastreBuildingUnitType() {
        return cadastreBuildingUnitType;
    }

    public XMLGregorianCalendar getSealDate() {
        return sealDate;
    }

    public String getBuildingUnitInternalId() {
        return buildingUnitInternalId;
    }

    public BuildingIdent getIdentificationBuilding() {
        return identificationBuilding;
    }
}

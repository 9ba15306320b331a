// Stand-in for the core application's client of the KN proxy service: lot (KN proxy service type).
package cz.talberia.colman_sknp0001.services.knproxyservice.v02_01;

import javax.xml.datatype.XMLGregorianCalendar;

public class LotOZS {

    private String cadastreLotNumberAdditional;

    private String cadastreLotNumberMain;

    private Long cadastreLotArea;

    private String ownershipCertificateInterId;

    private String lotInternalId;

    private XMLGregorianCalendar sealDate;

    private boolean buildingPartOfLot;

    private String cadastreTerritory;

    private String lotAreaMeasuringMethod;

    private String cadastreLotEvidenceType;

    private String cadastreLotNumberingType;

    private String cadastreLotCategory;

    private String cadastreLotUsage;

    private LotSimplifiedEvidence lotSimplifiedEvidence;

    private BuildingIdent building;

    private ConstructionRightIdent constructionRight;

    public String getCadastreLotNumberAdditional() {
        return cadastreLotNumberAdditional;
    }

    public String getCadastreLotNumberMain() {
        return cadastreLotNumberMain;
    }

    public Long getCadastreLotArea() {
        return cadastreLotArea;
    }

    public String getOwnershipCertificateInterId() {
        return ownershipCertificateInterId;
    }

    public String getLotInternalId() {
        return lotInternalId;
    }

    public XMLGregorianCalendar getSealDate() {
        return sealDate;
    }

    public boolean isBuildingPartOfLot() {
        return buildingPartOfLot;
    }

    public String getCadastreTerritory() {
        return cadastreTerritory;
    }

    public String getLotAreaMeasuringMethod() {
        return lotAreaMeasuringMethod;
    }

    public String getCadastreLotEvidenceType() {
        return cadastreLotEvidenceType;
    }

    public String getCadastreLotNumberingType() {
        return cadastreLotNumberingType;
    }

    public String getCadastreLotCategory() {
        return cadastreLotCategory;
    }

    public String getCadastreLotUsage() {
        return cadastreLotUsage;
    }

    public LotSimplifiedEvidence getLotSimplifiedEvidence() {
        return lotSimplifiedEvidence;
    }

    public BuildingIdent getBuilding() {
        return building;
    }

    public ConstructionRightIdent getConstructionRight() {
        return constructionRight;
    }
}

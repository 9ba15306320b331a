// Stand-in for the core application's watchdog lot.
package cz.talberia.colman.model.watchdog;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;

@Entity
public class WatchdogLot extends WatchdogRealEstate {

    private static final long serialVersionUID = 1L;

    private String cadastreLotNumberAdditional;

    private String cadastreLotNumberMain;

    private String cadastreTerritory;

    private String lotAreaMeasuringMethod;

    private boolean buildingPartOfLot;

    private String cadastreLotEvidenceType;

    private String cadastreLotNumberingType;

    private Long cadastreLotArea;

    private String cadastreLotCategory;

    private String cadastreLotUsage;

    private String ownershipCertificateInterId;

    @ManyToOne(cascade = CascadeType.ALL)
    private WatchdogLotSimplifiedEvidence simplifiedEvidence;

    @ManyToOne(cascade = CascadeType.ALL)
    private WatchdogBuildingIdent buildingIdent;

    @ManyToOne(cascade = CascadeType.ALL)
    private WatchdogConstructionRightIdent constructionRightIdent;

    public void setCadastreLotNumberAdditional(String cadastreLotNumberAdditional) {
        this.cadastreLotNumberAdditional = cadastreLotNumberAdditional;
    }

    public void setCadastreLotNumberMain(String cadastreLotNumberMain) {
        this.cadastreLotNumberMain = cadastreLotNumberMain;
    }

    public void setCadastreTerritory(String cadastreTerritory) {
        this.cadastreTerritory = cadastreTerritory;
    }

    public void setLotAreaMeasuringMethod(String lotAreaMeasuringMethod) {
        this.lotAreaMeasuringMethod = lotAreaMeasuringMethod;
    }

    public void setBuildingPartOfLot(boolean buildingPartOfLot) {
        this.buildingPartOfLot = buildingPartOfLot;
    }

    public void setCadastreLotEvidenceType(String cadastreLotEvidenceType) {
        this.cadastreLotEvidenceType = cadastreLotEvidenceType;
    }

    public void setCadastreLotNumberingType(String cadastreLotNumberingType) {
        this.cadastreLotNumberingType = cadastreLotNumberingType;
    }

    public void setCadastreLotArea(Long cadastreLotArea) {
        this.cadastreLotArea = cadastreLotArea;
    }

    public void setCadastreLotCategory(String cadastreLotCategory) {
        this.cadastreLotCategory = cadastreLotCategory;
    }

    public void setCadastreLotUsage(String cadastreLotUsage) {
        this.cadastreLotUsage = cadastreLotUsage;
    }

    public void setOwnershipCertificateInterId(String ownershipCertificateInterId) {
        this.ownershipCertificateInterId = ownershipCertificateInterId;
    }

    public void setSimplifiedEvidence(WatchdogLotSimplifiedEvidence simplifiedEvidence) {
        this.simplifiedEvidence = simplifiedEvidence;
    }

    public void setBuildingIdent(WatchdogBuildingIdent buildingIdent) {
        this.buildingIdent = buildingIdent;
    }

    public void setConstructionRightIdent(WatchdogConstructionRightIdent constructionRightIdent) {
        this.constructionRightIdent = constructionRightIdent;
    }
}

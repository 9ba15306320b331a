// Stand-in for the core application's identification of a watchdog lot.
package cz.talberia.colman.model.watchdog;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;

@Entity
public class WatchdogLotIdent extends WatchdogRealEstateIdent {

    private static final long serialVersionUID = 1L;

    private String cadastreLotNumberAdditional;

    private String cadastreLotNumberMain;

    private String cadastreTerritory;

    private String cadastreLotEvidenceType;

    private String cadastreLotNumberingType;

    @ManyToOne(cascade = CascadeType.ALL)
    private WatchdogLotSimplifiedEvidence simplifiedEvidence;

    @ManyToOne
    private WatchdogBuildingIdent buildingIdent;

    @ManyToOne
    private WatchdogBuilding building;

    @ManyToOne
    private WatchdogConstructionRight constructionRight;

    @ManyToOne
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

    public void setCadastreLotEvidenceType(String cadastreLotEvidenceType) {
        this.cadastreLotEvidenceType = cadastreLotEvidenceType;
    }

    public void setCadastreLotNumberingType(String cadastreLotNumberingType) {
        this.cadastreLotNumberingType = cadastreLotNumberingType;
    }

    public void setSimplifiedEvidence(WatchdogLotSimplifiedEvidence simplifiedEvidence) {
        this.simplifiedEvidence = simplifiedEvidence;
    }

    public void setBuildingIdent(WatchdogBuildingIdent buildingIdent) {
        this.buildingIdent = buildingIdent;
    }

    public void setBuilding(WatchdogBuilding building) {
        this.building = building;
    }

    public void setConstructionRight(WatchdogConstructionRight constructionRight) {
        this.constructionRight = constructionRight;
    }

    public void setConstructionRightIdent(WatchdogConstructionRightIdent constructionRightIdent) {
        this.constructionRightIdent = constructionRightIdent;
    }
}

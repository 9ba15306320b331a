// Stand-in for the core application's client of the KN proxy service: identification of a lot (KN proxy service type).
package cz.talberia.colman_sknp0001.services.knproxyservice.v02_01;

public class LotIdent {

    private String cadastreLotNumberAdditional;

    private String cadastreLotNumberMain;

    private String cadastreTerritory;

    private String cadastreLotEvidenceType;

    private String cadastreLotNumberingType;

    private LotSimplifiedEvidence lotSimplifiedEvidence;

    private String lotInternalId;

    public String getCadastreLotNumberAdditional() {
        return cadastreLotNumberAdditional;
    }

    public String getCadastreLotNumberMain() {
        return cadastreLotNumberMain;
    }

    public String getCadastreTerritory() {
        return cadastreTerritory;
    }

    public String getCadastreLotEvidenceType() {
        return cadastreLotEvidenceType;
    }

    public String getCadastreLotNumberingType() {
        return cadastreLotNumberingType;
    }

    public LotSimplifiedEvidence getLotSimplifiedEvidence() {
        return lotSimplifiedEvidence;
    }

    public String getLotInternalId() {
        return lotInternalId;
    }
}

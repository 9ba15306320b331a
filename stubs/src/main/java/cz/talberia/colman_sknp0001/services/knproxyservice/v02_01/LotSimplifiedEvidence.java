// Stand-in for the core application's client of the KN proxy service: simplified evidence of a lot (KN proxy service type).
package cz.talberia.colman_sknp0001.services.knproxyservice.v02_01;

public class LotSimplifiedEvidence {

    private String originalCadastreTerritory;

    private String lotPart;

    private String cadastreLotOrigin;

    public String getOriginalCadastreTerritory() {
        return originalCadastreTerritory;
    }

    public String getLotPart() {
        return lotPart;
    }

    public String getCadastreLotOrigin() {
        return cadastreLotOrigin;
    }
}

// Stand-in for the core application's client of the KN proxy service: identification of a construction right (KN proxy service type).
package cz.talberia.colman_sknp0001.services.knproxyservice.v02_01;

public class ConstructionRightIdent {

    private LotIdent identificationLot;

    private String constructionRightInternalId;

    public LotIdent getIdentificationLot() {
        return identificationLot;
    }

    public String getConstructionRightInternalId() {
        return constructionRightInternalId;
    }
}

// Stand-in for the core application's client of the KN proxy service: usage of a construction right (KN proxy service type).
package cz.talberia.colman_sknp0001.services.knproxyservice.v02_01;

public class ConstructionRightUsage {

    private String constructionRightUsage;

    public String getConstructionRightUsage() {
        return constructionRightUsage;
    }
}

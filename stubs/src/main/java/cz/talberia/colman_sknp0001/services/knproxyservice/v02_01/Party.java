// Stand-in for the core application's client of the KN proxy service: party (KN proxy service type).
package cz.talberia.colman_sknp0001.services.knproxyservice.v02_01;

public class Party {

    private SJM communityProperty;

    private LegalOrganization legalOrganization;

    private Person person;

    public SJM getCommunityProperty() {
        return communityProperty;
    }

    public LegalOrganization getLegalOrganization() {
        return legalOrganization;
    }

    public Person getPerson() {
        return person;
    }
}

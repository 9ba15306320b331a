// Stand-in for the core application's client of the KN proxy service: legal organization (KN proxy service type).
package cz.talberia.colman_sknp0001.services.knproxyservice.v02_01;

public class LegalOrganization {

    private String registrationNumberAppendix;

    private String registrationNumber;

    private String name;

    private String partyInternalId;

    private PostalAddress address;

    public String getRegistrationNumberAppendix() {
        return registrationNumberAppendix;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public String getName() {
        return name;
    }

    public String getPartyInternalId() {
        return partyInternalId;
    }

    public PostalAddress getAddress() {
        return address;
    }
}

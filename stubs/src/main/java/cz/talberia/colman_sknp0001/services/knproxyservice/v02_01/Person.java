// Stand-in for the core application's client of the KN proxy service: person (KN proxy service type).
package cz.talberia.colman_sknp0001.services.knproxyservice.v02_01;

public class Person {

    private String additionalDegree;

    private String degree;

    private String forename;

    private String surname;

    private String shortenedPersonalID;

    private String partyInternalId;

    private PostalAddress address;

    public String getAdditionalDegree() {
        return additionalDegree;
    }

    public String getDegree() {
        return degree;
    }

    public String getForename() {
        return forename;
    }

    public String getSurname() {
        return surname;
    }

    public String getShortenedPersonalID() {
        return shortenedPersonalID;
    }

    public String getPartyInternalId() {
        return partyInternalId;
    }

    public PostalAddress getAddress() {
        return address;
    }
}

// Stand-in for the core application's client of the KN proxy service: community property of spouses (KN proxy service type).
package cz.talberia.colman_sknp0001.services.knproxyservice.v02_01;

public class SJM {

    private String partyInternalId;

    private Person spouse1;

    private Person spouse2;

    public String getPartyInternalId() {
        return partyInternalId;
    }

    public Person getSpouse1() {
        return spouse1;
    }

    public Person getSpouse2() {
        return spouse2;
    }
}

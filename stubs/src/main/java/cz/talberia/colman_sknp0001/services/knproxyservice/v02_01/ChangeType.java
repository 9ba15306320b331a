// Stand-in for the core application's client of the KN proxy service: kind of a change of an ownership certificate.
package cz.talberia.colman_sknp0001.services.knproxyservice.v02_01;

public enum ChangeType {
    NEW, CHANGED, DELETED
}

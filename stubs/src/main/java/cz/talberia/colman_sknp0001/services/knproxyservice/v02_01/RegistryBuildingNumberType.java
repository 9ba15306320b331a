// Stand-in for the core application's client of the KN proxy service: kind of a building number in an address.
package cz.talberia.colman_sknp0001.services.knproxyservice.v02_01;

public enum RegistryBuildingNumberType {
    DESCRIPTIVE, REGISTRATION
}

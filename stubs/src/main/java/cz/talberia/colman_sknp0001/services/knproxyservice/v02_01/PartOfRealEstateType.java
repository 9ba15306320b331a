// Stand-in for the core application's client of the KN proxy service: real estate a building is part of.
package cz.talberia.colman_sknp0001.services.knproxyservice.v02_01;

public enum PartOfRealEstateType {
    LOT, CONSTRUCTION_RIGHT
}

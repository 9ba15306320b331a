// Stand-in for the core application's client of the KN proxy service: postal address (KN proxy service type).
package cz.talberia.colman_sknp0001.services.knproxyservice.v02_01;

public class PostalAddress {

    private RegistryBuildingNumberType registryBuildingNumberType;

    private String buildingNumber;

    private String city;

    private String country;

    private String registryBuildingNumber;

    private String street;

    private String zipCode;

    private String cityDistrict;

    private String cityPart;

    private String district;

    public RegistryBuildingNumberType getRegistryBuildingNumberType() {
        return registryBuildingNumberType;
    }

    public String getBuildingNumber() {
        return buildingNumber;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getRegistryBuildingNumber() {
        return registryBuildingNumber;
    }

    public String getStreet() {
        return street;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getCityDistrict() {
        return cityDistrict;
    }

    public String getCityPart() {
        return cityPart;
    }

    public String getDistrict() {
        return district;
    }
}

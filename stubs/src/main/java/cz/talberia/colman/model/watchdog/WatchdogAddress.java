// Stand-in for the core application's watchdog partner address.
package cz.talberia.colman.model.watchdog;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "CMS_WD_ADDRESS")
public class WatchdogAddress extends WatchdogBaseEntity {

    private static final long serialVersionUID = 1L;

    private String registryBuildingNumberType;

    private String buildingNumber;

    private String city;

    private String country;

    private String registryBuildingNumber;

    private String street;

    private String zipCode;

    private String cityDistrict;

    private String cityPart;

    private String district;

    @ManyToOne
    private WatchdogPartner watchdogPartner;

    public void setRegistryBuildingNumberType(String registryBuildingNumberType) {
        this.registryBuildingNumberType = registryBuildingNumberType;
    }

    public void setBuildingNumber(String buildingNumber) {
        this.buildingNumber = buildingNumber;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setRegistryBuildingNumber(String registryBuildingNumber) {
        this.registryBuildingNumber = registryBuildingNumber;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public void setCityDistrict(String cityDistrict) {
        this.cityDistrict = cityDistrict;
    }

    public void setCityPart(String cityPart) {
        this.cityPart = cityPart;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setWatchdogPartner(WatchdogPartner watchdogPartner) {
        this.watchdogPartner = watchdogPartner;
    }
}

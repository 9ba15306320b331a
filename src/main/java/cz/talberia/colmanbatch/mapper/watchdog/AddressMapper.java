/*
 * Copies a cadastre postal address onto a watchdog address entity, either filling an existing one
 * or creating a fresh audited one. The building number type and the country are translated into
 * code table reference names through the shared base lookup. When the processor's description
 * switch is on, a description is generated after all fields are set.
 */
package cz.talberia.colmanbatch.mapper.watchdog;

import cz.talberia.colman.model.watchdog.WatchdogAddress;
import cz.talberia.colman_sknp0001.services.knproxyservice.v02_01.PostalAddress;
import cz.talberia.colmanbatch.processor.watchdog.WatchdogDownloadMessagesProcessor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class AddressMapper extends BaseWatchdogMapper {
    private static final Logger logger = LoggerFactory.getLogger(AddressMapper.class);


    /**
     * Overwrites every mapped field of wdAddress, so passing an existing entity updates it in
     * place. Plain fields are copied even when the source value is null, which clears old values.
     */
    WatchdogAddress map(PostalAddress knAddress, WatchdogAddress wdAddress) {
        if (wdAddress == null) {
            wdAddress = new WatchdogAddress();
            setWdpAuditAttributes(wdAddress, "cscollateral/WatchdogAddress");
        }

        // The enum constant's name is the lookup key, and a name with no mapping makes the lookup
        // throw IllegalArgumentException.
        if (knAddress.getRegistryBuildingNumberType() != null) {
            wdAddress.setRegistryBuildingNumberType(getCodeTableReferenceName("CBCOL_BuildingNumberType",
                    knAddress.getRegistryBuildingNumberType().name()));
        }
        wdAddress.setBuildingNumber(knAddress.getBuildingNumber());
        wdAddress.setCity(knAddress.getCity());
        if (knAddress.getCountry() != null) {
            wdAddress.setCountry(getCodeTableReferenceName("CBCOL_Country",
                    knAddress.getCountry()));
        }
        wdAddress.setRegistryBuildingNumber(knAddress.getRegistryBuildingNumber());
        wdAddress.setStreet(knAddress.getStreet());
        wdAddress.setZipCode(knAddress.getZipCode());
        wdAddress.setCityDistrict(knAddress.getCityDistrict());
        wdAddress.setCityPart(knAddress.getCityPart());
        wdAddress.setDistrict(knAddress.getDistrict());

        if (WatchdogDownloadMessagesProcessor.isDescGenEnabled()) {
            descriptionManager.generateDescriptionForWatchdogEntity(wdAddress);
        }
        
        return wdAddress;
    }


    WatchdogAddress map(PostalAddress knAddress) {
        return map(knAddress, null);
    }


}

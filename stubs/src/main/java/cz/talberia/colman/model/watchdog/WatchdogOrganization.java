// Stand-in for the core application's watchdog organization.
package cz.talberia.colman.model.watchdog;

import javax.persistence.Entity;

@Entity
public class WatchdogOrganization extends WatchdogPartner {

    private static final long serialVersionUID = 1L;

    private String registrationNumberAppendix;

    private String registrationNumber;

    private String name;

    private String constructedName;

    private String constructedRegistrationNumber;

    private boolean sharedPartnerFlag;

    public void setRegistrationNumberAppendix(String registrationNumberAppendix) {
        this.registrationNumberAppendix = registrationNumberAppendix;
    }

    public void setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setConstructedName(String constructedName) {
        this.constructedName = constructedName;
    }

    public void setConstructedRegistrationNumber(String constructedRegistrationNumber) {
        this.constructedRegistrationNumber = constructedRegistrationNumber;
    }

    public void setSharedPartnerFlag(boolean sharedPartnerFlag) {
        this.sharedPartnerFlag = sharedPartnerFlag;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public String getConstructedRegistrationNumber() {
        return constructedRegistrationNumber;
    }
}

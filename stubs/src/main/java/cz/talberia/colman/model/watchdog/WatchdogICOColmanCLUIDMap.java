// Stand-in for the core application's map of organization registration numbers (ICO) to client ids (CLUID).
package cz.talberia.colman.model.watchdog;

import hu.appello.webdp.model.common.GeneratedIdEntity;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "CMS_WD_ICO_CLUID_MAP")
public class WatchdogICOColmanCLUIDMap extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    private String registrationNumber;

    private String cluid;

    public String getRegistrationNumber() {
        return registrationNumber;
    }
}

// Stand-in for the core application's staged daughter-company client.
package cz.talberia.colman.model.daughtercompanies;

import hu.appello.webdp.model.common.GeneratedIdEntity;

import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A client of a daughter company, flagged ,NEW_CLIENT or ,MOD_CLIENT, whose partner the batch makes
 * or updates.
 */
@Entity
@Table(name = "CMS_DC_CLIENT_STAGE")
public class DCClientStage extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    private String cluid;

    private String name;

    public String getCluid() {
        return cluid;
    }

    public void setCluid(String cluid) {
        this.cluid = cluid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

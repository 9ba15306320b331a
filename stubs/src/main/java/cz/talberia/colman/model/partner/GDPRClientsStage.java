// Stand-in for the core application's stage of the clients named by a CRM GDPR file.
package cz.talberia.colman.model.partner;

import hu.appello.webdp.model.common.GeneratedIdEntity;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "CMS_GDPR_CLIENTS_STAGE")
public class GDPRClientsStage extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    private String cluid;

    public void setCluid(String cluid) {
        this.cluid = cluid;
    }
}

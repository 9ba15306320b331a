// Stand-in for the core application's partner (a client).
package cz.talberia.colman.model.partner;

import javax.persistence.ManyToOne;
import hu.appello.webdp.model.common.GeneratedIdEntity;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "CMS_PARTNER")
public class Partner extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    private String cluid;

    public String getCluid() {
        return cluid;
    }

    public void setCluid(String cluid) {
        this.cluid = cluid;
    }

    @ManyToOne
    private ClientRating fscsClientRating;

    public ClientRating getFscsClientRating() {
        return fscsClientRating;
    }

    public void setFscsClientRating(ClientRating fscsClientRating) {
        this.fscsClientRating = fscsClientRating;
    }
}

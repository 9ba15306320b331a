// Stand-in for the core application's client rating.
package cz.talberia.colman.model.partner;

import hu.appello.webdp.model.common.GeneratedIdEntity;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "CMS_CLIENT_RATING")
public class ClientRating extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    private String clientRating;

    public String getClientRating() {
        return clientRating;
    }

    public void setClientRating(String clientRating) {
        this.clientRating = clientRating;
    }
}

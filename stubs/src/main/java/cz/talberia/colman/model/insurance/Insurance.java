// Stand-in for the core application's insurance.
package cz.talberia.colman.model.insurance;

import hu.appello.webdp.model.common.GeneratedIdEntity;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "CMS_INSURANCE")
public class Insurance extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    public enum States {
        ACTIVE, RELEASED;

        public boolean equals(String value) {
            return name().equals(value);
        }
    }

    private String state;

    // Why the insurance was released.
    private String releaseReason;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setReleaseReason(String releaseReason) {
        this.releaseReason = releaseReason;
    }
}

// Stand-in for the core application's watchdog person.
package cz.talberia.colman.model.watchdog;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;

@Entity
public class WatchdogPerson extends WatchdogPartner {

    private static final long serialVersionUID = 1L;

    private String additionalDegree;

    private String degree;

    private String forename;

    private String surname;

    private String personalId;

    @ManyToOne
    private WatchdogSJM sjm;

    public void setAdditionalDegree(String additionalDegree) {
        this.additionalDegree = additionalDegree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public void setForename(String forename) {
        this.forename = forename;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setPersonalId(String personalId) {
        this.personalId = personalId;
    }

    public void setSjm(WatchdogSJM sjm) {
        this.sjm = sjm;
    }

    public String getPersonalId() {
        return personalId;
    }
}

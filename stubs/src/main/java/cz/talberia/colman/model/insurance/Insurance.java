// Stand-in for the core application's insurance.
package cz.talberia.colman.model.insurance;

import java.util.Date;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import hu.appello.webdp.model.common.GeneratedIdEntity;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "CMS_INSURANCE")
public class Insurance extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    @Temporal(TemporalType.TIMESTAMP)
    private Date dateOfValidTo;

    @Temporal(TemporalType.TIMESTAMP)
    private Date monitoringDate;

    private Integer monitoringPeriodicityMonths;

    public Date getDateOfValidTo() {
        return dateOfValidTo;
    }

    public void setDateOfValidTo(Date dateOfValidTo) {
        this.dateOfValidTo = dateOfValidTo;
    }

    public Date getMonitoringDate() {
        return monitoringDate;
    }

    public void setMonitoringDate(Date monitoringDate) {
        this.monitoringDate = monitoringDate;
    }

    public Integer getMonitoringPeriodicityMonths() {
        return monitoringPeriodicityMonths;
    }

    public void setMonitoringPeriodicityMonths(Integer monitoringPeriodicityMonths) {
        this.monitoringPeriodicityMonths = monitoringPeriodicityMonths;
    }

    public enum States {
        ACTIVE("Active"), RELEASED("Released");

        private final String text;

        States(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }

        public boolean equals(String value) {
            return text.equals(value);
        }
    }

    // Why the insurance was released.
    private String releaseReason;

    public void setReleaseReason(String releaseReason) {
        this.releaseReason = releaseReason;
    }

}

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

    private String state;

    @Temporal(TemporalType.TIMESTAMP)
    private Date dateOfValidTo;

    @Temporal(TemporalType.TIMESTAMP)
    private Date monitoringDate;

    private Integer monitoringPeriodicityMonths;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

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

}

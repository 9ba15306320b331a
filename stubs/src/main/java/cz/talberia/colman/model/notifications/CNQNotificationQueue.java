// Stand-in for the core application's insurance user-notification queue entry.
package cz.talberia.colman.model.notifications;

import hu.appello.webdp.model.common.GeneratedIdEntity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "CMS_CNQ_NOTIFICATION_QUEUE")
public class CNQNotificationQueue extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    private String eventId;

    private String notificationList;

    private String insuranceList;

    private String insuranceContractNumber;

    private Long insuranceCompanyId;

    @Temporal(TemporalType.DATE)
    private Date insuranceValidTo;

    private String insuranceAssetList;

    private String primaryEmployeeUserName;

    @Column(length = 4000)
    private String description;

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getNotificationList() {
        return notificationList;
    }

    public String getInsuranceList() {
        return insuranceList;
    }

    public void setInsuranceList(String insuranceList) {
        this.insuranceList = insuranceList;
    }

    public String getInsuranceContractNumber() {
        return insuranceContractNumber;
    }

    public void setInsuranceContractNumber(String insuranceContractNumber) {
        this.insuranceContractNumber = insuranceContractNumber;
    }

    public Long getInsuranceCompanyId() {
        return insuranceCompanyId;
    }

    public Date getInsuranceValidTo() {
        return insuranceValidTo;
    }

    public String getInsuranceAssetList() {
        return insuranceAssetList;
    }

    public String getPrimaryEmployeeUserName() {
        return primaryEmployeeUserName;
    }

    public void setPrimaryEmployeeUserName(String primaryEmployeeUserName) {
        this.primaryEmployeeUserName = primaryEmployeeUserName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}

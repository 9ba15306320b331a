// Stand-in for the core application's notification published through Kafka.
package cz.talberia.colman.model.notifications;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class KafkaTaskNotification extends TaskNotification {

    private static final long serialVersionUID = 1L;

    // The published record as text.
    @Column(length = 4000)
    private String notificationAvro;

    @Temporal(TemporalType.TIMESTAMP)
    private Date sentTime;

    // What both kinds of notification carry.
    private String loanNumber;

    private String assetId;

    private String sourceSystem;

    private String sourceSystemId;

    private String mainDebtorCluid;

    // Why the last send failed.
    @Column(length = 4000)
    private String failure;

    public String getNotificationAvro() {
        return notificationAvro;
    }

    public void setNotificationAvro(String notificationAvro) {
        this.notificationAvro = notificationAvro;
    }

    public Date getSentTime() {
        return sentTime;
    }

    public void setSentTime(Date sentTime) {
        this.sentTime = sentTime;
    }

    public String getFailure() {
        return failure;
    }

    public void setFailure(String failure) {
        this.failure = failure;
    }

    public String getLoanNumber() {
        return loanNumber;
    }

    public void setLoanNumber(String loanNumber) {
        this.loanNumber = loanNumber;
    }

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public String getSourceSystem() {
        return sourceSystem;
    }

    public void setSourceSystem(String sourceSystem) {
        this.sourceSystem = sourceSystem;
    }

    public String getSourceSystemId() {
        return sourceSystemId;
    }

    public void setSourceSystemId(String sourceSystemId) {
        this.sourceSystemId = sourceSystemId;
    }

    public String getMainDebtorCluid() {
        return mainDebtorCluid;
    }

    public void setMainDebtorCluid(String mainDebtorCluid) {
        this.mainDebtorCluid = mainDebtorCluid;
    }
}

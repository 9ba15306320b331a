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
}

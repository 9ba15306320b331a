// Stand-in for the core application's Kafka notification queue row (one message to publish).
package cz.talberia.colman.model.notifications;

import hu.appello.webdp.model.common.GeneratedIdEntity;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "CMS_KAFKA_NOTIFICATION_QUEUE")
public class KafkaNotificationQueue extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    @ManyToOne
    private KafkaTaskNotification kafkaTaskNotification;

    public KafkaTaskNotification getKafkaTaskNotification() {
        return kafkaTaskNotification;
    }

    public void setKafkaTaskNotification(KafkaTaskNotification kafkaTaskNotification) {
        this.kafkaTaskNotification = kafkaTaskNotification;
    }
}

package cz.talberia.colmanbatch.processor.notification;

import cz.talberia.colman.model.notifications.KafkaTaskNotification;

import java.util.Properties;

import org.apache.avro.generic.GenericRecord;
import org.apache.kafka.clients.producer.KafkaProducer;

/**
 * Service abstract class for publishing to different Kafka topics.
 *
 * @param <T>
 *            type of Kafka task notification
 */
public abstract class KafkaNotificationQueueService<T extends KafkaTaskNotification> {

    protected final Properties producerProperties;

    protected final String topic;

    protected final Integer partition;

    protected final KafkaProducer<GenericRecord, GenericRecord> producer;

    protected final int TOTAL_RECORDS = 1;

    /**
     * One producer per service instance. It is built from the given properties and shared by every
     * send until closeProducer is called, or the JVM exits.
     */
    public KafkaNotificationQueueService(final Properties properties, final String topic, final Integer partition) {
        producerProperties = properties;
        this.topic = topic;
        this.partition = partition;
        producer = new KafkaProducer<GenericRecord, GenericRecord>(producerProperties);
        Runtime.getRuntime().addShutdownHook(new Thread(producer::close, "Shutdown-thread"));
    }

    /**
     * Sends the given notification.
     */
    public abstract void send(T data) throws InterruptedException;

    /**
     * Safe to call more than once from the processor's afterStep.
     */
    public void closeProducer() {
        if (producer != null) {
            producer.close();
        }
    }
}

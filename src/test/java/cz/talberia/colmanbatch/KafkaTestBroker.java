/*
 * Starts a single in-process Kafka broker for all tests in the JVM and lets tests send and read
 * text messages on partition 0 of a topic. start picks two free local ports, prepares a log
 * directory, boots a combined broker and controller, and publishes the broker's address in
 * batch.kafka.bootstrapServers, which the job files read. It must run before send, read or any job
 * load, since those use that address. send and read each open and close their own client.
 */
package cz.talberia.colmanbatch;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.common.TopicPartition;
import org.apache.kafka.common.Uuid;
import org.apache.kafka.common.serialization.StringDeserializer;
import org.apache.kafka.common.serialization.StringSerializer;
import org.apache.kafka.common.utils.Time;

import kafka.server.KafkaConfig;
import kafka.server.KafkaRaftServer;

/**
 * One Kafka broker (KRaft, broker and controller in one) for the tests of the JVM, on free ports; the job files find it
 * through the setting batch.kafka.bootstrapServers. Messages go and come as text, as with Kafka's console tools.
 */
final class KafkaTestBroker {

    /**
     * Stays null until start succeeds, and also serves as the marker that the broker is running.
     */
    private static String bootstrapServers;

    static synchronized void start() throws IOException {
        // Together with synchronized, this check makes repeated calls from several test classes
        // start only one broker.
        if (bootstrapServers != null) {
            return;
        }
        int port = freePort();
        // One port carries client traffic and the other the controller quorum; the node listens on
        // both.
        int controllerPort = freePort();
        // A fresh directory under target, created if missing, so each JVM starts with empty
        // topics.
        Path logDir = Files.createTempDirectory(Files.createDirectories(Path.of("target")), "kafka");
        // KRaft only starts on a formatted log directory. Writing this meta.properties, with a
        // random cluster id and a node.id of 1 that matches the config, does that formatting.
        Files.writeString(logDir.resolve("meta.properties"), "version=1\ncluster.id=" + Uuid.randomUuid() + "\nnode.id=1\n");
        // A one-node quorum needs the offsets topic at replication factor 1, and a zero rebalance
        // delay lets consumer groups form at once.
        new KafkaRaftServer(new KafkaConfig(Map.of("process.roles", "broker,controller", "node.id", "1",
                "controller.quorum.voters", "1@localhost:" + controllerPort, "controller.listener.names", "CONTROLLER",
                "listeners", "PLAINTEXT://localhost:" + port + ",CONTROLLER://localhost:" + controllerPort,
                "listener.security.protocol.map", "PLAINTEXT:PLAINTEXT,CONTROLLER:PLAINTEXT", "log.dirs", logDir.toString(),
                "offsets.topic.replication.factor", "1", "offsets.topic.num.partitions", "1", "group.initial.rebalance.delay.ms", "0")),
                Time.SYSTEM).startup();
        // Set only after startup returns, so a failed start leaves the field null.
        bootstrapServers = "localhost:" + port;
        System.setProperty("batch.kafka.bootstrapServers", bootstrapServers);
    }

    static void send(String topic, String... messages) {
        Properties properties = properties();
        properties.put("key.serializer", StringSerializer.class.getName());
        properties.put("value.serializer", StringSerializer.class.getName());
        // Closing the producer waits for the queued sends, so the messages are on the broker when
        // send returns.
        try (KafkaProducer<String, String> producer = new KafkaProducer<>(properties)) {
            for (String message : messages) {
                // Every message goes to partition 0 with a null key, which is the partition read
                // reads.
                producer.send(new ProducerRecord<>(topic, 0, null, message));
            }
        }
    }

    /**
     * @return the messages of the topic's partition 0, from its start
     */
    static List<String> read(String topic) {
        Properties properties = properties();
        properties.put("key.deserializer", StringDeserializer.class.getName());
        properties.put("value.deserializer", StringDeserializer.class.getName());
        List<String> messages = new ArrayList<>();
        try (KafkaConsumer<String, String> consumer = new KafkaConsumer<>(properties)) {
            TopicPartition partition = new TopicPartition(topic, 0);
            // Using assign with no group id means there is no consumer group and no committed
            // offsets.
            consumer.assign(List.of(partition));
            consumer.seekToBeginning(List.of(partition));
            // A single poll that waits up to ten seconds; the result is whatever records that poll
            // returns.
            for (ConsumerRecord<String, String> record : consumer.poll(Duration.ofSeconds(10))) {
                messages.add(record.value());
            }
        }
        return messages;
    }

    private static Properties properties() {
        Properties properties = new Properties();
        properties.put("bootstrap.servers", bootstrapServers);
        return properties;
    }

    private static int freePort() throws IOException {
        // Port 0 lets the OS pick a free port, which is released again when the socket closes.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }
}

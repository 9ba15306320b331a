/*
 * Publishes a cadastre change notification to a Kafka topic as an Avro CadastreChange_procesed
 * record and blocks until the broker answers. send builds the record from the notification entity
 * through the create helpers. It sends the record with a callback that counts successes and errors
 * and releases a latch, waits on that latch, and throws if any error was counted. On success the
 * record's text form is stored on the entity. Most null text fields of the entity are sent as
 * empty strings.
 */
package cz.talberia.colmanbatch.processor.notification;

import cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreChange_procesed;
import cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreProcedure;
import cz.talberia.avroschemas.cadastrechange_processed.v03_01.Collateral;
import cz.talberia.avroschemas.cadastrechange_processed.v03_01.CollateralProvider;
import cz.talberia.avroschemas.cadastrechange_processed.v03_01.MainDebtor;
import cz.talberia.colman.model.notifications.CadastreChangeKafkaTaskNotification;

import java.util.Date;
import java.util.Properties;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.kafka.clients.producer.Callback;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CadastreChangeNotificationQueueService extends KafkaNotificationQueueService<CadastreChangeKafkaTaskNotification> {

    private static final Logger logger =
            LoggerFactory.getLogger(CadastreChangeNotificationQueueService.class.getName());

    /**
     * Sent in place of a null entity value in the debtor, provider, collateral and loan number
     * fields.
     */
    private final String EMPTY_VALUE = "";

    public CadastreChangeNotificationQueueService(
            Properties config,
            String topic,
            Integer partition) {
        super(config, topic, partition);

        logger.info("Topic Name: {}, Bootstrap Servers: {}, Schema Registry URL: {}",
                    topic,
                    config.get("bootstrap.servers"),
                    config.get("schema.registry.url"));
    }

    @Override
    public void send(CadastreChangeKafkaTaskNotification item) throws InterruptedException {

        // A null notification sends nothing and returns normally.
        if (item == null) return;

        AtomicLong errorCount = new AtomicLong();
        // The latch starts at TOTAL_RECORDS, and await below blocks until the callback has counted
        // it down that many times; each callback call counts down once, on success or error.
        CountDownLatch requestLatch = new CountDownLatch(TOTAL_RECORDS);
        AtomicLong successCount = new AtomicLong();
        // Runs on the producer's I/O thread, which is why the counters shared with the waiting
        // caller are atomic.
        Callback postSender = (recordMetadata, e) -> {
            // A broker error is logged and counted; send then throws.
            if (e != null) {
                logger.error("Error adding to topic", e);
                errorCount.incrementAndGet();
            } else {
                successCount.incrementAndGet();
            }
            requestLatch.countDown();
        };

        CadastreChange_procesed cadastreChange = createCadastreChange(item);

        logger.info(cadastreChange.toString());

        // The key is null and the partition is the one given at construction; with a null
        // partition the producer's partitioner chooses one.
        producer.send(new ProducerRecord(topic, partition, null, cadastreChange), postSender);
        requestLatch.await();
        // Thrown after the wait, so the caller sees the failure only once the broker has answered,
        // and the Avro text is then not stored on the entity.
        if (errorCount.get() > 0) {
            throw new IllegalStateException("Error adding to topic " + topic);
        }

        // keep the sent message on the notification
        item.setNotificationAvro(cadastreChange.toString());

        logger.info("...sent...");
    }

    private MainDebtor createMainDebtor(CadastreChangeKafkaTaskNotification item) {
        // Both the client segment and the segment fields are filled from the main debtor segment.
        return MainDebtor.newBuilder()
                .setClientSegment(item.getMainDebtorSegment() != null ? item.getMainDebtorSegment() : EMPTY_VALUE)
                .setCluid(item.getMainDebtorCluid() != null ? item.getMainDebtorCluid() : EMPTY_VALUE)
                .setSegment(item.getMainDebtorSegment() != null ? item.getMainDebtorSegment() : EMPTY_VALUE)
                .build();
    }

    private CollateralProvider createCollateralProvider(CadastreChangeKafkaTaskNotification item) {
        return CollateralProvider.newBuilder()
                .setCluid(item.getCollateralProviderCluid() != null ? item.getCollateralProviderCluid() : EMPTY_VALUE)
                .build();
    }

    private Collateral createCollateral(CadastreChangeKafkaTaskNotification item) {
        return Collateral.newBuilder()
                .setAssetId(item.getAssetId() != null ? item.getAssetId() : EMPTY_VALUE)
                .setSourceSystem(item.getSourceSystem() != null ? item.getSourceSystem() : EMPTY_VALUE)
                .setSourceSystemId(item.getSourceSystemId() != null ? item.getSourceSystemId() : EMPTY_VALUE)
                .build();
    }

    private CadastreProcedure createCadastreProcedure(CadastreChangeKafkaTaskNotification item) {
        // These three values are passed without null substitution.
        return CadastreProcedure.newBuilder()
                .setCadastreProcedureNumber(item.getCadastreProcedureNumber())
                .setCadastreChangeType(item.getCadastreChangeType())
                .setCadastreEventType(item.getCadastreEventType())
                .build();
    }

    public CadastreChange_procesed createCadastreChange(CadastreChangeKafkaTaskNotification item) {
        // The change id is narrowed to int with intValue; the generation time is taken when the
        // record is built, so the text stored after sending carries the same timestamp.
        return CadastreChange_procesed.newBuilder()
                .setChangeId(item.getChangeId().intValue())
                .setChangeType(item.getChangeType())
                .setCollateralAsset(createCollateral(item))
                .setCollateralProvider(createCollateralProvider(item))
                .setLoanNumber(item.getLoanNumber() != null ? item.getLoanNumber() : EMPTY_VALUE)
                .setMainDebtor(createMainDebtor(item))
                .setProcedure(createCadastreProcedure(item))
                .setGenerationTime(new Date().toInstant())
                .build();
    }

}

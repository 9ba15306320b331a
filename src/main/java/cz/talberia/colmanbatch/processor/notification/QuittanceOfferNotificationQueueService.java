/*
 * Publishes one quittance-offer notification to Kafka as an Avro record and blocks until the
 * broker has answered. send builds a Quittance_Offer from the notification through the create
 * helpers, each of which puts an empty string in place of any null field. It then sends the record
 * to the inherited topic and partition with a callback and waits on a latch that the callback
 * counts down. A failed send becomes an IllegalStateException. A successful one writes the
 * record's text back onto the notification.
 */
package cz.talberia.colmanbatch.processor.notification;

import cz.talberia.avroschemas.quittance_offer.v01_02.Collateral;
import cz.talberia.avroschemas.quittance_offer.v01_02.CollateralAsset;
import cz.talberia.avroschemas.quittance_offer.v01_02.MainDebtor;
import cz.talberia.avroschemas.quittance_offer.v01_02.MainLoanProduct;
import cz.talberia.avroschemas.quittance_offer.v01_02.Quittance_Offer;
import cz.talberia.colman.model.notifications.QuittanceOfferKafkaTaskNotification;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.kafka.clients.producer.Callback;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QuittanceOfferNotificationQueueService extends KafkaNotificationQueueService<QuittanceOfferKafkaTaskNotification> {
    private static final Logger logger = LoggerFactory.getLogger(QuittanceOfferNotificationQueueService.class.getName());

    /**
     * Fallback for every null string read from the notification, so the builders always get a
     * value for each field they set.
     */
    private final String EMPTY_VALUE = "";

    public QuittanceOfferNotificationQueueService(Properties props, String topicName, Integer partition) {
        super(props, topicName, partition);

        // Reads the two connection settings straight from props by key, so a missing key logs as
        // null rather than failing.
        logger.info("Topic Name: {}, Bootstrap Servers: {}, Schema Registry URL: {}", topicName, props.get("bootstrap.servers"), props.get("schema.registry.url"));
    }

    @Override
    public void send(QuittanceOfferKafkaTaskNotification item) throws InterruptedException {

        // A null notification is ignored: nothing is sent and nothing is thrown.
        if (item == null) return;

        // The counters are atomic because Kafka runs the callback on the producer's I/O thread,
        // not on the thread calling send.
        final AtomicLong errorCount = new AtomicLong();
        // The latch is sized by the inherited TOTAL_RECORDS, so await returns only after the
        // callback has counted down that many times.
        final CountDownLatch requestLatch = new CountDownLatch(TOTAL_RECORDS);
        final AtomicLong successCount = new AtomicLong();
        // Runs once per send, for success and for failure, and always releases the latch, so the
        // await below returns even when sending fails; a failure is logged and counted, and send
        // then throws.
        final Callback postSender = (recordMetadata, e) -> {
            if (e != null) {
                logger.error("Error adding to topic", e);
                errorCount.incrementAndGet();
            } else {
                successCount.incrementAndGet();
            }
            requestLatch.countDown();
        };

        // Built once, so the logged text, the sent record and the text stored on the notification
        // all carry the same generation time.
        final Quittance_Offer quittanceOffer = createQuittanceOffer(item);
        logger.info(quittanceOffer.toString());
        // The key is null and the partition is explicit, so Kafka does no key-based partitioning
        // for this record.
        producer.send(new ProducerRecord(topic, partition, null, quittanceOffer), postSender);
        // Waits with no timeout, so the calling batch thread stays blocked until the callback has
        // run.
        requestLatch.await();
        if (errorCount.get() > 0) {
            throw new IllegalStateException("Error adding to topic " + topic);
        }

        // Stores the payload text on the notification once the broker has taken it.
        item.setNotificationAvro(quittanceOffer.toString());

        logger.info("...sent...");
    }

    /**
     * The generation time is taken when the record is built, not when the notification was
     * created.
     */
    private Quittance_Offer createQuittanceOffer(QuittanceOfferKafkaTaskNotification item) {
        return Quittance_Offer.newBuilder()
                .setCollateralAsset(createCollateralAsset(item))
                .setGenerationTime(new Date().toInstant())
                .setMainDebtor(createMainDebtor(item))
                .setMainLoanProduct(createMainLoanProduct(item))
                .setReqDescription(item.getDescription() != null ? item.getDescription() : EMPTY_VALUE)
                .setReqType(item.getReqType() != null ? item.getReqType() : EMPTY_VALUE)
                .setSourceSystem(item.getSourceSystem() != null ? item.getSourceSystem() : EMPTY_VALUE)
                .build();
    }

    /**
     * The notification's segment becomes the debtor's client category.
     */
    private MainDebtor createMainDebtor(QuittanceOfferKafkaTaskNotification item) {
        return MainDebtor.newBuilder()
                .setCluid(item.getMainDebtorCluid() != null ? item.getMainDebtorCluid() : EMPTY_VALUE)
                .setPrimaryServiceUser(item.getPrimaryServicUser() != null ? item.getPrimaryServicUser() : EMPTY_VALUE)
                .setPartyType(item.getPartyType() != null ? item.getPartyType() : EMPTY_VALUE)
                .setClientCategory(item.getSegment() != null ? item.getSegment() : EMPTY_VALUE)
                .build();
    }

    /**
     * The loan product's source system comes from getSourceSystemId, not getSourceSystem, and the
     * loan number becomes the evidence number.
     */
    private MainLoanProduct createMainLoanProduct(QuittanceOfferKafkaTaskNotification item) {
        return MainLoanProduct.newBuilder()
                .setSourceSystem(item.getSourceSystemId() != null ? item.getSourceSystemId() : EMPTY_VALUE)
                .setEvidenceNumber(item.getLoanNumber() != null ? item.getLoanNumber() : EMPTY_VALUE)
                .build();
    }

    /**
     * Collateral code and form are written both here on the asset and on its single collateral
     * entry.
     */
    private CollateralAsset createCollateralAsset(QuittanceOfferKafkaTaskNotification item) {
        return CollateralAsset.newBuilder()
                .setAssetId(item.getAssetId() != null ? item.getAssetId() : EMPTY_VALUE)
                .setCollateral(createCollateral(item))
                .setCollateralCode(item.getCollateralCode() != null ? item.getCollateralCode() : EMPTY_VALUE)
                .setCollateralForm(item.getCollateralForm() != null ? item.getCollateralForm() : EMPTY_VALUE)
                .build();
    }

    /**
     * Always returns a fixed-size list of exactly one collateral built from the same notification.
     */
    private List<Collateral> createCollateral(QuittanceOfferKafkaTaskNotification item) {
        return Arrays.asList(Collateral.newBuilder()
                .setCollateralCode(item.getCollateralCode() != null ? item.getCollateralCode() : EMPTY_VALUE)
                .setCollateralForm(item.getCollateralForm() != null ? item.getCollateralForm() : EMPTY_VALUE)
                .setCollateralId(item.getCollateralId() != null ? item.getCollateralId() : EMPTY_VALUE)
                .build());
    }

}

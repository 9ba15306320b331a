// Stand-in for the core application's Kafka Avro deserializer: reads a record in Avro's JSON encoding.
package cz.talberia.colmanejb.kafka;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.apache.avro.Schema;
import org.apache.avro.data.TimeConversions;
import org.apache.avro.generic.GenericData;
import org.apache.avro.generic.GenericDatumReader;
import org.apache.avro.io.DecoderFactory;
import org.apache.avro.specific.SpecificData;
import org.apache.kafka.common.errors.SerializationException;
import org.apache.kafka.common.serialization.Deserializer;

/**
 * Gives a {@link GenericData.Record} of the schema of the Avro class that the setting {@value #SCHEMA_CLASS} names;
 * timestamps become {@link java.time.Instant}s, as in the Avro classes.
 */
public class AvroJsonDeserializer implements Deserializer<GenericData.Record> {

    public static final String SCHEMA_CLASS = "avro.schema.class";

    private Schema schema;

    @Override
    public void configure(Map<String, ?> configs, boolean isKey) {
        try {
            schema = SpecificData.get().getSchema(Class.forName((String) configs.get(SCHEMA_CLASS)));
        } catch (ClassNotFoundException | RuntimeException e) {
            throw new IllegalArgumentException("Setting " + SCHEMA_CLASS + " names no Avro class: " + configs.get(SCHEMA_CLASS), e);
        }
        // The records compare and hash with GenericData.get(), and the batch copies them into their Avro classes with
        // SpecificData.get(): both must know the timestamps.
        GenericData.get().addLogicalTypeConversion(new TimeConversions.TimestampMillisConversion());
        SpecificData.get().addLogicalTypeConversion(new TimeConversions.TimestampMillisConversion());
    }

    @Override
    public GenericData.Record deserialize(String topic, byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        String json = new String(bytes, StandardCharsets.UTF_8);
        try {
            return new GenericDatumReader<GenericData.Record>(schema, schema, GenericData.get()).read(null, DecoderFactory.get().jsonDecoder(schema, json));
        } catch (IOException | RuntimeException e) {
            throw new SerializationException("Not a " + schema.getFullName() + " in Avro's JSON encoding: " + json, e);
        }
    }
}

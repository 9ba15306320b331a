package cz.talberia.espis.event;

import org.apache.avro.message.BinaryMessageDecoder;
import org.apache.avro.message.BinaryMessageEncoder;
import org.apache.avro.message.SchemaStore;
import org.apache.avro.specific.AvroGenerated;
import org.apache.avro.specific.SpecificData;
import org.apache.avro.specific.SpecificRecord;
import org.apache.avro.specific.SpecificRecordBase;
import org.apache.avro.util.Utf8;

@AvroGenerated
public class Record extends SpecificRecordBase implements SpecificRecord {
    /**
     * Fixed so that Java serialization through writeExternal and readExternal keeps recognising
     * instances as the same class.
     */
    private static final long serialVersionUID = 5177583038867513806L;
    /**
     * The order of fields in this schema fixes the indexes 0 to 12 used by get, put, the builder's
     * fieldSetFlags and both custom coders, so reordering or inserting a field means updating
     * every one of those switches and index literals together. Only Duid and the two arrays have
     * no null branch and no default; every other field is a union with null listed first and a
     * default of null. The logicalType attribute sits on the field rather than on the long type,
     * so the date fields are held as plain Long values.
     */
    public static final org.apache.avro.Schema SCHEMA$ = new org.apache.avro.Schema.Parser().parse("{\"type\":\"record\",\"name\":\"Record\",\"namespace\":\"cz.talberia.espis.event\",\"fields\":[{\"name\":\"Duid\",\"type\":\"string\"},{\"name\":\"RecordForm\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"RecordTypeId\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"SourceSystemId\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"UserNameId\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"WorkUnitId\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"DateOfSignature\",\"type\":[\"null\",\"long\"],\"default\":null,\"logicalType\":\"date\"},{\"name\":\"RefNumber\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"IncomingDate\",\"type\":[\"null\",\"long\"],\"default\":null,\"logicalType\":\"date\"},{\"name\":\"RecordState\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"RecordPlace\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"spis\",\"type\":{\"type\":\"array\",\"items\":{\"type\":\"record\",\"name\":\"Spis\",\"fields\":[{\"name\":\"ObjectType\",\"type\":\"string\"},{\"name\":\"CsInternalId\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"ObjectId\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"ToDelete\",\"type\":[\"null\",\"boolean\"],\"default\":null}]}}},{\"name\":\"comp\",\"type\":{\"type\":\"array\",\"items\":{\"type\":\"record\",\"name\":\"Component\",\"fields\":[{\"name\":\"ComponentId\",\"type\":\"string\"},{\"name\":\"Duid\",\"type\":\"string\"},{\"name\":\"CompCategory\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"SourceSystemId\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"FileName\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"RecordTypeId\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"MimeType\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"IvsToken\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"TemplateId\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"CsSignDate\",\"type\":[\"null\",\"long\"],\"default\":null,\"logicalType\":\"date\"},{\"name\":\"CsScannerId\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"CsScanDate\",\"type\":[\"null\",\"long\"],\"default\":null,\"logicalType\":\"date\"},{\"name\":\"CsCreationDate\",\"type\":[\"null\",\"long\"],\"default\":null,\"logicalType\":\"date\"},{\"name\":\"UserNameId\",\"type\":[\"null\",\"string\"],\"default\":null}]}}}]}");
    public static org.apache.avro.Schema getClassSchema() { return SCHEMA$; }
    /**
     * Shared by the message encoder, message decoder and the Externalizable reader and writer, so
     * all of them resolve classes and conversions the same way.
     */
    private static SpecificData MODEL$ = new SpecificData();
    /**
     * Produces Avro single-object messages: a header carrying this schema's fingerprint, then the
     * binary body.
     */
    private static final BinaryMessageEncoder<Record> ENCODER = new BinaryMessageEncoder<>(MODEL$, SCHEMA$);
    /**
     * Accepts only messages whose header fingerprint matches this schema, unless a resolver has
     * been added.
     */
    private static final BinaryMessageDecoder<Record> DECODER = new BinaryMessageDecoder<>(MODEL$, SCHEMA$);
    public static BinaryMessageEncoder<Record> getEncoder() { return ENCODER; }
    public static BinaryMessageDecoder<Record> getDecoder() { return DECODER; }
    /**
     * Builds a decoder that can also read messages written with other schemas whose fingerprints
     * the given store can supply, resolving them against this schema.
     */
    public static BinaryMessageDecoder<Record> createDecoder(SchemaStore resolver) { return new BinaryMessageDecoder<>(MODEL$, SCHEMA$, resolver); }
    /**
     * Output includes the single-object header, so it must be read with getDecoder or
     * fromByteBuffer rather than a plain binary decoder.
     */
    public java.nio.ByteBuffer toByteBuffer() throws java.io.IOException {
        return ENCODER.encode(this);
    }
    /**
     * Fails with an exception when the buffer's header is malformed or names a schema this decoder
     * does not know.
     */
    public static Record fromByteBuffer(java.nio.ByteBuffer b) throws java.io.IOException {
        return DECODER.decode(b);
    }
    private java.lang.CharSequence Duid;
    private java.lang.CharSequence RecordForm;
    private java.lang.CharSequence RecordTypeId;
    private java.lang.CharSequence SourceSystemId;
    private java.lang.CharSequence UserNameId;
    private java.lang.CharSequence WorkUnitId;
    private java.lang.Long DateOfSignature;
    private java.lang.CharSequence RefNumber;
    private java.lang.Long IncomingDate;
    private java.lang.CharSequence RecordState;
    private java.lang.CharSequence RecordPlace;
    private java.util.List<cz.talberia.espis.event.Spis> spis;
    private java.util.List<cz.talberia.espis.event.Component> comp;
    /**
     * Leaves every field null, including Duid, spis and comp, which the schema requires; they must
     * be set before the record is encoded.
     */
    public Record() {}
    /**
     * Stores the given references as they are, with no validation or copying, so the caller's
     * lists stay shared with this record.
     */
    public Record(java.lang.CharSequence Duid, java.lang.CharSequence RecordForm, java.lang.CharSequence RecordTypeId, java.lang.CharSequence SourceSystemId, java.lang.CharSequence UserNameId, java.lang.CharSequence WorkUnitId, java.lang.Long DateOfSignature, java.lang.CharSequence RefNumber, java.lang.Long IncomingDate, java.lang.CharSequence RecordState, java.lang.CharSequence RecordPlace, java.util.List<cz.talberia.espis.event.Spis> spis, java.util.List<cz.talberia.espis.event.Component> comp) {
        this.Duid = Duid;
        this.RecordForm = RecordForm;
        this.RecordTypeId = RecordTypeId;
        this.SourceSystemId = SourceSystemId;
        this.UserNameId = UserNameId;
        this.WorkUnitId = WorkUnitId;
        this.DateOfSignature = DateOfSignature;
        this.RefNumber = RefNumber;
        this.IncomingDate = IncomingDate;
        this.RecordState = RecordState;
        this.RecordPlace = RecordPlace;
        this.spis = spis;
        this.comp = comp;
    }
    public org.apache.avro.specific.SpecificData getSpecificData() { return MODEL$; }
    public org.apache.avro.Schema getSchema() { return SCHEMA$; }
    // Used by DatumWriter.  Applications should not call.
    public java.lang.Object get(int field$) {
        switch (field$) {
        case 0: return Duid;
        case 1: return RecordForm;
        case 2: return RecordTypeId;
        case 3: return SourceSystemId;
        case 4: return UserNameId;
        case 5: return WorkUnitId;
        case 6: return DateOfSignature;
        case 7: return RefNumber;
        case 8: return IncomingDate;
        case 9: return RecordState;
        case 10: return RecordPlace;
        case 11: return spis;
        case 12: return comp;
        default: throw new org.apache.avro.AvroRuntimeException("Bad index");
        }
    }
    // Used by DatumReader.  Applications should not call.
    @SuppressWarnings(value="unchecked")
    public void put(int field$, Object value$) {
        switch (field$) {
        case 0: Duid = (java.lang.CharSequence)value$; break;
        case 1: RecordForm = (java.lang.CharSequence)value$; break;
        case 2: RecordTypeId = (java.lang.CharSequence)value$; break;
        case 3: SourceSystemId = (java.lang.CharSequence)value$; break;
        case 4: UserNameId = (java.lang.CharSequence)value$; break;
        case 5: WorkUnitId = (java.lang.CharSequence)value$; break;
        case 6: DateOfSignature = (java.lang.Long)value$; break;
        case 7: RefNumber = (java.lang.CharSequence)value$; break;
        case 8: IncomingDate = (java.lang.Long)value$; break;
        case 9: RecordState = (java.lang.CharSequence)value$; break;
        case 10: RecordPlace = (java.lang.CharSequence)value$; break;
        case 11: spis = (java.util.List<cz.talberia.espis.event.Spis>)value$; break;
        case 12: comp = (java.util.List<cz.talberia.espis.event.Component>)value$; break;
        default: throw new org.apache.avro.AvroRuntimeException("Bad index");
        }
    }
    /**
     * Gets the value of the 'Duid' field.
     * @return The value of the 'Duid' field.
     */
    public java.lang.CharSequence getDuid() {
        return Duid;
    }
    /**
     * Sets the value of the 'Duid' field.
     * @param value the value to set.
     */
    public void setDuid(java.lang.CharSequence value) {
        this.Duid = value;
    }
    /**
     * Gets the value of the 'RecordForm' field.
     * @return The value of the 'RecordForm' field.
     */
    public java.lang.CharSequence getRecordForm() {
        return RecordForm;
    }
    /**
     * Sets the value of the 'RecordForm' field.
     * @param value the value to set.
     */
    public void setRecordForm(java.lang.CharSequence value) {
        this.RecordForm = value;
    }
    /**
     * Gets the value of the 'RecordTypeId' field.
     * @return The value of the 'RecordTypeId' field.
     */
    public java.lang.CharSequence getRecordTypeId() {
        return RecordTypeId;
    }
    /**
     * Sets the value of the 'RecordTypeId' field.
     * @param value the value to set.
     */
    public void setRecordTypeId(java.lang.CharSequence value) {
        this.RecordTypeId = value;
    }
    /**
     * Gets the value of the 'SourceSystemId' field.
     * @return The value of the 'SourceSystemId' field.
     */
    public java.lang.CharSequence getSourceSystemId() {
        return SourceSystemId;
    }
    /**
     * Sets the value of the 'SourceSystemId' field.
     * @param value the value to set.
     */
    public void setSourceSystemId(java.lang.CharSequence value) {
        this.SourceSystemId = value;
    }
    /**
     * Gets the value of the 'UserNameId' field.
     * @return The value of the 'UserNameId' field.
     */
    public java.lang.CharSequence getUserNameId() {
        return UserNameId;
    }
    /**
     * Sets the value of the 'UserNameId' field.
     * @param value the value to set.
     */
    public void setUserNameId(java.lang.CharSequence value) {
        this.UserNameId = value;
    }
    /**
     * Gets the value of the 'WorkUnitId' field.
     * @return The value of the 'WorkUnitId' field.
     */
    public java.lang.CharSequence getWorkUnitId() {
        return WorkUnitId;
    }
    /**
     * Sets the value of the 'WorkUnitId' field.
     * @param value the value to set.
     */
    public void setWorkUnitId(java.lang.CharSequence value) {
        this.WorkUnitId = value;
    }
    /**
     * Gets the value of the 'DateOfSignature' field.
     * @return The value of the 'DateOfSignature' field.
     */
    public java.lang.Long getDateOfSignature() {
        return DateOfSignature;
    }
    /**
     * Sets the value of the 'DateOfSignature' field.
     * @param value the value to set.
     */
    public void setDateOfSignature(java.lang.Long value) {
        this.DateOfSignature = value;
    }
    /**
     * Gets the value of the 'RefNumber' field.
     * @return The value of the 'RefNumber' field.
     */
    public java.lang.CharSequence getRefNumber() {
        return RefNumber;
    }
    /**
     * Sets the value of the 'RefNumber' field.
     * @param value the value to set.
     */
    public void setRefNumber(java.lang.CharSequence value) {
        this.RefNumber = value;
    }
    /**
     * Gets the value of the 'IncomingDate' field.
     * @return The value of the 'IncomingDate' field.
     */
    public java.lang.Long getIncomingDate() {
        return IncomingDate;
    }
    /**
     * Sets the value of the 'IncomingDate' field.
     * @param value the value to set.
     */
    public void setIncomingDate(java.lang.Long value) {
        this.IncomingDate = value;
    }
    /**
     * Gets the value of the 'RecordState' field.
     * @return The value of the 'RecordState' field.
     */
    public java.lang.CharSequence getRecordState() {
        return RecordState;
    }
    /**
     * Sets the value of the 'RecordState' field.
     * @param value the value to set.
     */
    public void setRecordState(java.lang.CharSequence value) {
        this.RecordState = value;
    }
    /**
     * Gets the value of the 'RecordPlace' field.
     * @return The value of the 'RecordPlace' field.
     */
    public java.lang.CharSequence getRecordPlace() {
        return RecordPlace;
    }
    /**
     * Sets the value of the 'RecordPlace' field.
     * @param value the value to set.
     */
    public void setRecordPlace(java.lang.CharSequence value) {
        this.RecordPlace = value;
    }
    /**
     * Gets the value of the 'spis' field.
     * @return The value of the 'spis' field.
     */
    public java.util.List<cz.talberia.espis.event.Spis> getSpis() {
        return spis;
    }
    /**
     * Sets the value of the 'spis' field.
     * @param value the value to set.
     */
    public void setSpis(java.util.List<cz.talberia.espis.event.Spis> value) {
        this.spis = value;
    }
    /**
     * Gets the value of the 'comp' field.
     * @return The value of the 'comp' field.
     */
    public java.util.List<cz.talberia.espis.event.Component> getComp() {
        return comp;
    }
    /**
     * Sets the value of the 'comp' field.
     * @param value the value to set.
     */
    public void setComp(java.util.List<cz.talberia.espis.event.Component> value) {
        this.comp = value;
    }
    /**
     * Creates a new Record RecordBuilder.
     * @return A new Record RecordBuilder
     */
    public static cz.talberia.espis.event.Record.Builder newBuilder() {
        return new cz.talberia.espis.event.Record.Builder();
    }
    /**
     * Creates a new Record RecordBuilder by copying an existing Builder.
     * @param other The existing builder to copy.
     * @return A new Record RecordBuilder
     */
    public static cz.talberia.espis.event.Record.Builder newBuilder(cz.talberia.espis.event.Record.Builder other) {
        // A null builder yields a fresh empty builder rather than an exception.
        if (other == null) {
            return new cz.talberia.espis.event.Record.Builder();
        } else {
            return new cz.talberia.espis.event.Record.Builder(other);
        }
    }
    /**
     * Creates a new Record RecordBuilder by copying an existing Record instance.
     * @param other The existing instance to copy.
     * @return A new Record RecordBuilder
     */
    public static cz.talberia.espis.event.Record.Builder newBuilder(cz.talberia.espis.event.Record other) {
        // A null record yields a fresh empty builder rather than an exception.
        if (other == null) {
            return new cz.talberia.espis.event.Record.Builder();
        } else {
            return new cz.talberia.espis.event.Record.Builder(other);
        }
    }
    /**
     * RecordBuilder for Record instances.
     */
    @AvroGenerated
    public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<Record>
            implements org.apache.avro.data.RecordBuilder<Record> {
        private java.lang.CharSequence Duid;
        private java.lang.CharSequence RecordForm;
        private java.lang.CharSequence RecordTypeId;
        private java.lang.CharSequence SourceSystemId;
        private java.lang.CharSequence UserNameId;
        private java.lang.CharSequence WorkUnitId;
        private java.lang.Long DateOfSignature;
        private java.lang.CharSequence RefNumber;
        private java.lang.Long IncomingDate;
        private java.lang.CharSequence RecordState;
        private java.lang.CharSequence RecordPlace;
        private java.util.List<cz.talberia.espis.event.Spis> spis;
        private java.util.List<cz.talberia.espis.event.Component> comp;
        /** Creates a new Builder */
        private Builder() {
            super(SCHEMA$);
        }
        /**
         * Creates a Builder by copying an existing Builder.
         * @param other The existing Builder to copy.
         */
        private Builder(cz.talberia.espis.event.Record.Builder other) {
            // Values are deep-copied so the two builders do not share lists or strings, and each
            // set flag is taken from the source builder rather than forced to true, so an unset
            // field stays unset.
            super(other);
            if (isValidValue(fields()[0], other.Duid)) {
                this.Duid = data().deepCopy(fields()[0].schema(), other.Duid);
                fieldSetFlags()[0] = other.fieldSetFlags()[0];
            }
            if (isValidValue(fields()[1], other.RecordForm)) {
                this.RecordForm = data().deepCopy(fields()[1].schema(), other.RecordForm);
                fieldSetFlags()[1] = other.fieldSetFlags()[1];
            }
            if (isValidValue(fields()[2], other.RecordTypeId)) {
                this.RecordTypeId = data().deepCopy(fields()[2].schema(), other.RecordTypeId);
                fieldSetFlags()[2] = other.fieldSetFlags()[2];
            }
            if (isValidValue(fields()[3], other.SourceSystemId)) {
                this.SourceSystemId = data().deepCopy(fields()[3].schema(), other.SourceSystemId);
                fieldSetFlags()[3] = other.fieldSetFlags()[3];
            }
            if (isValidValue(fields()[4], other.UserNameId)) {
                this.UserNameId = data().deepCopy(fields()[4].schema(), other.UserNameId);
                fieldSetFlags()[4] = other.fieldSetFlags()[4];
            }
            if (isValidValue(fields()[5], other.WorkUnitId)) {
                this.WorkUnitId = data().deepCopy(fields()[5].schema(), other.WorkUnitId);
                fieldSetFlags()[5] = other.fieldSetFlags()[5];
            }
            if (isValidValue(fields()[6], other.DateOfSignature)) {
                this.DateOfSignature = data().deepCopy(fields()[6].schema(), other.DateOfSignature);
                fieldSetFlags()[6] = other.fieldSetFlags()[6];
            }
            if (isValidValue(fields()[7], other.RefNumber)) {
                this.RefNumber = data().deepCopy(fields()[7].schema(), other.RefNumber);
                fieldSetFlags()[7] = other.fieldSetFlags()[7];
            }
            if (isValidValue(fields()[8], other.IncomingDate)) {
                this.IncomingDate = data().deepCopy(fields()[8].schema(), other.IncomingDate);
                fieldSetFlags()[8] = other.fieldSetFlags()[8];
            }
            if (isValidValue(fields()[9], other.RecordState)) {
                this.RecordState = data().deepCopy(fields()[9].schema(), other.RecordState);
                fieldSetFlags()[9] = other.fieldSetFlags()[9];
            }
            if (isValidValue(fields()[10], other.RecordPlace)) {
                this.RecordPlace = data().deepCopy(fields()[10].schema(), other.RecordPlace);
                fieldSetFlags()[10] = other.fieldSetFlags()[10];
            }
            if (isValidValue(fields()[11], other.spis)) {
                this.spis = data().deepCopy(fields()[11].schema(), other.spis);
                fieldSetFlags()[11] = other.fieldSetFlags()[11];
            }
            if (isValidValue(fields()[12], other.comp)) {
                this.comp = data().deepCopy(fields()[12].schema(), other.comp);
                fieldSetFlags()[12] = other.fieldSetFlags()[12];
            }
        }
        /**
         * Creates a Builder by copying an existing Record instance
         * @param other The existing instance to copy.
         */
        private Builder(cz.talberia.espis.event.Record other) {
            // Every value that passes isValidValue is deep-copied and marked set, including nulls
            // in nullable fields; a null Duid, spis or comp fails the check and stays unset, so
            // build will then fail for it.
            super(SCHEMA$);
            if (isValidValue(fields()[0], other.Duid)) {
                this.Duid = data().deepCopy(fields()[0].schema(), other.Duid);
                fieldSetFlags()[0] = true;
            }
            if (isValidValue(fields()[1], other.RecordForm)) {
                this.RecordForm = data().deepCopy(fields()[1].schema(), other.RecordForm);
                fieldSetFlags()[1] = true;
            }
            if (isValidValue(fields()[2], other.RecordTypeId)) {
                this.RecordTypeId = data().deepCopy(fields()[2].schema(), other.RecordTypeId);
                fieldSetFlags()[2] = true;
            }
            if (isValidValue(fields()[3], other.SourceSystemId)) {
                this.SourceSystemId = data().deepCopy(fields()[3].schema(), other.SourceSystemId);
                fieldSetFlags()[3] = true;
            }
            if (isValidValue(fields()[4], other.UserNameId)) {
                this.UserNameId = data().deepCopy(fields()[4].schema(), other.UserNameId);
                fieldSetFlags()[4] = true;
            }
            if (isValidValue(fields()[5], other.WorkUnitId)) {
                this.WorkUnitId = data().deepCopy(fields()[5].schema(), other.WorkUnitId);
                fieldSetFlags()[5] = true;
            }
            if (isValidValue(fields()[6], other.DateOfSignature)) {
                this.DateOfSignature = data().deepCopy(fields()[6].schema(), other.DateOfSignature);
                fieldSetFlags()[6] = true;
            }
            if (isValidValue(fields()[7], other.RefNumber)) {
                this.RefNumber = data().deepCopy(fields()[7].schema(), other.RefNumber);
                fieldSetFlags()[7] = true;
            }
            if (isValidValue(fields()[8], other.IncomingDate)) {
                this.IncomingDate = data().deepCopy(fields()[8].schema(), other.IncomingDate);
                fieldSetFlags()[8] = true;
            }
            if (isValidValue(fields()[9], other.RecordState)) {
                this.RecordState = data().deepCopy(fields()[9].schema(), other.RecordState);
                fieldSetFlags()[9] = true;
            }
            if (isValidValue(fields()[10], other.RecordPlace)) {
                this.RecordPlace = data().deepCopy(fields()[10].schema(), other.RecordPlace);
                fieldSetFlags()[10] = true;
            }
            if (isValidValue(fields()[11], other.spis)) {
                this.spis = data().deepCopy(fields()[11].schema(), other.spis);
                fieldSetFlags()[11] = true;
            }
            if (isValidValue(fields()[12], other.comp)) {
                this.comp = data().deepCopy(fields()[12].schema(), other.comp);
                fieldSetFlags()[12] = true;
            }
        }
        /**
         * Gets the value of the 'Duid' field.
         * @return The value.
         */
        public java.lang.CharSequence getDuid() {
            return Duid;
        }
        /**
         * Sets the value of the 'Duid' field.
         * @param value The value of 'Duid'.
         * @return This builder.
         */
        public cz.talberia.espis.event.Record.Builder setDuid(java.lang.CharSequence value) {
            // validate rejects null for a field without a null branch, so this throws for a null
            // Duid; nullable fields accept null.
            validate(fields()[0], value);
            this.Duid = value;
            fieldSetFlags()[0] = true;
            return this;
        }
        /**
         * Checks whether the 'Duid' field has been set.
         * @return True if the 'Duid' field has been set, false otherwise.
         */
        public boolean hasDuid() {
            return fieldSetFlags()[0];
        }
        /**
         * Clears the value of the 'Duid' field.
         * @return This builder.
         */
        public cz.talberia.espis.event.Record.Builder clearDuid() {
            // Clearing resets the flag so build falls back to the schema default; Duid has none,
            // so build fails until it is set again.
            Duid = null;
            fieldSetFlags()[0] = false;
            return this;
        }
        /**
         * Gets the value of the 'RecordForm' field.
         * @return The value.
         */
        public java.lang.CharSequence getRecordForm() {
            return RecordForm;
        }
        /**
         * Sets the value of the 'RecordForm' field.
         * @param value The value of 'RecordForm'.
         * @return This builder.
         */
        public cz.talberia.espis.event.Record.Builder setRecordForm(java.lang.CharSequence value) {
            validate(fields()[1], value);
            this.RecordForm = value;
            fieldSetFlags()[1] = true;
            return this;
        }
        /**
         * Checks whether the 'RecordForm' field has been set.
         * @return True if the 'RecordForm' field has been set, false otherwise.
         */
        public boolean hasRecordForm() {
            return fieldSetFlags()[1];
        }
        /**
         * Clears the value of the 'RecordForm' field.
         * @return This builder.
         */
        public cz.talberia.espis.event.Record.Builder clearRecordForm() {
            // With the flag cleared, build supplies the schema default of null for this field.
            RecordForm = null;
            fieldSetFlags()[1] = false;
            return this;
        }
        /**
         * Gets the value of the 'RecordTypeId' field.
         * @return The value.
         */
        public java.lang.CharSequence getRecordTypeId() {
            return RecordTypeId;
        }
        /**
         * Sets the value of the 'RecordTypeId' field.
         * @param value The value of 'RecordTypeId'.
         * @return This builder.
         */
        public cz.talberia.espis.event.Record.Builder setRecordTypeId(java.lang.CharSequence value) {
            validate(fields()[2], value);
            this.RecordTypeId = value;
            fieldSetFlags()[2] = true;
            return this;
        }
        /**
         * Checks whether the 'RecordTypeId' field has been set.
         * @return True if the 'RecordTypeId' field has been set, false otherwise.
         */
        public boolean hasRecordTypeId() {
            return fieldSetFlags()[2];
        }
        /**
         * Clears the value of the 'RecordTypeId' field.
         * @return This builder.
         */
        public cz.talberia.espis.event.Record.Builder clearRecordTypeId() {
            RecordTypeId = null;
            fieldSetFlags()[2] = false;
            return this;
        }
        /**
         * Gets the value of the 'SourceSystemId' field.
         * @return The value.
         */
        public java.lang.CharSequence getSourceSystemId() {
            return SourceSystemId;
        }
        /**
         * Sets the value of the 'SourceSystemId' field.
         * @param value The value of 'SourceSystemId'.
         * @return This builder.
         */
        public cz.talberia.espis.event.Record.Builder setSourceSystemId(java.lang.CharSequence value) {
            validate(fields()[3], value);
            this.SourceSystemId = value;
            fieldSetFlags()[3] = true;
            return this;
        }
        /**
         * Checks whether the 'SourceSystemId' field has been set.
         * @return True if the 'SourceSystemId' field has been set, false otherwise.
         */
        public boolean hasSourceSystemId() {
            return fieldSetFlags()[3];
        }
        /**
         * Clears the value of the 'SourceSystemId' field.
         * @return This builder.
         */
        public cz.talberia.espis.event.Record.Builder clearSourceSystemId() {
            SourceSystemId = null;
            fieldSetFlags()[3] = false;
            return this;
        }
        /**
         * Gets the value of the 'UserNameId' field.
         * @return The value.
         */
        public java.lang.CharSequence getUserNameId() {
            return UserNameId;
        }
        /**
         * Sets the value of the 'UserNameId' field.
         * @param value The value of 'UserNameId'.
         * @return This builder.
         */
        public cz.talberia.espis.event.Record.Builder setUserNameId(java.lang.CharSequence value) {
            validate(fields()[4], value);
            this.UserNameId = value;
            fieldSetFlags()[4] = true;
            return this;
        }
        /**
         * Checks whether the 'UserNameId' field has been set.
         * @return True if the 'UserNameId' field has been set, false otherwise.
         */
        public boolean hasUserNameId() {
            return fieldSetFlags()[4];
        }
        /**
         * Clears the value of the 'UserNameId' field.
         * @return This builder.
         */
        public cz.talberia.espis.event.Record.Builder clearUserNameId() {
            UserNameId = null;
            fieldSetFlags()[4] = false;
            return this;
        }
        /**
         * Gets the value of the 'WorkUnitId' field.
         * @return The value.
         */
        public java.lang.CharSequence getWorkUnitId() {
            return WorkUnitId;
        }
        /**
         * Sets the value of the 'WorkUnitId' field.
         * @param value The value of 'WorkUnitId'.
         * @return This builder.
         */
        public cz.talberia.espis.event.Record.Builder setWorkUnitId(java.lang.CharSequence value) {
            validate(fields()[5], value);
            this.WorkUnitId = value;
            fieldSetFlags()[5] = true;
            return this;
        }
        /**
         * Checks whether the 'WorkUnitId' field has been set.
         * @return True if the 'WorkUnitId' field has been set, false otherwise.
         */
        public boolean hasWorkUnitId() {
            return fieldSetFlags()[5];
        }
        /**
         * Clears the value of the 'WorkUnitId' field.
         * @return This builder.
         */
        public cz.talberia.espis.event.Record.Builder clearWorkUnitId() {
            WorkUnitId = null;
            fieldSetFlags()[5] = false;
            return this;
        }
        /**
         * Gets the value of the 'DateOfSignature' field.
         * @return The value.
         */
        public java.lang.Long getDateOfSignature() {
            return DateOfSignature;
        }
        /**
         * Sets the value of the 'DateOfSignature' field.
         * @param value The value of 'DateOfSignature'.
         * @return This builder.
         */
        public cz.talberia.espis.event.Record.Builder setDateOfSignature(java.lang.Long value) {
            validate(fields()[6], value);
            this.DateOfSignature = value;
            fieldSetFlags()[6] = true;
            return this;
        }
        /**
         * Checks whether the 'DateOfSignature' field has been set.
         * @return True if the 'DateOfSignature' field has been set, false otherwise.
         */
        public boolean hasDateOfSignature() {
            return fieldSetFlags()[6];
        }
        /**
         * Clears the value of the 'DateOfSignature' field.
         * @return This builder.
         */
        public cz.talberia.espis.event.Record.Builder clearDateOfSignature() {
            DateOfSignature = null;
            fieldSetFlags()[6] = false;
            return this;
        }
        /**
         * Gets the value of the 'RefNumber' field.
         * @return The value.
         */
        public java.lang.CharSequence getRefNumber() {
            return RefNumber;
        }
        /**
         * Sets the value of the 'RefNumber' field.
         * @param value The value of 'RefNumber'.
         * @return This builder.
         */
        public cz.talberia.espis.event.Record.Builder setRefNumber(java.lang.CharSequence value) {
            validate(fields()[7], value);
            this.RefNumber = value;
            fieldSetFlags()[7] = true;
            return this;
        }
        /**
         * Checks whether the 'RefNumber' field has been set.
         * @return True if the 'RefNumber' field has been set, false otherwise.
         */
        public boolean hasRefNumber() {
            return fieldSetFlags()[7];
        }
        /**
         * Clears the value of the 'RefNumber' field.
         * @return This builder.
         */
        public cz.talberia.espis.event.Record.Builder clearRefNumber() {
            RefNumber = null;
            fieldSetFlags()[7] = false;
            return this;
        }
        /**
         * Gets the value of the 'IncomingDate' field.
         * @return The value.
         */
        public java.lang.Long getIncomingDate() {
            return IncomingDate;
        }
        /**
         * Sets the value of the 'IncomingDate' field.
         * @param value The value of 'IncomingDate'.
         * @return This builder.
         */
        public cz.talberia.espis.event.Record.Builder setIncomingDate(java.lang.Long value) {
            validate(fields()[8], value);
            this.IncomingDate = value;
            fieldSetFlags()[8] = true;
            return this;
        }
        /**
         * Checks whether the 'IncomingDate' field has been set.
         * @return True if the 'IncomingDate' field has been set, false otherwise.
         */
        public boolean hasIncomingDate() {
            return fieldSetFlags()[8];
        }
        /**
         * Clears the value of the 'IncomingDate' field.
         * @return This builder.
         */
        public cz.talberia.espis.event.Record.Builder clearIncomingDate() {
            IncomingDate = null;
            fieldSetFlags()[8] = false;
            return this;
        }
        /**
         * Gets the value of the 'RecordState' field.
         * @return The value.
         */
        public java.lang.CharSequence getRecordState() {
            return RecordState;
        }
        /**
         * Sets the value of the 'RecordState' field.
         * @param value The value of 'RecordState'.
         * @return This builder.
         */
        public cz.talberia.espis.event.Record.Builder setRecordState(java.lang.CharSequence value) {
            validate(fields()[9], value);
            this.RecordState = value;
            fieldSetFlags()[9] = true;
            return this;
        }
        /**
         * Checks whether the 'RecordState' field has been set.
         * @return True if the 'RecordState' field has been set, false otherwise.
         */
        public boolean hasRecordState() {
            return fieldSetFlags()[9];
        }
        /**
         * Clears the value of the 'RecordState' field.
         * @return This builder.
         */
        public cz.talberia.espis.event.Record.Builder clearRecordState() {
            RecordState = null;
            fieldSetFlags()[9] = false;
            return this;
        }
        /**
         * Gets the value of the 'RecordPlace' field.
         * @return The value.
         */
        public java.lang.CharSequence getRecordPlace() {
            return RecordPlace;
        }
        /**
         * Sets the value of the 'RecordPlace' field.
         * @param value The value of 'RecordPlace'.
         * @return This builder.
         */
        public cz.talberia.espis.event.Record.Builder setRecordPlace(java.lang.CharSequence value) {
            validate(fields()[10], value);
            this.RecordPlace = value;
            fieldSetFlags()[10] = true;
            return this;
        }
        /**
         * Checks whether the 'RecordPlace' field has been set.
         * @return True if the 'RecordPlace' field has been set, false otherwise.
         */
        public boolean hasRecordPlace() {
            return fieldSetFlags()[10];
        }
        /**
         * Clears the value of the 'RecordPlace' field.
         * @return This builder.
         */
        public cz.talberia.espis.event.Record.Builder clearRecordPlace() {
            RecordPlace = null;
            fieldSetFlags()[10] = false;
            return this;
        }
        /**
         * Gets the value of the 'spis' field.
         * @return The value.
         */
        public java.util.List<cz.talberia.espis.event.Spis> getSpis() {
            return spis;
        }
        /**
         * Sets the value of the 'spis' field.
         * @param value The value of 'spis'.
         * @return This builder.
         */
        public cz.talberia.espis.event.Record.Builder setSpis(java.util.List<cz.talberia.espis.event.Spis> value) {
            // A null list is rejected here because the schema type of spis has no null branch.
            validate(fields()[11], value);
            this.spis = value;
            fieldSetFlags()[11] = true;
            return this;
        }
        /**
         * Checks whether the 'spis' field has been set.
         * @return True if the 'spis' field has been set, false otherwise.
         */
        public boolean hasSpis() {
            return fieldSetFlags()[11];
        }
        /**
         * Clears the value of the 'spis' field.
         * @return This builder.
         */
        public cz.talberia.espis.event.Record.Builder clearSpis() {
            // spis has no default, so after clearing it build fails until a new list is set.
            spis = null;
            fieldSetFlags()[11] = false;
            return this;
        }
        /**
         * Gets the value of the 'comp' field.
         * @return The value.
         */
        public java.util.List<cz.talberia.espis.event.Component> getComp() {
            return comp;
        }
        /**
         * Sets the value of the 'comp' field.
         * @param value The value of 'comp'.
         * @return This builder.
         */
        public cz.talberia.espis.event.Record.Builder setComp(java.util.List<cz.talberia.espis.event.Component> value) {
            // A null list is rejected here because the schema type of comp has no null branch.
            validate(fields()[12], value);
            this.comp = value;
            fieldSetFlags()[12] = true;
            return this;
        }
        /**
         * Checks whether the 'comp' field has been set.
         * @return True if the 'comp' field has been set, false otherwise.
         */
        public boolean hasComp() {
            return fieldSetFlags()[12];
        }
        /**
         * Clears the value of the 'comp' field.
         * @return This builder.
         */
        public cz.talberia.espis.event.Record.Builder clearComp() {
            // comp has no default, so after clearing it build fails until a new list is set.
            comp = null;
            fieldSetFlags()[12] = false;
            return this;
        }
        @Override
        @SuppressWarnings("unchecked")
        public Record build() {
            try {
                Record record = new Record();
                // For fields whose flag is unset, defaultValue reads the schema default; for Duid,
                // spis and comp there is none, which raises AvroMissingFieldException.
                record.Duid = fieldSetFlags()[0] ? this.Duid : (java.lang.CharSequence) defaultValue(fields()[0]);
                record.RecordForm = fieldSetFlags()[1] ? this.RecordForm : (java.lang.CharSequence) defaultValue(fields()[1]);
                record.RecordTypeId = fieldSetFlags()[2] ? this.RecordTypeId : (java.lang.CharSequence) defaultValue(fields()[2]);
                record.SourceSystemId = fieldSetFlags()[3] ? this.SourceSystemId : (java.lang.CharSequence) defaultValue(fields()[3]);
                record.UserNameId = fieldSetFlags()[4] ? this.UserNameId : (java.lang.CharSequence) defaultValue(fields()[4]);
                record.WorkUnitId = fieldSetFlags()[5] ? this.WorkUnitId : (java.lang.CharSequence) defaultValue(fields()[5]);
                record.DateOfSignature = fieldSetFlags()[6] ? this.DateOfSignature : (java.lang.Long) defaultValue(fields()[6]);
                record.RefNumber = fieldSetFlags()[7] ? this.RefNumber : (java.lang.CharSequence) defaultValue(fields()[7]);
                record.IncomingDate = fieldSetFlags()[8] ? this.IncomingDate : (java.lang.Long) defaultValue(fields()[8]);
                record.RecordState = fieldSetFlags()[9] ? this.RecordState : (java.lang.CharSequence) defaultValue(fields()[9]);
                record.RecordPlace = fieldSetFlags()[10] ? this.RecordPlace : (java.lang.CharSequence) defaultValue(fields()[10]);
                record.spis = fieldSetFlags()[11] ? this.spis : (java.util.List<cz.talberia.espis.event.Spis>) defaultValue(fields()[11]);
                record.comp = fieldSetFlags()[12] ? this.comp : (java.util.List<cz.talberia.espis.event.Component>) defaultValue(fields()[12]);
                return record;
            } catch (org.apache.avro.AvroMissingFieldException e) {
                throw e;
            } catch (java.lang.Exception e) {
                throw new org.apache.avro.AvroRuntimeException(e);
            }
        }
    }
    /**
     * Used only by writeExternal, so Java serialization of this record goes through the same
     * schema as the message encoder.
     */
    @SuppressWarnings("unchecked")
    private static final org.apache.avro.io.DatumWriter<Record>
            WRITER$ = (org.apache.avro.io.DatumWriter<Record>)MODEL$.createDatumWriter(SCHEMA$);
    @Override public void writeExternal(java.io.ObjectOutput out)
            throws java.io.IOException {
        // Writes the plain Avro binary body with no header or schema, so only a reader built from
        // this same schema can read it back.
        WRITER$.write(this, SpecificData.getEncoder(out));
    }
    @SuppressWarnings("unchecked")
    private static final org.apache.avro.io.DatumReader<Record>
            READER$ = (org.apache.avro.io.DatumReader<Record>)MODEL$.createDatumReader(SCHEMA$);
    @Override public void readExternal(java.io.ObjectInput in)
            throws java.io.IOException {
        // Reads into this instance, reusing its existing values where the reader can; the stream
        // must have been written by writeExternal with the same schema.
        READER$.read(this, SpecificData.getDecoder(in));
    }

    /**
     * Returning true makes the specific datum reader and writer call customEncode and customDecode
     * below instead of walking the schema generically, so these methods must stay in step with
     * SCHEMA$.
     */
    @Override protected boolean hasCustomCoders() { return true; }

    /**
     * Writes fields strictly in schema order with no per-field tags, so the order of these blocks
     * is the wire format.
     */
    @Override public void customEncode(org.apache.avro.io.Encoder out)
            throws java.io.IOException
    {
        // Duid is written without a union index because its schema type is a bare string; it must
        // be non-null.
        out.writeString(this.Duid);

        // Each nullable field writes its union branch index first: 0 followed by a null for a
        // missing value, 1 followed by the value.
        if (this.RecordForm == null) {
            out.writeIndex(0);
            out.writeNull();
        } else {
            out.writeIndex(1);
            out.writeString(this.RecordForm);
        }

        if (this.RecordTypeId == null) {
            out.writeIndex(0);
            out.writeNull();
        } else {
            out.writeIndex(1);
            out.writeString(this.RecordTypeId);
        }

        if (this.SourceSystemId == null) {
            out.writeIndex(0);
            out.writeNull();
        } else {
            out.writeIndex(1);
            out.writeString(this.SourceSystemId);
        }

        if (this.UserNameId == null) {
            out.writeIndex(0);
            out.writeNull();
        } else {
            out.writeIndex(1);
            out.writeString(this.UserNameId);
        }

        if (this.WorkUnitId == null) {
            out.writeIndex(0);
            out.writeNull();
        } else {
            out.writeIndex(1);
            out.writeString(this.WorkUnitId);
        }

        if (this.DateOfSignature == null) {
            out.writeIndex(0);
            out.writeNull();
        } else {
            out.writeIndex(1);
            // The Long is unboxed here, which is safe only because the null case is handled in the
            // branch above.
            out.writeLong(this.DateOfSignature);
        }

        if (this.RefNumber == null) {
            out.writeIndex(0);
            out.writeNull();
        } else {
            out.writeIndex(1);
            out.writeString(this.RefNumber);
        }

        if (this.IncomingDate == null) {
            out.writeIndex(0);
            out.writeNull();
        } else {
            out.writeIndex(1);
            out.writeLong(this.IncomingDate);
        }

        if (this.RecordState == null) {
            out.writeIndex(0);
            out.writeNull();
        } else {
            out.writeIndex(1);
            out.writeString(this.RecordState);
        }

        if (this.RecordPlace == null) {
            out.writeIndex(0);
            out.writeNull();
        } else {
            out.writeIndex(1);
            out.writeString(this.RecordPlace);
        }

        // spis must be non-null here, since the schema gives the array no null branch; a record
        // built with the no-arg constructor and never filled fails at this point.
        long size0 = this.spis.size();
        out.writeArrayStart();
        out.setItemCount(size0);
        long actualSize0 = 0;
        for (cz.talberia.espis.event.Spis e0: this.spis) {
            actualSize0++;
            out.startItem();
            // Each element writes its own fields through its own customEncode, so nested records
            // follow their own schema order.
            e0.customEncode(out);
        }
        out.writeArrayEnd();
        // The item count was written before the loop, so if the list changed while being iterated
        // the stream would claim a different number of items than it holds; the check turns that
        // into an exception instead of silently corrupt output.
        if (actualSize0 != size0)
            throw new java.util.ConcurrentModificationException("Array-size written was " + size0 + ", but element count was " + actualSize0 + ".");

        // Same rule as spis: comp must be non-null because its schema type has no null branch.
        long size1 = this.comp.size();
        out.writeArrayStart();
        out.setItemCount(size1);
        long actualSize1 = 0;
        for (cz.talberia.espis.event.Component e1: this.comp) {
            actualSize1++;
            out.startItem();
            e1.customEncode(out);
        }
        // The array end marker is written before the size check, so when the check throws, the
        // output has already been partly written and must be discarded.
        out.writeArrayEnd();
        if (actualSize1 != size1)
            throw new java.util.ConcurrentModificationException("Array-size written was " + size1 + ", but element count was " + actualSize1 + ".");

    }

    @Override public void customDecode(org.apache.avro.io.ResolvingDecoder in)
            throws java.io.IOException
    {
        // A null result means the writer's field order matches this class, so the fields are read
        // straight through in declared order; otherwise the else branch reads them in the order
        // the resolver returns.
        org.apache.avro.Schema.Field[] fieldOrder = in.readFieldOrderIfDiff();
        if (fieldOrder == null) {
            // Passing the current value when it is already a Utf8 lets readString reuse that
            // buffer instead of allocating a new one; any other CharSequence is replaced.
            this.Duid = in.readString(this.Duid instanceof Utf8 ? (Utf8)this.Duid : null);

            // Index 0 is the null branch because null is listed first in every union here; any
            // index other than 1 is treated as null and its null marker is consumed.
            if (in.readIndex() != 1) {
                in.readNull();
                this.RecordForm = null;
            } else {
                this.RecordForm = in.readString(this.RecordForm instanceof Utf8 ? (Utf8)this.RecordForm : null);
            }

            if (in.readIndex() != 1) {
                in.readNull();
                this.RecordTypeId = null;
            } else {
                this.RecordTypeId = in.readString(this.RecordTypeId instanceof Utf8 ? (Utf8)this.RecordTypeId : null);
            }

            if (in.readIndex() != 1) {
                in.readNull();
                this.SourceSystemId = null;
            } else {
                this.SourceSystemId = in.readString(this.SourceSystemId instanceof Utf8 ? (Utf8)this.SourceSystemId : null);
            }

            if (in.readIndex() != 1) {
                in.readNull();
                this.UserNameId = null;
            } else {
                this.UserNameId = in.readString(this.UserNameId instanceof Utf8 ? (Utf8)this.UserNameId : null);
            }

            if (in.readIndex() != 1) {
                in.readNull();
                this.WorkUnitId = null;
            } else {
                this.WorkUnitId = in.readString(this.WorkUnitId instanceof Utf8 ? (Utf8)this.WorkUnitId : null);
            }

            if (in.readIndex() != 1) {
                in.readNull();
                this.DateOfSignature = null;
            } else {
                // The long is boxed into the field; there is no date conversion on read, matching
                // the plain Long the encoder writes.
                this.DateOfSignature = in.readLong();
            }

            if (in.readIndex() != 1) {
                in.readNull();
                this.RefNumber = null;
            } else {
                this.RefNumber = in.readString(this.RefNumber instanceof Utf8 ? (Utf8)this.RefNumber : null);
            }

            if (in.readIndex() != 1) {
                in.readNull();
                this.IncomingDate = null;
            } else {
                this.IncomingDate = in.readLong();
            }

            if (in.readIndex() != 1) {
                in.readNull();
                this.RecordState = null;
            } else {
                this.RecordState = in.readString(this.RecordState instanceof Utf8 ? (Utf8)this.RecordState : null);
            }

            if (in.readIndex() != 1) {
                in.readNull();
                this.RecordPlace = null;
            } else {
                this.RecordPlace = in.readString(this.RecordPlace instanceof Utf8 ? (Utf8)this.RecordPlace : null);
            }

            long size0 = in.readArrayStart();
            java.util.List<cz.talberia.espis.event.Spis> a0 = this.spis;
            if (a0 == null) {
                // The initial capacity comes from the first block count only; later blocks grow
                // the array as needed.
                a0 = new SpecificData.Array<cz.talberia.espis.event.Spis>((int)size0, SCHEMA$.getField("spis").schema());
                this.spis = a0;
            } else a0.clear();
            SpecificData.Array<cz.talberia.espis.event.Spis> ga0 = (a0 instanceof SpecificData.Array ? (SpecificData.Array<cz.talberia.espis.event.Spis>)a0 : null);
            // Avro writes arrays in blocks; the outer loop moves to the next block through
            // arrayNext, which returns 0 after the last block, and the inner loop reads the items
            // of the current block.
            for ( ; 0 < size0; size0 = in.arrayNext()) {
                for ( ; size0 != 0; size0--) {
                    // After clear, a SpecificData.Array can still hand back a previously used
                    // element through peek, which is decoded over to save an allocation; a plain
                    // list, or a spare-less array, gives null and a new element is made.
                    cz.talberia.espis.event.Spis e0 = (ga0 != null ? ga0.peek() : null);
                    if (e0 == null) {
                        e0 = new cz.talberia.espis.event.Spis();
                    }
                    e0.customDecode(in);
                    a0.add(e0);
                }
            }

            long size1 = in.readArrayStart();
            java.util.List<cz.talberia.espis.event.Component> a1 = this.comp;
            if (a1 == null) {
                // Same reuse rule as the spis array: capacity from the first block, an existing
                // list emptied and refilled.
                a1 = new SpecificData.Array<cz.talberia.espis.event.Component>((int)size1, SCHEMA$.getField("comp").schema());
                this.comp = a1;
            } else a1.clear();
            SpecificData.Array<cz.talberia.espis.event.Component> ga1 = (a1 instanceof SpecificData.Array ? (SpecificData.Array<cz.talberia.espis.event.Component>)a1 : null);
            for ( ; 0 < size1; size1 = in.arrayNext()) {
                for ( ; size1 != 0; size1--) {
                    // Spare Component elements from an earlier decode are reused when the list is
                    // a SpecificData.Array.
                    cz.talberia.espis.event.Component e1 = (ga1 != null ? ga1.peek() : null);
                    if (e1 == null) {
                        e1 = new cz.talberia.espis.event.Component();
                    }
                    e1.customDecode(in);
                    a1.add(e1);
                }
            }

        } else {
            // The 13 matches the field count of SCHEMA$; fieldOrder lists this class's fields in
            // the order the writer sent them, and pos() maps each back to its index here.
            for (int i = 0; i < 13; i++) {
                switch (fieldOrder[i].pos()) {
                case 0:
                    this.Duid = in.readString(this.Duid instanceof Utf8 ? (Utf8)this.Duid : null);
                    break;

                case 1:
                    if (in.readIndex() != 1) {
                        in.readNull();
                        this.RecordForm = null;
                    } else {
                        this.RecordForm = in.readString(this.RecordForm instanceof Utf8 ? (Utf8)this.RecordForm : null);
                    }
                    break;

                case 2:
                    if (in.readIndex() != 1) {
                        in.readNull();
                        this.RecordTypeId = null;
                    } else {
                        this.RecordTypeId = in.readString(this.RecordTypeId instanceof Utf8 ? (Utf8)this.RecordTypeId : null);
                    }
                    break;

                case 3:
                    if (in.readIndex() != 1) {
                        in.readNull();
                        this.SourceSystemId = null;
                    } else {
                        this.SourceSystemId = in.readString(this.SourceSystemId instanceof Utf8 ? (Utf8)this.SourceSystemId : null);
                    }
                    break;

                case 4:
                    if (in.readIndex() != 1) {
                        in.readNull();
                        this.UserNameId = null;
                    } else {
                        this.UserNameId = in.readString(this.UserNameId instanceof Utf8 ? (Utf8)this.UserNameId : null);
                    }
                    break;

                case 5:
                    if (in.readIndex() != 1) {
                        in.readNull();
                        this.WorkUnitId = null;
                    } else {
                        this.WorkUnitId = in.readString(this.WorkUnitId instanceof Utf8 ? (Utf8)this.WorkUnitId : null);
                    }
                    break;

                case 6:
                    if (in.readIndex() != 1) {
                        in.readNull();
                        this.DateOfSignature = null;
                    } else {
                        this.DateOfSignature = in.readLong();
                    }
                    break;

                case 7:
                    if (in.readIndex() != 1) {
                        in.readNull();
                        this.RefNumber = null;
                    } else {
                        this.RefNumber = in.readString(this.RefNumber instanceof Utf8 ? (Utf8)this.RefNumber : null);
                    }
                    break;

                case 8:
                    if (in.readIndex() != 1) {
                        in.readNull();
                        this.IncomingDate = null;
                    } else {
                        this.IncomingDate = in.readLong();
                    }
                    break;

                case 9:
                    if (in.readIndex() != 1) {
                        in.readNull();
                        this.RecordState = null;
                    } else {
                        this.RecordState = in.readString(this.RecordState instanceof Utf8 ? (Utf8)this.RecordState : null);
                    }
                    break;

                case 10:
                    if (in.readIndex() != 1) {
                        in.readNull();
                        this.RecordPlace = null;
                    } else {
                        this.RecordPlace = in.readString(this.RecordPlace instanceof Utf8 ? (Utf8)this.RecordPlace : null);
                    }
                    break;

                case 11:
                    // Same block-by-block array read as in the in-order branch, only reached at
                    // whichever point the writer placed spis.
                    long size0 = in.readArrayStart();
                    java.util.List<cz.talberia.espis.event.Spis> a0 = this.spis;
                    if (a0 == null) {
                        a0 = new SpecificData.Array<cz.talberia.espis.event.Spis>((int)size0, SCHEMA$.getField("spis").schema());
                        this.spis = a0;
                    } else a0.clear();
                    SpecificData.Array<cz.talberia.espis.event.Spis> ga0 = (a0 instanceof SpecificData.Array ? (SpecificData.Array<cz.talberia.espis.event.Spis>)a0 : null);
                    for ( ; 0 < size0; size0 = in.arrayNext()) {
                        for ( ; size0 != 0; size0--) {
                            cz.talberia.espis.event.Spis e0 = (ga0 != null ? ga0.peek() : null);
                            if (e0 == null) {
                                e0 = new cz.talberia.espis.event.Spis();
                            }
                            e0.customDecode(in);
                            a0.add(e0);
                        }
                    }
                    break;

                case 12:
                    // Same block-by-block array read as in the in-order branch, only reached at
                    // whichever point the writer placed comp.
                    long size1 = in.readArrayStart();
                    java.util.List<cz.talberia.espis.event.Component> a1 = this.comp;
                    if (a1 == null) {
                        a1 = new SpecificData.Array<cz.talberia.espis.event.Component>((int)size1, SCHEMA$.getField("comp").schema());
                        this.comp = a1;
                    } else a1.clear();
                    SpecificData.Array<cz.talberia.espis.event.Component> ga1 = (a1 instanceof SpecificData.Array ? (SpecificData.Array<cz.talberia.espis.event.Component>)a1 : null);
                    for ( ; 0 < size1; size1 = in.arrayNext()) {
                        for ( ; size1 != 0; size1--) {
                            cz.talberia.espis.event.Component e1 = (ga1 != null ? ga1.peek() : null);
                            if (e1 == null) {
                                e1 = new cz.talberia.espis.event.Component();
                            }
                            e1.customDecode(in);
                            a1.add(e1);
                        }
                    }
                    break;

                default:
                    // Reached only when the resolver reports a position outside 0 to 12, meaning
                    // the decoder and this schema disagree.
                    throw new java.io.IOException("Corrupt ResolvingDecoder.");
                }
            }
        }
    }
}

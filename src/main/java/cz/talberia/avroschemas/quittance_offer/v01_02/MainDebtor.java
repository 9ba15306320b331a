package cz.talberia.avroschemas.quittance_offer.v01_02;

import org.apache.avro.message.BinaryMessageDecoder;
import org.apache.avro.message.BinaryMessageEncoder;
import org.apache.avro.message.SchemaStore;
import org.apache.avro.specific.SpecificData;
import org.apache.avro.util.Utf8;

@org.apache.avro.specific.AvroGenerated
public class MainDebtor extends org.apache.avro.specific.SpecificRecordBase implements org.apache.avro.specific.SpecificRecord {
  private static final long serialVersionUID = -5092225547245178288L;
  /**
   * The field order in this schema fixes positions 0 to 3, which the rest of the class relies on.
   */
  public static final org.apache.avro.Schema SCHEMA$ = new org.apache.avro.Schema.Parser().parse("{\"type\":\"record\",\"name\":\"MainDebtor\",\"namespace\":\"cz.talberia.avroschemas.quittance_offer.v01_02\",\"fields\":[{\"name\":\"clientCategory\",\"type\":\"string\"},{\"name\":\"cluid\",\"type\":\"string\",\"doc\":\"Jednotny identifikator klienta banky Acme.\\r\\n(Client unified ID)\"},{\"name\":\"partyType\",\"type\":\"string\"},{\"name\":\"primaryServiceUser\",\"type\":\"string\"}]}");
  public static org.apache.avro.Schema getClassSchema() { return SCHEMA$; }
  private static SpecificData MODEL$ = new SpecificData();

  /**
   * The encoder writes single-object messages, which carry a schema fingerprint header ahead of
   * the binary record.
   */
  private static final BinaryMessageEncoder<MainDebtor> ENCODER =
      new BinaryMessageEncoder<MainDebtor>(MODEL$, SCHEMA$);

  /**
   * This decoder knows only SCHEMA$. Messages written with another schema need a decoder from
   * createDecoder with a SchemaStore that can resolve their fingerprint.
   */
  private static final BinaryMessageDecoder<MainDebtor> DECODER =
      new BinaryMessageDecoder<MainDebtor>(MODEL$, SCHEMA$);

  /**
   * Return the BinaryMessageEncoder instance used by this class.
   * @return the message encoder used by this class
   */
  public static BinaryMessageEncoder<MainDebtor> getEncoder() {
    return ENCODER;
  }

  /**
   * Return the BinaryMessageDecoder instance used by this class.
   * @return the message decoder used by this class
   */
  public static BinaryMessageDecoder<MainDebtor> getDecoder() {
    return DECODER;
  }

  /**
   * Create a new BinaryMessageDecoder instance for this class that uses the specified {@link SchemaStore}.
   * @param resolver a {@link SchemaStore} used to find schemas by fingerprint
   * @return a BinaryMessageDecoder instance for this class backed by the given SchemaStore
   */
  public static BinaryMessageDecoder<MainDebtor> createDecoder(SchemaStore resolver) {
    return new BinaryMessageDecoder<MainDebtor>(MODEL$, SCHEMA$, resolver);
  }

  /**
   * Serializes this MainDebtor to a ByteBuffer.
   * @return a buffer holding the serialized data for this instance
   * @throws java.io.IOException if this instance could not be serialized
   */
  public java.nio.ByteBuffer toByteBuffer() throws java.io.IOException {
    return ENCODER.encode(this);
  }

  /**
   * Deserializes a MainDebtor from a ByteBuffer.
   * @param b a byte buffer holding serialized data for an instance of this class
   * @return a MainDebtor instance decoded from the given buffer
   * @throws java.io.IOException if the given bytes could not be deserialized into an instance of this class
   */
  public static MainDebtor fromByteBuffer(
      java.nio.ByteBuffer b) throws java.io.IOException {
    return DECODER.decode(b);
  }

   /**
    * A field may hold a String or a Utf8, and decoding always leaves Utf8. Comparing values with
    * equals across those types fails, so compare their toString() results.
    */
   private java.lang.CharSequence clientCategory;
   private java.lang.CharSequence cluid;
   private java.lang.CharSequence partyType;
   private java.lang.CharSequence primaryServiceUser;

  /**
   * Default constructor.  Note that this does not initialize fields
   * to their default values from the schema.  If that is desired then
   * one should use <code>newBuilder()</code>.
   */
  public MainDebtor() {}

  /**
   * All-args constructor.
   * @param clientCategory The new value for clientCategory
   * @param cluid The new value for cluid
   * @param partyType The new value for partyType
   * @param primaryServiceUser The new value for primaryServiceUser
   */
  public MainDebtor(java.lang.CharSequence clientCategory, java.lang.CharSequence cluid, java.lang.CharSequence partyType, java.lang.CharSequence primaryServiceUser) {
    this.clientCategory = clientCategory;
    this.cluid = cluid;
    this.partyType = partyType;
    this.primaryServiceUser = primaryServiceUser;
  }

  /**
   * All instances share one SpecificData model, which is also used for the encoder, decoder, datum
   * writer and reader.
   */
  public org.apache.avro.specific.SpecificData getSpecificData() { return MODEL$; }
  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  // Used by DatumWriter.  Applications should not call.
  public java.lang.Object get(int field$) {
    switch (field$) {
    case 0: return clientCategory;
    case 1: return cluid;
    case 2: return partyType;
    case 3: return primaryServiceUser;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  // Used by DatumReader.  Applications should not call.
  @SuppressWarnings(value="unchecked")
  public void put(int field$, java.lang.Object value$) {
    switch (field$) {
    case 0: clientCategory = (java.lang.CharSequence)value$; break;
    case 1: cluid = (java.lang.CharSequence)value$; break;
    case 2: partyType = (java.lang.CharSequence)value$; break;
    case 3: primaryServiceUser = (java.lang.CharSequence)value$; break;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  /**
   * Gets the value of the 'clientCategory' field.
   * @return The value of the 'clientCategory' field.
   */
  public java.lang.CharSequence getClientCategory() {
    return clientCategory;
  }

  /**
   * Sets the value of the 'clientCategory' field.
   * @param value the value to set.
   */
  public void setClientCategory(java.lang.CharSequence value) {
    this.clientCategory = value;
  }

  /**
   * Gets the value of the 'cluid' field.
   * @return The value of the 'cluid' field.
   */
  public java.lang.CharSequence getCluid() {
    return cluid;
  }

  /**
   * Sets the value of the 'cluid' field.
   * @param value the value to set.
   */
  public void setCluid(java.lang.CharSequence value) {
    this.cluid = value;
  }

  /**
   * Gets the value of the 'partyType' field.
   * @return The value of the 'partyType' field.
   */
  public java.lang.CharSequence getPartyType() {
    return partyType;
  }

  /**
   * Sets the value of the 'partyType' field.
   * @param value the value to set.
   */
  public void setPartyType(java.lang.CharSequence value) {
    this.partyType = value;
  }

  /**
   * Gets the value of the 'primaryServiceUser' field.
   * @return The value of the 'primaryServiceUser' field.
   */
  public java.lang.CharSequence getPrimaryServiceUser() {
    return primaryServiceUser;
  }

  /**
   * Sets the value of the 'primaryServiceUser' field.
   * @param value the value to set.
   */
  public void setPrimaryServiceUser(java.lang.CharSequence value) {
    this.primaryServiceUser = value;
  }

  /**
   * Creates a new MainDebtor RecordBuilder.
   * @return A new MainDebtor RecordBuilder
   */
  public static cz.talberia.avroschemas.quittance_offer.v01_02.MainDebtor.Builder newBuilder() {
    return new cz.talberia.avroschemas.quittance_offer.v01_02.MainDebtor.Builder();
  }

  /**
   * Creates a new MainDebtor RecordBuilder by copying an existing Builder.
   * @param other The existing builder to copy.
   * @return A new MainDebtor RecordBuilder
   */
  public static cz.talberia.avroschemas.quittance_offer.v01_02.MainDebtor.Builder newBuilder(cz.talberia.avroschemas.quittance_offer.v01_02.MainDebtor.Builder other) {
    // A null source yields an empty builder instead of a NullPointerException.
    if (other == null) {
      return new cz.talberia.avroschemas.quittance_offer.v01_02.MainDebtor.Builder();
    } else {
      return new cz.talberia.avroschemas.quittance_offer.v01_02.MainDebtor.Builder(other);
    }
  }

  /**
   * Creates a new MainDebtor RecordBuilder by copying an existing MainDebtor instance.
   * @param other The existing instance to copy.
   * @return A new MainDebtor RecordBuilder
   */
  public static cz.talberia.avroschemas.quittance_offer.v01_02.MainDebtor.Builder newBuilder(cz.talberia.avroschemas.quittance_offer.v01_02.MainDebtor other) {
    if (other == null) {
      return new cz.talberia.avroschemas.quittance_offer.v01_02.MainDebtor.Builder();
    } else {
      return new cz.talberia.avroschemas.quittance_offer.v01_02.MainDebtor.Builder(other);
    }
  }

  /**
   * RecordBuilder for MainDebtor instances.
   */
  @org.apache.avro.specific.AvroGenerated
  public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<MainDebtor>
    implements org.apache.avro.data.RecordBuilder<MainDebtor> {

    private java.lang.CharSequence clientCategory;
    private java.lang.CharSequence cluid;
    private java.lang.CharSequence partyType;
    private java.lang.CharSequence primaryServiceUser;

    /** Creates a new Builder */
    private Builder() {
      super(SCHEMA$);
    }

    /**
     * Creates a Builder by copying an existing Builder.
     * @param other The existing Builder to copy.
     */
    private Builder(cz.talberia.avroschemas.quittance_offer.v01_02.MainDebtor.Builder other) {
      super(other);
      // isValidValue lets through only values that fit the field schema, so a null string field is
      // not copied and stays unset. The copy takes the other builder's set flag along with a deep
      // copy, so later changes to either builder don't affect the other.
      if (isValidValue(fields()[0], other.clientCategory)) {
        this.clientCategory = data().deepCopy(fields()[0].schema(), other.clientCategory);
        fieldSetFlags()[0] = other.fieldSetFlags()[0];
      }
      if (isValidValue(fields()[1], other.cluid)) {
        this.cluid = data().deepCopy(fields()[1].schema(), other.cluid);
        fieldSetFlags()[1] = other.fieldSetFlags()[1];
      }
      if (isValidValue(fields()[2], other.partyType)) {
        this.partyType = data().deepCopy(fields()[2].schema(), other.partyType);
        fieldSetFlags()[2] = other.fieldSetFlags()[2];
      }
      if (isValidValue(fields()[3], other.primaryServiceUser)) {
        this.primaryServiceUser = data().deepCopy(fields()[3].schema(), other.primaryServiceUser);
        fieldSetFlags()[3] = other.fieldSetFlags()[3];
      }
    }

    /**
     * Creates a Builder by copying an existing MainDebtor instance
     * @param other The existing instance to copy.
     */
    private Builder(cz.talberia.avroschemas.quittance_offer.v01_02.MainDebtor other) {
            // Every valid value copied from a record counts as set, so build() returns it rather
            // than looking for a default. A null field on the source record stays unset, and
            // build() will then throw.
            super(SCHEMA$);
      if (isValidValue(fields()[0], other.clientCategory)) {
        this.clientCategory = data().deepCopy(fields()[0].schema(), other.clientCategory);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.cluid)) {
        this.cluid = data().deepCopy(fields()[1].schema(), other.cluid);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.partyType)) {
        this.partyType = data().deepCopy(fields()[2].schema(), other.partyType);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.primaryServiceUser)) {
        this.primaryServiceUser = data().deepCopy(fields()[3].schema(), other.primaryServiceUser);
        fieldSetFlags()[3] = true;
      }
    }

    /**
      * Gets the value of the 'clientCategory' field.
      * @return The value.
      */
    public java.lang.CharSequence getClientCategory() {
      return clientCategory;
    }

    /**
      * Sets the value of the 'clientCategory' field.
      * @param value The value of 'clientCategory'.
      * @return This builder.
      */
    public cz.talberia.avroschemas.quittance_offer.v01_02.MainDebtor.Builder setClientCategory(java.lang.CharSequence value) {
      // validate throws when the value doesn't fit the field schema and the field has no default.
      // For these non-null strings, that means passing null fails here rather than at build().
      validate(fields()[0], value);
      this.clientCategory = value;
      fieldSetFlags()[0] = true;
      return this;
    }

    /**
      * Checks whether the 'clientCategory' field has been set.
      * @return True if the 'clientCategory' field has been set, false otherwise.
      */
    public boolean hasClientCategory() {
      return fieldSetFlags()[0];
    }


    /**
      * Clears the value of the 'clientCategory' field.
      * @return This builder.
      */
    public cz.talberia.avroschemas.quittance_offer.v01_02.MainDebtor.Builder clearClientCategory() {
      // Clearing resets the flag, so build() looks for the schema default. None exists, so build()
      // throws until the field is set again.
      clientCategory = null;
      fieldSetFlags()[0] = false;
      return this;
    }

    /**
      * Gets the value of the 'cluid' field.
      * @return The value.
      */
    public java.lang.CharSequence getCluid() {
      return cluid;
    }

    /**
      * Sets the value of the 'cluid' field.
      * @param value The value of 'cluid'.
      * @return This builder.
      */
    public cz.talberia.avroschemas.quittance_offer.v01_02.MainDebtor.Builder setCluid(java.lang.CharSequence value) {
      validate(fields()[1], value);
      this.cluid = value;
      fieldSetFlags()[1] = true;
      return this;
    }

    /**
      * Checks whether the 'cluid' field has been set.
      * @return True if the 'cluid' field has been set, false otherwise.
      */
    public boolean hasCluid() {
      return fieldSetFlags()[1];
    }


    /**
      * Clears the value of the 'cluid' field.
      * @return This builder.
      */
    public cz.talberia.avroschemas.quittance_offer.v01_02.MainDebtor.Builder clearCluid() {
      cluid = null;
      fieldSetFlags()[1] = false;
      return this;
    }

    /**
      * Gets the value of the 'partyType' field.
      * @return The value.
      */
    public java.lang.CharSequence getPartyType() {
      return partyType;
    }

    /**
      * Sets the value of the 'partyType' field.
      * @param value The value of 'partyType'.
      * @return This builder.
      */
    public cz.talberia.avroschemas.quittance_offer.v01_02.MainDebtor.Builder setPartyType(java.lang.CharSequence value) {
      validate(fields()[2], value);
      this.partyType = value;
      fieldSetFlags()[2] = true;
      return this;
    }

    /**
      * Checks whether the 'partyType' field has been set.
      * @return True if the 'partyType' field has been set, false otherwise.
      */
    public boolean hasPartyType() {
      return fieldSetFlags()[2];
    }


    /**
      * Clears the value of the 'partyType' field.
      * @return This builder.
      */
    public cz.talberia.avroschemas.quittance_offer.v01_02.MainDebtor.Builder clearPartyType() {
      partyType = null;
      fieldSetFlags()[2] = false;
      return this;
    }

    /**
      * Gets the value of the 'primaryServiceUser' field.
      * @return The value.
      */
    public java.lang.CharSequence getPrimaryServiceUser() {
      return primaryServiceUser;
    }

    /**
      * Sets the value of the 'primaryServiceUser' field.
      * @param value The value of 'primaryServiceUser'.
      * @return This builder.
      */
    public cz.talberia.avroschemas.quittance_offer.v01_02.MainDebtor.Builder setPrimaryServiceUser(java.lang.CharSequence value) {
      validate(fields()[3], value);
      this.primaryServiceUser = value;
      fieldSetFlags()[3] = true;
      return this;
    }

    /**
      * Checks whether the 'primaryServiceUser' field has been set.
      * @return True if the 'primaryServiceUser' field has been set, false otherwise.
      */
    public boolean hasPrimaryServiceUser() {
      return fieldSetFlags()[3];
    }


    /**
      * Clears the value of the 'primaryServiceUser' field.
      * @return This builder.
      */
    public cz.talberia.avroschemas.quittance_offer.v01_02.MainDebtor.Builder clearPrimaryServiceUser() {
      primaryServiceUser = null;
      fieldSetFlags()[3] = false;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public MainDebtor build() {
      try {
        MainDebtor record = new MainDebtor();
        // An unset field falls back to its schema default. The schema declares no defaults, so a
        // field left unset makes defaultValue throw AvroMissingFieldException.
        record.clientCategory = fieldSetFlags()[0] ? this.clientCategory : (java.lang.CharSequence) defaultValue(fields()[0]);
        record.cluid = fieldSetFlags()[1] ? this.cluid : (java.lang.CharSequence) defaultValue(fields()[1]);
        record.partyType = fieldSetFlags()[2] ? this.partyType : (java.lang.CharSequence) defaultValue(fields()[2]);
        record.primaryServiceUser = fieldSetFlags()[3] ? this.primaryServiceUser : (java.lang.CharSequence) defaultValue(fields()[3]);
        return record;
      } catch (org.apache.avro.AvroMissingFieldException e) {
        // A missing field is rethrown unchanged so callers can tell it apart from other failures,
        // which are wrapped at the next catch.
        throw e;
      } catch (java.lang.Exception e) {
        throw new org.apache.avro.AvroRuntimeException(e);
      }
    }
  }

  private static final org.apache.avro.io.DatumWriter<MainDebtor>
    WRITER$ = (org.apache.avro.io.DatumWriter<MainDebtor>)MODEL$.createDatumWriter(SCHEMA$);

  /**
   * Java serialization writes the Avro binary form of the record rather than the Java fields.
   */
  @Override public void writeExternal(java.io.ObjectOutput out)
    throws java.io.IOException {
    WRITER$.write(this, SpecificData.getEncoder(out));
  }

  private static final org.apache.avro.io.DatumReader<MainDebtor>
    READER$ = (org.apache.avro.io.DatumReader<MainDebtor>)MODEL$.createDatumReader(SCHEMA$);

  /**
   * Reading fills this existing instance in place, reusing its Utf8 values where possible.
   */
  @Override public void readExternal(java.io.ObjectInput in)
    throws java.io.IOException {
    READER$.read(this, SpecificData.getDecoder(in));
  }

  /**
   * Returning true makes the specific datum writer and reader call customEncode and customDecode
   * instead of walking the schema generically.
   */
  @Override protected boolean hasCustomCoders() { return true; }

  @Override public void customEncode(org.apache.avro.io.Encoder out)
    throws java.io.IOException
  {
    // The write order must match the field order in SCHEMA$. Every field is a non-null string in
    // the schema, so all four must be set before encoding.
    out.writeString(this.clientCategory);

    out.writeString(this.cluid);

    out.writeString(this.partyType);

    out.writeString(this.primaryServiceUser);

  }

  @Override public void customDecode(org.apache.avro.io.ResolvingDecoder in)
    throws java.io.IOException
  {
    // readFieldOrderIfDiff returns null when the writer's schema lists the fields in the same
    // order as SCHEMA$. Otherwise it returns the fields in the order the writer wrote them, and
    // each field's pos() gives its slot in this class.
    org.apache.avro.Schema.Field[] fieldOrder = in.readFieldOrderIfDiff();
    if (fieldOrder == null) {
      // The existing Utf8 instance is passed in so the decoder can reuse its buffer. A field
      // holding a String, or null, gets a new Utf8, so decoded fields are always Utf8 and never
      // String.
      this.clientCategory = in.readString(this.clientCategory instanceof Utf8 ? (Utf8)this.clientCategory : null);

      this.cluid = in.readString(this.cluid instanceof Utf8 ? (Utf8)this.cluid : null);

      this.partyType = in.readString(this.partyType instanceof Utf8 ? (Utf8)this.partyType : null);

      this.primaryServiceUser = in.readString(this.primaryServiceUser instanceof Utf8 ? (Utf8)this.primaryServiceUser : null);

    } else {
      // The bound 4 must equal the number of fields in SCHEMA$. Reading fewer would leave the
      // stream out of step, and reading more would run past the array.
      for (int i = 0; i < 4; i++) {
        switch (fieldOrder[i].pos()) {
        case 0:
          this.clientCategory = in.readString(this.clientCategory instanceof Utf8 ? (Utf8)this.clientCategory : null);
          break;

        case 1:
          this.cluid = in.readString(this.cluid instanceof Utf8 ? (Utf8)this.cluid : null);
          break;

        case 2:
          this.partyType = in.readString(this.partyType instanceof Utf8 ? (Utf8)this.partyType : null);
          break;

        case 3:
          this.primaryServiceUser = in.readString(this.primaryServiceUser instanceof Utf8 ? (Utf8)this.primaryServiceUser : null);
          break;

        default:
          // A position outside 0 to 3 means the resolved field order doesn't match this class, so
          // decoding stops rather than misassigning values.
          throw new java.io.IOException("Corrupt ResolvingDecoder.");
        }
      }
    }
  }
}

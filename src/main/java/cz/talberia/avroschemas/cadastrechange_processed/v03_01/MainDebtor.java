package cz.talberia.avroschemas.cadastrechange_processed.v03_01;

import org.apache.avro.AvroRuntimeException;
import org.apache.avro.message.BinaryMessageDecoder;
import org.apache.avro.message.BinaryMessageEncoder;
import org.apache.avro.message.SchemaStore;
import org.apache.avro.specific.SpecificData;
import org.apache.avro.util.Utf8;

@org.apache.avro.specific.AvroGenerated
public class MainDebtor extends org.apache.avro.specific.SpecificRecordBase implements org.apache.avro.specific.SpecificRecord {
  /**
   * Java serialization checks this value, so changing it stops earlier serialized instances from
   * being read back.
   */
  private static final long serialVersionUID = 3351433025639509449L;
  /**
   * The field order fixes the indices 0 clientSegment, 1 cluid and 2 segment used by get, put,
   * fieldSetFlags and the custom coders. All three are non-nullable strings without defaults.
   * clientSegment and segment are separate fields, and both must be set. Nothing in this class
   * checks the form of cluid.
   */
  public static final org.apache.avro.Schema SCHEMA$ = new org.apache.avro.Schema.Parser().parse("{\"type\":\"record\",\"name\":\"MainDebtor\",\"namespace\":\"cz.talberia.avroschemas.cadastrechange_processed.v03_01\",\"fields\":[{\"name\":\"clientSegment\",\"type\":\"string\"},{\"name\":\"cluid\",\"type\":\"string\",\"doc\":\"Jednotny identifikator klienta Vzorove banky.\\r\\n(Client unified ID)\"},{\"name\":\"segment\",\"type\":\"string\"}]}");
  public static org.apache.avro.Schema getClassSchema() { return SCHEMA$; }

  /**
   * Static fields initialize in textual order, so SCHEMA$ and this model must stay above the
   * encoder, decoder, writer and reader that use them.
   */
  private static SpecificData MODEL$ = new SpecificData();
  /**
   * Each single-object message starts with a 10-byte header: a two-byte marker plus the eight-byte
   * fingerprint of SCHEMA$.
   */
  private static final BinaryMessageEncoder<MainDebtor> ENCODER =
      new BinaryMessageEncoder<MainDebtor>(MODEL$, SCHEMA$);

  /**
   * Accepts only messages carrying the fingerprint of SCHEMA$. Messages written under another
   * schema need a decoder from createDecoder with a SchemaStore.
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
    // Decoded string fields are Utf8 instances, so comparing them with equals against a String
    // gives false; use toString().
    return DECODER.decode(b);
  }

  private CharSequence clientSegment;
  /**
   * Jednotny identifikator klienta.
   * (Client unified ID)
   */
  private CharSequence cluid;
  private CharSequence segment;

  /**
   * Default constructor.  Note that this does not initialize fields
   * to their default values from the schema.  If that is desired then
   * one should use <code>newBuilder()</code>.
   */
  public MainDebtor() {}

  /**
   * All-args constructor.
   * @param clientSegment The new value for clientSegment
   * @param cluid Jednotny identifikator klienta.
  (Client unified ID)
   * @param segment The new value for segment
   */
  public MainDebtor(CharSequence clientSegment, CharSequence cluid, CharSequence segment) {
    // Values are stored as given, with no null check.
    this.clientSegment = clientSegment;
    this.cluid = cluid;
    this.segment = segment;
  }

  public SpecificData getSpecificData() { return MODEL$; }
  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  // Used by DatumWriter.  Applications should not call. 
  public Object get(int field$) {
    // The indices must stay aligned with the field order in SCHEMA$.
    switch (field$) {
    case 0: return clientSegment;
    case 1: return cluid;
    case 2: return segment;
    default: throw new AvroRuntimeException("Bad index");
    }
  }

  // Used by DatumReader.  Applications should not call. 
  @SuppressWarnings(value="unchecked")
  public void put(int field$, Object value$) {
    // A value that is not a CharSequence fails at the cast with ClassCastException.
    switch (field$) {
    case 0: clientSegment = (CharSequence)value$; break;
    case 1: cluid = (CharSequence)value$; break;
    case 2: segment = (CharSequence)value$; break;
    default: throw new AvroRuntimeException("Bad index");
    }
  }

  /**
   * Gets the value of the 'clientSegment' field.
   * @return The value of the 'clientSegment' field.
   */
  public CharSequence getClientSegment() {
    return clientSegment;
  }


  /**
   * Sets the value of the 'clientSegment' field.
   * @param value the value to set.
   */
  public void setClientSegment(CharSequence value) {
    this.clientSegment = value;
  }

  /**
   * Gets the value of the 'cluid' field.
   * @return Jednotny identifikator klienta.
  (Client unified ID)
   */
  public CharSequence getCluid() {
    return cluid;
  }


  /**
   * Sets the value of the 'cluid' field.
   * Jednotny identifikator klienta.
  (Client unified ID)
   * @param value the value to set.
   */
  public void setCluid(CharSequence value) {
    this.cluid = value;
  }

  /**
   * Gets the value of the 'segment' field.
   * @return The value of the 'segment' field.
   */
  public CharSequence getSegment() {
    return segment;
  }


  /**
   * Sets the value of the 'segment' field.
   * @param value the value to set.
   */
  public void setSegment(CharSequence value) {
    this.segment = value;
  }

  /**
   * Creates a new MainDebtor RecordBuilder.
   * @return A new MainDebtor RecordBuilder
   */
  public static cz.talberia.avroschemas.cadastrechange_processed.v03_01.MainDebtor.Builder newBuilder() {
    return new cz.talberia.avroschemas.cadastrechange_processed.v03_01.MainDebtor.Builder();
  }

  /**
   * Creates a new MainDebtor RecordBuilder by copying an existing Builder.
   * @param other The existing builder to copy.
   * @return A new MainDebtor RecordBuilder
   */
  public static cz.talberia.avroschemas.cadastrechange_processed.v03_01.MainDebtor.Builder newBuilder(cz.talberia.avroschemas.cadastrechange_processed.v03_01.MainDebtor.Builder other) {
    if (other == null) {
      return new cz.talberia.avroschemas.cadastrechange_processed.v03_01.MainDebtor.Builder();
    } else {
      return new cz.talberia.avroschemas.cadastrechange_processed.v03_01.MainDebtor.Builder(other);
    }
  }

  /**
   * Creates a new MainDebtor RecordBuilder by copying an existing MainDebtor instance.
   * @param other The existing instance to copy.
   * @return A new MainDebtor RecordBuilder
   */
  public static cz.talberia.avroschemas.cadastrechange_processed.v03_01.MainDebtor.Builder newBuilder(cz.talberia.avroschemas.cadastrechange_processed.v03_01.MainDebtor other) {
    // A null source yields an empty builder, and all three fields must then be set before build().
    if (other == null) {
      return new cz.talberia.avroschemas.cadastrechange_processed.v03_01.MainDebtor.Builder();
    } else {
      return new cz.talberia.avroschemas.cadastrechange_processed.v03_01.MainDebtor.Builder(other);
    }
  }

  /**
   * RecordBuilder for MainDebtor instances.
   */
  @org.apache.avro.specific.AvroGenerated
  public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<MainDebtor>
    implements org.apache.avro.data.RecordBuilder<MainDebtor> {

    private CharSequence clientSegment;
    private CharSequence cluid;
    private CharSequence segment;

    /** Creates a new Builder */
    private Builder() {
      super(SCHEMA$);
    }

    /**
     * Creates a Builder by copying an existing Builder.
     * @param other The existing Builder to copy.
     */
    private Builder(cz.talberia.avroschemas.cadastrechange_processed.v03_01.MainDebtor.Builder other) {
      super(other);
      // Null source fields are skipped and stay unset. Copied fields keep the source builder's set
      // flag.
      if (isValidValue(fields()[0], other.clientSegment)) {
        this.clientSegment = data().deepCopy(fields()[0].schema(), other.clientSegment);
        fieldSetFlags()[0] = other.fieldSetFlags()[0];
      }
      if (isValidValue(fields()[1], other.cluid)) {
        this.cluid = data().deepCopy(fields()[1].schema(), other.cluid);
        fieldSetFlags()[1] = other.fieldSetFlags()[1];
      }
      if (isValidValue(fields()[2], other.segment)) {
        this.segment = data().deepCopy(fields()[2].schema(), other.segment);
        fieldSetFlags()[2] = other.fieldSetFlags()[2];
      }
    }

    /**
     * Creates a Builder by copying an existing MainDebtor instance
     * @param other The existing instance to copy.
     */
    private Builder(cz.talberia.avroschemas.cadastrechange_processed.v03_01.MainDebtor other) {
      super(SCHEMA$);
      // Every non-null field of the record is marked set, so build() on an unchanged copy
      // reproduces the record.
      if (isValidValue(fields()[0], other.clientSegment)) {
        this.clientSegment = data().deepCopy(fields()[0].schema(), other.clientSegment);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.cluid)) {
        this.cluid = data().deepCopy(fields()[1].schema(), other.cluid);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.segment)) {
        this.segment = data().deepCopy(fields()[2].schema(), other.segment);
        fieldSetFlags()[2] = true;
      }
    }

    /**
      * Gets the value of the 'clientSegment' field.
      * @return The value.
      */
    public CharSequence getClientSegment() {
      return clientSegment;
    }


    /**
      * Sets the value of the 'clientSegment' field.
      * @param value The value of 'clientSegment'.
      * @return This builder.
      */
    public cz.talberia.avroschemas.cadastrechange_processed.v03_01.MainDebtor.Builder setClientSegment(CharSequence value) {
      // validate rejects null here because the field has no null branch and no default.
      validate(fields()[0], value);
      this.clientSegment = value;
      fieldSetFlags()[0] = true;
      return this;
    }

    /**
      * Checks whether the 'clientSegment' field has been set.
      * @return True if the 'clientSegment' field has been set, false otherwise.
      */
    public boolean hasClientSegment() {
      return fieldSetFlags()[0];
    }


    /**
      * Clears the value of the 'clientSegment' field.
      * @return This builder.
      */
    public cz.talberia.avroschemas.cadastrechange_processed.v03_01.MainDebtor.Builder clearClientSegment() {
      // With the flag cleared, build() fails until this field is set again.
      clientSegment = null;
      fieldSetFlags()[0] = false;
      return this;
    }

    /**
      * Gets the value of the 'cluid' field.
      * @return Jednotny identifikator klienta.
     (Client unified ID)
      */
    public CharSequence getCluid() {
      return cluid;
    }


    /**
      * Sets the value of the 'cluid' field.
      * Jednotny identifikator klienta.
     (Client unified ID)
      * @param value The value of 'cluid'.
      * @return This builder.
      */
    public cz.talberia.avroschemas.cadastrechange_processed.v03_01.MainDebtor.Builder setCluid(CharSequence value) {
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
    public cz.talberia.avroschemas.cadastrechange_processed.v03_01.MainDebtor.Builder clearCluid() {
      cluid = null;
      fieldSetFlags()[1] = false;
      return this;
    }

    /**
      * Gets the value of the 'segment' field.
      * @return The value.
      */
    public CharSequence getSegment() {
      return segment;
    }


    /**
      * Sets the value of the 'segment' field.
      * @param value The value of 'segment'.
      * @return This builder.
      */
    public cz.talberia.avroschemas.cadastrechange_processed.v03_01.MainDebtor.Builder setSegment(CharSequence value) {
      validate(fields()[2], value);
      this.segment = value;
      fieldSetFlags()[2] = true;
      return this;
    }

    /**
      * Checks whether the 'segment' field has been set.
      * @return True if the 'segment' field has been set, false otherwise.
      */
    public boolean hasSegment() {
      return fieldSetFlags()[2];
    }


    /**
      * Clears the value of the 'segment' field.
      * @return This builder.
      */
    public cz.talberia.avroschemas.cadastrechange_processed.v03_01.MainDebtor.Builder clearSegment() {
      segment = null;
      fieldSetFlags()[2] = false;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public MainDebtor build() {
      try {
        MainDebtor record = new MainDebtor();
        // defaultValue throws AvroMissingFieldException for any unset field, since none of the
        // three has a default.
        record.clientSegment = fieldSetFlags()[0] ? this.clientSegment : (CharSequence) defaultValue(fields()[0]);
        record.cluid = fieldSetFlags()[1] ? this.cluid : (CharSequence) defaultValue(fields()[1]);
        record.segment = fieldSetFlags()[2] ? this.segment : (CharSequence) defaultValue(fields()[2]);
        return record;
      } catch (org.apache.avro.AvroMissingFieldException e) {
        // Kept unwrapped so callers can tell a missing field apart from other failures, which are
        // wrapped in AvroRuntimeException.
        throw e;
      } catch (Exception e) {
        throw new org.apache.avro.AvroRuntimeException(e);
      }
    }
  }

  private static final org.apache.avro.io.DatumWriter<MainDebtor>
    WRITER$ = (org.apache.avro.io.DatumWriter<MainDebtor>)MODEL$.createDatumWriter(SCHEMA$);

  @Override public void writeExternal(java.io.ObjectOutput out)
    throws java.io.IOException {
    // Writes only the Avro binary body, without a schema or fingerprint, so the reader must use
    // this same SCHEMA$.
    WRITER$.write(this, SpecificData.getEncoder(out));
  }

  private static final org.apache.avro.io.DatumReader<MainDebtor>
    READER$ = (org.apache.avro.io.DatumReader<MainDebtor>)MODEL$.createDatumReader(SCHEMA$);

  @Override public void readExternal(java.io.ObjectInput in)
    throws java.io.IOException {
    READER$.read(this, SpecificData.getDecoder(in));
  }

  /**
   * Makes the specific writer and reader use customEncode and customDecode.
   */
  @Override protected boolean hasCustomCoders() { return true; }

  @Override public void customEncode(org.apache.avro.io.Encoder out)
    throws java.io.IOException
  {
    // Fields are written in schema order without markers, and this order must match the
    // straight-read path below.
    out.writeString(this.clientSegment);

    out.writeString(this.cluid);

    out.writeString(this.segment);

  }

  @Override public void customDecode(org.apache.avro.io.ResolvingDecoder in)
    throws java.io.IOException
  {
    // Null means the writer's field order matches this schema, so the fields can be read straight
    // through.
    org.apache.avro.Schema.Field[] fieldOrder = in.readFieldOrderIfDiff();
    if (fieldOrder == null) {
      // A Utf8 already held in the field is reused as the read buffer. A String is not reused, and
      // a new Utf8 is returned.
      this.clientSegment = in.readString(this.clientSegment instanceof Utf8 ? (Utf8)this.clientSegment : null);

      this.cluid = in.readString(this.cluid instanceof Utf8 ? (Utf8)this.cluid : null);

      this.segment = in.readString(this.segment instanceof Utf8 ? (Utf8)this.segment : null);

    } else {
      // The bound 3 is the number of fields in SCHEMA$.
      for (int i = 0; i < 3; i++) {
        switch (fieldOrder[i].pos()) {
        case 0:
          this.clientSegment = in.readString(this.clientSegment instanceof Utf8 ? (Utf8)this.clientSegment : null);
          break;

        case 1:
          this.cluid = in.readString(this.cluid instanceof Utf8 ? (Utf8)this.cluid : null);
          break;

        case 2:
          this.segment = in.readString(this.segment instanceof Utf8 ? (Utf8)this.segment : null);
          break;

        default:
          // Only a position outside 0 to 2 reaches this, which means the decoder and this class
          // disagree on the schema.
          throw new java.io.IOException("Corrupt ResolvingDecoder.");
        }
      }
    }
  }
}

package cz.talberia.avroschemas.cadastrechange_processed.v03_01;

import org.apache.avro.AvroRuntimeException;
import org.apache.avro.message.BinaryMessageDecoder;
import org.apache.avro.message.BinaryMessageEncoder;
import org.apache.avro.message.SchemaStore;
import org.apache.avro.specific.SpecificData;
import org.apache.avro.util.Utf8;

@org.apache.avro.specific.AvroGenerated
public class CadastreProcedure extends org.apache.avro.specific.SpecificRecordBase implements org.apache.avro.specific.SpecificRecord {
  /**
   * Java serialization checks this value, so changing it stops previously serialized instances
   * from being read back through readExternal.
   */
  private static final long serialVersionUID = 5347189628593584926L;
  /**
   * The field order in this schema fixes the indices 0, 1 and 2 used by get, put, the builder's
   * fieldSetFlags and customEncode. Reordering or adding fields here means changing every switch
   * and the loop bound in customDecode to match. All three fields are plain strings with no null
   * branch and no default, so each must be non-null when written and must be set before build().
   * Nothing in this class checks the procedure number format given in the doc, so any string is
   * accepted. Going by that doc, a well-formed value is 12 to 21 characters long: 1+1+1+1+4+1+3 at
   * the shortest and 3+1+8+1+4+1+3 at the longest.
   */
  public static final org.apache.avro.Schema SCHEMA$ = new org.apache.avro.Schema.Parser().parse("{\"type\":\"record\",\"name\":\"CadastreProcedure\",\"namespace\":\"cz.talberia.avroschemas.cadastrechange_processed.v03_01\",\"fields\":[{\"name\":\"cadastreChangeType\",\"type\":\"string\"},{\"name\":\"cadastreEventType\",\"type\":\"string\"},{\"name\":\"cadastreProcedureNumber\",\"type\":\"string\",\"doc\":\"Cislo rizeni CUZK (tez cislo jednaci)\\r\\n\\r\\n<b>Format: XXX-cccccccc/RRRR-ccc</b>\\r\\n<ul>\\r\\n\\t<li>XXX -  typ rizeni, znakova hodnota delky 1-3 znaky</li>\\r\\n</ul>\\r\\n<ul>\\r\\n\\t<li>cccccccc - poradove cislo, celociselna hodnota delky 1-8 cislic (bez uvodnich nul)</li>\\r\\n</ul>\\r\\n<ul>\\r\\n\\t<li>RRRR - rok</li>\\r\\n</ul>\\r\\n<ul>\\r\\n\\t<li>ccc – kod pracoviste, prave 3 cislice (vcetne uvodnich nul, napr. 020)</li>\\r\\n</ul>\"}]}");
  public static org.apache.avro.Schema getClassSchema() { return SCHEMA$; }

  /**
   * The encoder, decoder, writer and reader below all share this model. Static fields initialize
   * in textual order, so SCHEMA$ and MODEL$ must stay above them, or those instances would be
   * built with null.
   */
  private static SpecificData MODEL$ = new SpecificData();
  /**
   * Uses single-object encoding. Each message carries a two-byte marker and the eight-byte
   * fingerprint of SCHEMA$ before the body, which is 10 header bytes in all.
   */
  private static final BinaryMessageEncoder<CadastreProcedure> ENCODER =
      new BinaryMessageEncoder<CadastreProcedure>(MODEL$, SCHEMA$);

  /**
   * Recognizes only messages whose fingerprint matches SCHEMA$. Editing the schema string changes
   * that fingerprint, and messages written under another schema need a decoder from createDecoder
   * with a SchemaStore.
   */
  private static final BinaryMessageDecoder<CadastreProcedure> DECODER =
      new BinaryMessageDecoder<CadastreProcedure>(MODEL$, SCHEMA$);

  /**
   * Return the BinaryMessageEncoder instance used by this class.
   * @return the message encoder used by this class
   */
  public static BinaryMessageEncoder<CadastreProcedure> getEncoder() {
    return ENCODER;
  }

  /**
   * Return the BinaryMessageDecoder instance used by this class.
   * @return the message decoder used by this class
   */
  public static BinaryMessageDecoder<CadastreProcedure> getDecoder() {
    return DECODER;
  }

  /**
   * Create a new BinaryMessageDecoder instance for this class that uses the specified {@link SchemaStore}.
   * @param resolver a {@link SchemaStore} used to find schemas by fingerprint
   * @return a BinaryMessageDecoder instance for this class backed by the given SchemaStore
   */
  public static BinaryMessageDecoder<CadastreProcedure> createDecoder(SchemaStore resolver) {
    // Builds a new decoder on every call, so a caller reading many messages should keep the
    // returned instance.
    return new BinaryMessageDecoder<CadastreProcedure>(MODEL$, SCHEMA$, resolver);
  }

  /**
   * Serializes this CadastreProcedure to a ByteBuffer.
   * @return a buffer holding the serialized data for this instance
   * @throws java.io.IOException if this instance could not be serialized
   */
  public java.nio.ByteBuffer toByteBuffer() throws java.io.IOException {
    // Encoding needs all three fields to be non-null, because none of the string fields accepts
    // null.
    return ENCODER.encode(this);
  }

  /**
   * Deserializes a CadastreProcedure from a ByteBuffer.
   * @param b a byte buffer holding serialized data for an instance of this class
   * @return a CadastreProcedure instance decoded from the given buffer
   * @throws java.io.IOException if the given bytes could not be deserialized into an instance of this class
   */
  public static CadastreProcedure fromByteBuffer(
      java.nio.ByteBuffer b) throws java.io.IOException {
    // Returns a new record whose string fields come back as Utf8, so compare them through
    // toString() rather than equals against a String.
    return DECODER.decode(b);
  }

  private CharSequence cadastreChangeType;
  private CharSequence cadastreEventType;
  /**
   * Cislo rizeni CUZK (tez cislo jednaci)
   * 
   * Format: XXX-cccccccc/RRRR-ccc
   * 
   * XXX -  typ rizeni, znakova hodnota delky 1-3 znaky
   * 
   * 
   * cccccccc - poradove cislo, celociselna hodnota delky 1-8 cislic (bez uvodnich nul)
   * 
   * 
   * RRRR - rok
   * 
   * 
   * ccc – kod pracoviste, prave 3 cislice (vcetne uvodnich nul, napr. 020)
   */
  private CharSequence cadastreProcedureNumber;

  /**
   * Default constructor.  Note that this does not initialize fields
   * to their default values from the schema.  If that is desired then
   * one should use <code>newBuilder()</code>.
   */
  public CadastreProcedure() {}

  /**
   * All-args constructor.
   * @param cadastreChangeType The new value for cadastreChangeType
   * @param cadastreEventType The new value for cadastreEventType
   * @param cadastreProcedureNumber Cislo rizeni CUZK (tez cislo jednaci)
   * 
   * <b>Format: XXX-cccccccc/RRRR-ccc</b>
   * <ul>
   * 	<li>XXX -  typ rizeni, znakova hodnota delky 1-3 znaky</li>
   * </ul>
   * <ul>
   * 	<li>cccccccc - poradove cislo, celociselna hodnota delky 1-8 cislic (bez uvodnich nul)</li>
   * </ul>
   * <ul>
   * 	<li>RRRR - rok</li>
   * </ul>
   * <ul>
   * 	<li>ccc – kod pracoviste, prave 3 cislice (vcetne uvodnich nul, napr. 020)</li>
   * </ul>
   */
  public CadastreProcedure(CharSequence cadastreChangeType, CharSequence cadastreEventType, CharSequence cadastreProcedureNumber) {
    // No null or format check is made here; the values are stored as given.
    this.cadastreChangeType = cadastreChangeType;
    this.cadastreEventType = cadastreEventType;
    this.cadastreProcedureNumber = cadastreProcedureNumber;
  }

  public SpecificData getSpecificData() { return MODEL$; }
  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  // Used by DatumWriter.  Applications should not call. 
  public Object get(int field$) {
    // The indices follow the schema field order: 0 is the change type, 1 the event type, 2 the
    // procedure number.
    switch (field$) {
    case 0: return cadastreChangeType;
    case 1: return cadastreEventType;
    case 2: return cadastreProcedureNumber;
    default: throw new AvroRuntimeException("Bad index");
    }
  }

  // Used by DatumReader.  Applications should not call. 
  @SuppressWarnings(value="unchecked")
  public void put(int field$, Object value$) {
    // A value that is not a CharSequence fails at the cast with ClassCastException.
    switch (field$) {
    case 0: cadastreChangeType = (CharSequence)value$; break;
    case 1: cadastreEventType = (CharSequence)value$; break;
    case 2: cadastreProcedureNumber = (CharSequence)value$; break;
    default: throw new AvroRuntimeException("Bad index");
    }
  }

  /**
   * Gets the value of the 'cadastreChangeType' field.
   * @return The value of the 'cadastreChangeType' field.
   */
  public CharSequence getCadastreChangeType() {
    return cadastreChangeType;
  }


  /**
   * Sets the value of the 'cadastreChangeType' field.
   * @param value the value to set.
   */
  public void setCadastreChangeType(CharSequence value) {
    this.cadastreChangeType = value;
  }

  /**
   * Gets the value of the 'cadastreEventType' field.
   * @return The value of the 'cadastreEventType' field.
   */
  public CharSequence getCadastreEventType() {
    return cadastreEventType;
  }


  /**
   * Sets the value of the 'cadastreEventType' field.
   * @param value the value to set.
   */
  public void setCadastreEventType(CharSequence value) {
    this.cadastreEventType = value;
  }

  /**
   * Gets the value of the 'cadastreProcedureNumber' field.
   * @return Cislo rizeni CUZK (tez cislo jednaci)
   * 
   * <b>Format: XXX-cccccccc/RRRR-ccc</b>
   * <ul>
   * 	<li>XXX -  typ rizeni, znakova hodnota delky 1-3 znaky</li>
   * </ul>
   * <ul>
   * 	<li>cccccccc - poradove cislo, celociselna hodnota delky 1-8 cislic (bez uvodnich nul)</li>
   * </ul>
   * <ul>
   * 	<li>RRRR - rok</li>
   * </ul>
   * <ul>
   * 	<li>ccc – kod pracoviste, prave 3 cislice (vcetne uvodnich nul, napr. 020)</li>
   * </ul>
   */
  public CharSequence getCadastreProcedureNumber() {
    return cadastreProcedureNumber;
  }


  /**
   * Sets the value of the 'cadastreProcedureNumber' field.
   * Cislo rizeni CUZK (tez cislo jednaci)
   * 
   * <b>Format: XXX-cccccccc/RRRR-ccc</b>
   * <ul>
   * 	<li>XXX -  typ rizeni, znakova hodnota delky 1-3 znaky</li>
   * </ul>
   * <ul>
   * 	<li>cccccccc - poradove cislo, celociselna hodnota delky 1-8 cislic (bez uvodnich nul)</li>
   * </ul>
   * <ul>
   * 	<li>RRRR - rok</li>
   * </ul>
   * <ul>
   * 	<li>ccc – kod pracoviste, prave 3 cislice (vcetne uvodnich nul, napr. 020)</li>
   * </ul>
   * @param value the value to set.
   */
  public void setCadastreProcedureNumber(CharSequence value) {
    this.cadastreProcedureNumber = value;
  }

  /**
   * Creates a new CadastreProcedure RecordBuilder.
   * @return A new CadastreProcedure RecordBuilder
   */
  public static cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreProcedure.Builder newBuilder() {
    return new cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreProcedure.Builder();
  }

  /**
   * Creates a new CadastreProcedure RecordBuilder by copying an existing Builder.
   * @param other The existing builder to copy.
   * @return A new CadastreProcedure RecordBuilder
   */
  public static cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreProcedure.Builder newBuilder(cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreProcedure.Builder other) {
    // A null source gives an empty builder instead of an exception, and every field then still
    // needs setting before build().
    if (other == null) {
      return new cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreProcedure.Builder();
    } else {
      return new cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreProcedure.Builder(other);
    }
  }

  /**
   * Creates a new CadastreProcedure RecordBuilder by copying an existing CadastreProcedure instance.
   * @param other The existing instance to copy.
   * @return A new CadastreProcedure RecordBuilder
   */
  public static cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreProcedure.Builder newBuilder(cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreProcedure other) {
    if (other == null) {
      return new cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreProcedure.Builder();
    } else {
      return new cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreProcedure.Builder(other);
    }
  }

  /**
   * RecordBuilder for CadastreProcedure instances.
   */
  @org.apache.avro.specific.AvroGenerated
  public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<CadastreProcedure>
    implements org.apache.avro.data.RecordBuilder<CadastreProcedure> {

    private CharSequence cadastreChangeType;
    private CharSequence cadastreEventType;
    private CharSequence cadastreProcedureNumber;

    /** Creates a new Builder */
    private Builder() {
      super(SCHEMA$);
    }

    /**
     * Creates a Builder by copying an existing Builder.
     * @param other The existing Builder to copy.
     */
    private Builder(cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreProcedure.Builder other) {
      super(other);
      // Null fields in the source are skipped and stay unset here. Copied fields keep the source
      // builder's set flag.
      if (isValidValue(fields()[0], other.cadastreChangeType)) {
        this.cadastreChangeType = data().deepCopy(fields()[0].schema(), other.cadastreChangeType);
        fieldSetFlags()[0] = other.fieldSetFlags()[0];
      }
      if (isValidValue(fields()[1], other.cadastreEventType)) {
        this.cadastreEventType = data().deepCopy(fields()[1].schema(), other.cadastreEventType);
        fieldSetFlags()[1] = other.fieldSetFlags()[1];
      }
      if (isValidValue(fields()[2], other.cadastreProcedureNumber)) {
        this.cadastreProcedureNumber = data().deepCopy(fields()[2].schema(), other.cadastreProcedureNumber);
        fieldSetFlags()[2] = other.fieldSetFlags()[2];
      }
    }

    /**
     * Creates a Builder by copying an existing CadastreProcedure instance
     * @param other The existing instance to copy.
     */
    private Builder(cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreProcedure other) {
      super(SCHEMA$);
      // Unlike the builder copy, this marks every non-null field of the record as set, so build()
      // on an unchanged copy reproduces the record. Null fields stay unset, and build() then fails
      // on them.
      if (isValidValue(fields()[0], other.cadastreChangeType)) {
        this.cadastreChangeType = data().deepCopy(fields()[0].schema(), other.cadastreChangeType);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.cadastreEventType)) {
        this.cadastreEventType = data().deepCopy(fields()[1].schema(), other.cadastreEventType);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.cadastreProcedureNumber)) {
        this.cadastreProcedureNumber = data().deepCopy(fields()[2].schema(), other.cadastreProcedureNumber);
        fieldSetFlags()[2] = true;
      }
    }

    /**
      * Gets the value of the 'cadastreChangeType' field.
      * @return The value.
      */
    public CharSequence getCadastreChangeType() {
      return cadastreChangeType;
    }


    /**
      * Sets the value of the 'cadastreChangeType' field.
      * @param value The value of 'cadastreChangeType'.
      * @return This builder.
      */
    public cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreProcedure.Builder setCadastreChangeType(CharSequence value) {
      // validate rejects null because the field is neither nullable nor defaulted. The flag is
      // raised only after the value has passed.
      validate(fields()[0], value);
      this.cadastreChangeType = value;
      fieldSetFlags()[0] = true;
      return this;
    }

    /**
      * Checks whether the 'cadastreChangeType' field has been set.
      * @return True if the 'cadastreChangeType' field has been set, false otherwise.
      */
    public boolean hasCadastreChangeType() {
      return fieldSetFlags()[0];
    }


    /**
      * Clears the value of the 'cadastreChangeType' field.
      * @return This builder.
      */
    public cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreProcedure.Builder clearCadastreChangeType() {
      // Clearing drops the flag, so build() fails until the field is set again.
      cadastreChangeType = null;
      fieldSetFlags()[0] = false;
      return this;
    }

    /**
      * Gets the value of the 'cadastreEventType' field.
      * @return The value.
      */
    public CharSequence getCadastreEventType() {
      return cadastreEventType;
    }


    /**
      * Sets the value of the 'cadastreEventType' field.
      * @param value The value of 'cadastreEventType'.
      * @return This builder.
      */
    public cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreProcedure.Builder setCadastreEventType(CharSequence value) {
      validate(fields()[1], value);
      this.cadastreEventType = value;
      fieldSetFlags()[1] = true;
      return this;
    }

    /**
      * Checks whether the 'cadastreEventType' field has been set.
      * @return True if the 'cadastreEventType' field has been set, false otherwise.
      */
    public boolean hasCadastreEventType() {
      return fieldSetFlags()[1];
    }


    /**
      * Clears the value of the 'cadastreEventType' field.
      * @return This builder.
      */
    public cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreProcedure.Builder clearCadastreEventType() {
      cadastreEventType = null;
      fieldSetFlags()[1] = false;
      return this;
    }

    /**
      * Gets the value of the 'cadastreProcedureNumber' field.
      * @return Cislo rizeni CUZK (tez cislo jednaci)
      * 
      * <b>Format: XXX-cccccccc/RRRR-ccc</b>
      * <ul>
      * 	<li>XXX -  typ rizeni, znakova hodnota delky 1-3 znaky</li>
      * </ul>
      * <ul>
      * 	<li>cccccccc - poradove cislo, celociselna hodnota delky 1-8 cislic (bez uvodnich nul)</li>
      * </ul>
      * <ul>
      * 	<li>RRRR - rok</li>
      * </ul>
      * <ul>
      * 	<li>ccc – kod pracoviste, prave 3 cislice (vcetne uvodnich nul, napr. 020)</li>
      * </ul>
      */
    public CharSequence getCadastreProcedureNumber() {
      return cadastreProcedureNumber;
    }


    /**
      * Sets the value of the 'cadastreProcedureNumber' field.
      * Cislo rizeni CUZK (tez cislo jednaci)
      * 
      * <b>Format: XXX-cccccccc/RRRR-ccc</b>
      * <ul>
      * 	<li>XXX -  typ rizeni, znakova hodnota delky 1-3 znaky</li>
      * </ul>
      * <ul>
      * 	<li>cccccccc - poradove cislo, celociselna hodnota delky 1-8 cislic (bez uvodnich nul)</li>
      * </ul>
      * <ul>
      * 	<li>RRRR - rok</li>
      * </ul>
      * <ul>
      * 	<li>ccc – kod pracoviste, prave 3 cislice (vcetne uvodnich nul, napr. 020)</li>
      * </ul>
      * @param value The value of 'cadastreProcedureNumber'.
      * @return This builder.
      */
    public cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreProcedure.Builder setCadastreProcedureNumber(CharSequence value) {
      validate(fields()[2], value);
      this.cadastreProcedureNumber = value;
      fieldSetFlags()[2] = true;
      return this;
    }

    /**
      * Checks whether the 'cadastreProcedureNumber' field has been set.
      * @return True if the 'cadastreProcedureNumber' field has been set, false otherwise.
      */
    public boolean hasCadastreProcedureNumber() {
      return fieldSetFlags()[2];
    }


    /**
      * Clears the value of the 'cadastreProcedureNumber' field.
      * @return This builder.
      */
    public cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreProcedure.Builder clearCadastreProcedureNumber() {
      cadastreProcedureNumber = null;
      fieldSetFlags()[2] = false;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public CadastreProcedure build() {
      try {
        CadastreProcedure record = new CadastreProcedure();
        // An unset field falls back to defaultValue, which throws AvroMissingFieldException
        // because no field in this schema has a default. So build() succeeds only after all three
        // setters have been called.
        record.cadastreChangeType = fieldSetFlags()[0] ? this.cadastreChangeType : (CharSequence) defaultValue(fields()[0]);
        record.cadastreEventType = fieldSetFlags()[1] ? this.cadastreEventType : (CharSequence) defaultValue(fields()[1]);
        record.cadastreProcedureNumber = fieldSetFlags()[2] ? this.cadastreProcedureNumber : (CharSequence) defaultValue(fields()[2]);
        return record;
      } catch (org.apache.avro.AvroMissingFieldException e) {
        // Rethrown unwrapped so callers can catch the missing-field case by its type. Any other
        // failure is wrapped in AvroRuntimeException.
        throw e;
      } catch (Exception e) {
        throw new org.apache.avro.AvroRuntimeException(e);
      }
    }
  }

  private static final org.apache.avro.io.DatumWriter<CadastreProcedure>
    WRITER$ = (org.apache.avro.io.DatumWriter<CadastreProcedure>)MODEL$.createDatumWriter(SCHEMA$);

  @Override public void writeExternal(java.io.ObjectOutput out)
    throws java.io.IOException {
    // Java serialization writes only the Avro binary body, with no schema or fingerprint, so the
    // reading side must use the same SCHEMA$.
    WRITER$.write(this, SpecificData.getEncoder(out));
  }

  private static final org.apache.avro.io.DatumReader<CadastreProcedure>
    READER$ = (org.apache.avro.io.DatumReader<CadastreProcedure>)MODEL$.createDatumReader(SCHEMA$);

  @Override public void readExternal(java.io.ObjectInput in)
    throws java.io.IOException {
    // Fills this existing instance in place rather than creating a new one.
    READER$.read(this, SpecificData.getDecoder(in));
  }

  /**
   * Makes the specific writer and reader use customEncode and customDecode instead of walking the
   * schema generically.
   */
  @Override protected boolean hasCustomCoders() { return true; }

  @Override public void customEncode(org.apache.avro.io.Encoder out)
    throws java.io.IOException
  {
    // Fields are written in schema order with no markers between them. This order must match
    // SCHEMA$ and the straight-read path of customDecode.
    out.writeString(this.cadastreChangeType);

    out.writeString(this.cadastreEventType);

    out.writeString(this.cadastreProcedureNumber);

  }

  @Override public void customDecode(org.apache.avro.io.ResolvingDecoder in)
    throws java.io.IOException
  {
    // Null when the writer's field order equals this schema's, which allows a straight read.
    // Otherwise the fields arrive in the writer's order.
    org.apache.avro.Schema.Field[] fieldOrder = in.readFieldOrderIfDiff();
    if (fieldOrder == null) {
      // An existing Utf8 is passed in and reused, which avoids allocation when one record is
      // decoded repeatedly. A String cannot be reused, so null is passed and a new Utf8 comes
      // back.
      this.cadastreChangeType = in.readString(this.cadastreChangeType instanceof Utf8 ? (Utf8)this.cadastreChangeType : null);

      this.cadastreEventType = in.readString(this.cadastreEventType instanceof Utf8 ? (Utf8)this.cadastreEventType : null);

      this.cadastreProcedureNumber = in.readString(this.cadastreProcedureNumber instanceof Utf8 ? (Utf8)this.cadastreProcedureNumber : null);

    } else {
      // The bound 3 is the field count of SCHEMA$ and must change with it.
      for (int i = 0; i < 3; i++) {
        switch (fieldOrder[i].pos()) {
        case 0:
          this.cadastreChangeType = in.readString(this.cadastreChangeType instanceof Utf8 ? (Utf8)this.cadastreChangeType : null);
          break;

        case 1:
          this.cadastreEventType = in.readString(this.cadastreEventType instanceof Utf8 ? (Utf8)this.cadastreEventType : null);
          break;

        case 2:
          this.cadastreProcedureNumber = in.readString(this.cadastreProcedureNumber instanceof Utf8 ? (Utf8)this.cadastreProcedureNumber : null);
          break;

        default:
          // Reached only when a position outside 0 to 2 comes back, which means the decoder and
          // this class disagree on the schema.
          throw new java.io.IOException("Corrupt ResolvingDecoder.");
        }
      }
    }
  }
}

package cz.talberia.avroschemas.cadastrechange_processed.v03_01;

import java.io.IOException;

import org.apache.avro.message.BinaryMessageDecoder;
import org.apache.avro.message.BinaryMessageEncoder;
import org.apache.avro.message.SchemaStore;
import org.apache.avro.specific.SpecificData;

@org.apache.avro.specific.AvroGenerated
public class CadastreChange_procesed extends org.apache.avro.specific.SpecificRecordBase implements org.apache.avro.specific.SpecificRecord {
  /**
   * Java serialization compares this value on read. Changing it makes instances serialized before
   * the change unreadable.
   */
  private static final long serialVersionUID = -7258278164220367087L;
  /**
   * The field order in this schema fixes the indices 0 to 7 used by get, put, getConversion and
   * the builder flag array. Reordering fields here without changing those means values land in the
   * wrong slots. None of the fields is nullable or has a default, and the nested records are
   * defined inline.
   */
  public static final org.apache.avro.Schema SCHEMA$ = new org.apache.avro.Schema.Parser().parse("{\"type\":\"record\",\"name\":\"CadastreChange_procesed\",\"namespace\":\"cz.talberia.avroschemas.cadastrechange_processed.v03_01\",\"fields\":[{\"name\":\"changeId\",\"type\":\"int\"},{\"name\":\"changeType\",\"type\":\"string\"},{\"name\":\"collateralAsset\",\"type\":{\"type\":\"record\",\"name\":\"Collateral\",\"fields\":[{\"name\":\"assetId\",\"type\":\"string\",\"doc\":\"Technical identification of an asset (it is ID in the DB).\"},{\"name\":\"sourceSystem\",\"type\":\"string\",\"doc\":\"Surce system of the entity. In case of colman collateral asset the value is either BRASIL, CPS, or Colman itself. In case the entity is Colman's origin the value is null.\"},{\"name\":\"sourceSystemId\",\"type\":\"string\",\"doc\":\"Identification of the entity in the designated source system.\"}]}},{\"name\":\"collateralProvider\",\"type\":{\"type\":\"record\",\"name\":\"CollateralProvider\",\"fields\":[{\"name\":\"cluid\",\"type\":\"string\",\"doc\":\"Jednotny identifikator klienta Ceske sporitelny.\\r\\n(Client unified ID)\"}]}},{\"name\":\"generationTime\",\"type\":{\"type\":\"long\",\"logicalType\":\"timestamp-millis\"}},{\"name\":\"loanNumber\",\"type\":\"string\"},{\"name\":\"mainDebtor\",\"type\":{\"type\":\"record\",\"name\":\"MainDebtor\",\"fields\":[{\"name\":\"clientSegment\",\"type\":\"string\"},{\"name\":\"cluid\",\"type\":\"string\",\"doc\":\"Jednotny identifikator klienta Ceske sporitelny.\\r\\n(Client unified ID)\"},{\"name\":\"segment\",\"type\":\"string\"}]}},{\"name\":\"procedure\",\"type\":{\"type\":\"record\",\"name\":\"CadastreProcedure\",\"fields\":[{\"name\":\"cadastreChangeType\",\"type\":\"string\"},{\"name\":\"cadastreEventType\",\"type\":\"string\"},{\"name\":\"cadastreProcedureNumber\",\"type\":\"string\",\"doc\":\"Cislo rizeni CUZK (tez cislo jednaci)\\r\\n\\r\\n<b>Format: XXX-cccccccc/RRRR-ccc</b>\\r\\n<ul>\\r\\n\\t<li>XXX -  typ rizeni, znakova hodnota delky 1-3 znaky</li>\\r\\n</ul>\\r\\n<ul>\\r\\n\\t<li>cccccccc - poradove cislo, celociselna hodnota delky 1-8 cislic (bez uvodnich nul)</li>\\r\\n</ul>\\r\\n<ul>\\r\\n\\t<li>RRRR - rok</li>\\r\\n</ul>\\r\\n<ul>\\r\\n\\t<li>ccc \u2013 kod pracoviste, prave 3 cislice (vcetne uvodnich nul, napr. 020)</li>\\r\\n</ul>\"}]}}]}");
  public static org.apache.avro.Schema getClassSchema() { return SCHEMA$; }

  private static SpecificData MODEL$ = new SpecificData();
  static {
    MODEL$.addLogicalTypeConversion(new org.apache.avro.data.TimeConversions.TimestampMillisConversion());
  }

  /**
   * This is built from MODEL$, so it applies the millisecond conversion when writing
   * generationTime. It is shared by every call to toByteBuffer.
   */
  private static final BinaryMessageEncoder<CadastreChange_procesed> ENCODER =
      new BinaryMessageEncoder<CadastreChange_procesed>(MODEL$, SCHEMA$);

  /**
   * This decoder knows only the fingerprint of SCHEMA$. Bytes written with any other schema need a
   * decoder from createDecoder with a SchemaStore that can resolve their fingerprint.
   */
  private static final BinaryMessageDecoder<CadastreChange_procesed> DECODER =
      new BinaryMessageDecoder<CadastreChange_procesed>(MODEL$, SCHEMA$);

  /**
   * Return the BinaryMessageEncoder instance used by this class.
   * @return the message encoder used by this class
   */
  public static BinaryMessageEncoder<CadastreChange_procesed> getEncoder() {
    return ENCODER;
  }

  /**
   * Return the BinaryMessageDecoder instance used by this class.
   * @return the message decoder used by this class
   */
  public static BinaryMessageDecoder<CadastreChange_procesed> getDecoder() {
    return DECODER;
  }

  /**
   * Create a new BinaryMessageDecoder instance for this class that uses the specified {@link SchemaStore}.
   * @param resolver a {@link SchemaStore} used to find schemas by fingerprint
   * @return a BinaryMessageDecoder instance for this class backed by the given SchemaStore
   */
  public static BinaryMessageDecoder<CadastreChange_procesed> createDecoder(SchemaStore resolver) {
    // Each call returns a new decoder. The store is consulted for fingerprints that the decoder
    // does not already know.
    return new BinaryMessageDecoder<CadastreChange_procesed>(MODEL$, SCHEMA$, resolver);
  }

  /**
   * Serializes this CadastreChange_procesed to a ByteBuffer.
   * @return a buffer holding the serialized data for this instance
   * @throws IOException if this instance could not be serialized
   */
  public java.nio.ByteBuffer toByteBuffer() throws java.io.IOException {
    // The output starts with the single-object header carrying the schema fingerprint, so it is
    // not bare Avro binary for this schema. It must be read back with a BinaryMessageDecoder, not
    // a plain datum reader.
    return ENCODER.encode(this);
  }

  /**
   * Deserializes a CadastreChange_procesed from a ByteBuffer.
   * @param b a byte buffer holding serialized data for an instance of this class
   * @return a CadastreChange_procesed instance decoded from the given buffer
   * @throws IOException if the given bytes could not be deserialized into an instance of this class
   */
  public static CadastreChange_procesed fromByteBuffer(
      java.nio.ByteBuffer b) throws java.io.IOException {
    // Decoding fails when the fingerprint in the header is neither this schema's nor resolvable by
    // DECODER.
    return DECODER.decode(b);
  }

  private int changeId;
  private java.lang.CharSequence changeType;
  private cz.talberia.avroschemas.cadastrechange_processed.v03_01.Collateral collateralAsset;
  private cz.talberia.avroschemas.cadastrechange_processed.v03_01.CollateralProvider collateralProvider;
  private java.time.Instant generationTime;
  private java.lang.CharSequence loanNumber;
  private cz.talberia.avroschemas.cadastrechange_processed.v03_01.MainDebtor mainDebtor;
  private cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreProcedure procedure;

  /**
   * Default constructor.  Note that this does not initialize fields
   * to their default values from the schema.  If that is desired then
   * one should use <code>newBuilder()</code>.
   */
  public CadastreChange_procesed() {}

  /**
   * All-args constructor.
   * @param changeId The new value for changeId
   * @param changeType The new value for changeType
   * @param collateralAsset The new value for collateralAsset
   * @param collateralProvider The new value for collateralProvider
   * @param generationTime The new value for generationTime
   * @param loanNumber The new value for loanNumber
   * @param mainDebtor The new value for mainDebtor
   * @param procedure The new value for procedure
   */
  public CadastreChange_procesed(java.lang.Integer changeId, java.lang.CharSequence changeType, cz.talberia.avroschemas.cadastrechange_processed.v03_01.Collateral collateralAsset, cz.talberia.avroschemas.cadastrechange_processed.v03_01.CollateralProvider collateralProvider, java.time.Instant generationTime, java.lang.CharSequence loanNumber, cz.talberia.avroschemas.cadastrechange_processed.v03_01.MainDebtor mainDebtor, cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreProcedure procedure) {
    // The changeId argument is a boxed Integer unboxed into an int, so passing null throws
    // NullPointerException.
    this.changeId = changeId;
    this.changeType = changeType;
    this.collateralAsset = collateralAsset;
    this.collateralProvider = collateralProvider;
    // Instants carry nanoseconds, but the timestamp-millis field stores whole milliseconds, so the
    // value is cut here to match what a write and a read back would give. For example,
    // 10.123456789 seconds past the epoch is held as 10.123 seconds. A null generationTime throws
    // NullPointerException on this line, and a null changeId has already failed when it was
    // unboxed into the int field.
    this.generationTime = generationTime.truncatedTo(java.time.temporal.ChronoUnit.MILLIS);
    this.loanNumber = loanNumber;
    this.mainDebtor = mainDebtor;
    this.procedure = procedure;
  }

  public SpecificData getSpecificData() { return MODEL$; }
  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  // Used by DatumWriter.  Applications should not call.
  public java.lang.Object get(int field$) {
    // The indices follow the schema field order. Index 4 returns the Instant, which the writer
    // turns back into milliseconds through conversions[4].
    switch (field$) {
    case 0: return changeId;
    case 1: return changeType;
    case 2: return collateralAsset;
    case 3: return collateralProvider;
    case 4: return generationTime;
    case 5: return loanNumber;
    case 6: return mainDebtor;
    case 7: return procedure;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  /**
   * These are the per-field conversions returned by getConversion, looked up by field index. Only
   * the generationTime slot converts between milliseconds and Instant.
   */
  private static final org.apache.avro.Conversion<?>[] conversions =
      new org.apache.avro.Conversion<?>[] {
      null,
      null,
      null,
      null,
      new org.apache.avro.data.TimeConversions.TimestampMillisConversion(),
      null,
      null,
      null,
      null
  };

  @Override
  public org.apache.avro.Conversion<?> getConversion(int field) {
    // This uses the same indices as get and put. Only the generationTime slot holds a conversion,
    // and an index past the array throws ArrayIndexOutOfBoundsException.
    return conversions[field];
  }

  // Used by DatumReader.  Applications should not call.
  @SuppressWarnings(value="unchecked")
  public void put(int field$, java.lang.Object value$) {
    switch (field$) {
    // The value is unboxed into an int field, so a null here throws NullPointerException.
    case 0: changeId = (java.lang.Integer)value$; break;
    case 1: changeType = (java.lang.CharSequence)value$; break;
    case 2: collateralAsset = (cz.talberia.avroschemas.cadastrechange_processed.v03_01.Collateral)value$; break;
    case 3: collateralProvider = (cz.talberia.avroschemas.cadastrechange_processed.v03_01.CollateralProvider)value$; break;
    // The reader hands over an Instant here, because conversions[4] and the conversion on MODEL$
    // turn the stored milliseconds into one before put is called.
    case 4: generationTime = (java.time.Instant)value$; break;
    case 5: loanNumber = (java.lang.CharSequence)value$; break;
    case 6: mainDebtor = (cz.talberia.avroschemas.cadastrechange_processed.v03_01.MainDebtor)value$; break;
    case 7: procedure = (cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreProcedure)value$; break;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  /**
   * Gets the value of the 'changeId' field.
   * @return The value of the 'changeId' field.
   */
  public int getChangeId() {
    return changeId;
  }


  /**
   * Sets the value of the 'changeId' field.
   * @param value the value to set.
   */
  public void setChangeId(int value) {
    this.changeId = value;
  }

  /**
   * Gets the value of the 'changeType' field.
   * @return The value of the 'changeType' field.
   */
  public java.lang.CharSequence getChangeType() {
    return changeType;
  }


  /**
   * Sets the value of the 'changeType' field.
   * @param value the value to set.
   */
  public void setChangeType(java.lang.CharSequence value) {
    this.changeType = value;
  }

  /**
   * Gets the value of the 'collateralAsset' field.
   * @return The value of the 'collateralAsset' field.
   */
  public cz.talberia.avroschemas.cadastrechange_processed.v03_01.Collateral getCollateralAsset() {
    return collateralAsset;
  }


  /**
   * Sets the value of the 'collateralAsset' field.
   * @param value the value to set.
   */
  public void setCollateralAsset(cz.talberia.avroschemas.cadastrechange_processed.v03_01.Collateral value) {
    this.collateralAsset = value;
  }

  /**
   * Gets the value of the 'collateralProvider' field.
   * @return The value of the 'collateralProvider' field.
   */
  public cz.talberia.avroschemas.cadastrechange_processed.v03_01.CollateralProvider getCollateralProvider() {
    return collateralProvider;
  }


  /**
   * Sets the value of the 'collateralProvider' field.
   * @param value the value to set.
   */
  public void setCollateralProvider(cz.talberia.avroschemas.cadastrechange_processed.v03_01.CollateralProvider value) {
    this.collateralProvider = value;
  }

  /**
   * Gets the value of the 'generationTime' field.
   * @return The value of the 'generationTime' field.
   */
  public java.time.Instant getGenerationTime() {
    return generationTime;
  }


  /**
   * Sets the value of the 'generationTime' field.
   * @param value the value to set.
   */
  public void setGenerationTime(java.time.Instant value) {
    // The value is cut to whole milliseconds for the same reason as in the constructor;
    // 1.999999999 seconds becomes 1.999 seconds. A null value throws NullPointerException.
    this.generationTime = value.truncatedTo(java.time.temporal.ChronoUnit.MILLIS);
  }

  /**
   * Gets the value of the 'loanNumber' field.
   * @return The value of the 'loanNumber' field.
   */
  public java.lang.CharSequence getLoanNumber() {
    return loanNumber;
  }


  /**
   * Sets the value of the 'loanNumber' field.
   * @param value the value to set.
   */
  public void setLoanNumber(java.lang.CharSequence value) {
    this.loanNumber = value;
  }

  /**
   * Gets the value of the 'mainDebtor' field.
   * @return The value of the 'mainDebtor' field.
   */
  public cz.talberia.avroschemas.cadastrechange_processed.v03_01.MainDebtor getMainDebtor() {
    return mainDebtor;
  }


  /**
   * Sets the value of the 'mainDebtor' field.
   * @param value the value to set.
   */
  public void setMainDebtor(cz.talberia.avroschemas.cadastrechange_processed.v03_01.MainDebtor value) {
    this.mainDebtor = value;
  }

  /**
   * Gets the value of the 'procedure' field.
   * @return The value of the 'procedure' field.
   */
  public cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreProcedure getProcedure() {
    return procedure;
  }


  /**
   * Sets the value of the 'procedure' field.
   * @param value the value to set.
   */
  public void setProcedure(cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreProcedure value) {
    this.procedure = value;
  }

  /**
   * Creates a new CadastreChange_procesed RecordBuilder.
   * @return A new CadastreChange_procesed RecordBuilder
   */
  public static cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreChange_procesed.Builder newBuilder() {
    return new cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreChange_procesed.Builder();
  }

  /**
   * Creates a new CadastreChange_procesed RecordBuilder by copying an existing Builder.
   * @param other The existing builder to copy.
   * @return A new CadastreChange_procesed RecordBuilder
   */
  public static cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreChange_procesed.Builder newBuilder(cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreChange_procesed.Builder other) {
    // A null source builder yields an empty builder instead of an exception.
    if (other == null) {
      return new cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreChange_procesed.Builder();
    } else {
      return new cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreChange_procesed.Builder(other);
    }
  }

  /**
   * Creates a new CadastreChange_procesed RecordBuilder by copying an existing CadastreChange_procesed instance.
   * @param other The existing instance to copy.
   * @return A new CadastreChange_procesed RecordBuilder
   */
  public static cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreChange_procesed.Builder newBuilder(cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreChange_procesed other) {
    // A null source record yields an empty builder instead of an exception.
    if (other == null) {
      return new cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreChange_procesed.Builder();
    } else {
      return new cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreChange_procesed.Builder(other);
    }
  }

  /**
   * RecordBuilder for CadastreChange_procesed instances.
   */
  @org.apache.avro.specific.AvroGenerated
  public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<CadastreChange_procesed>
    implements org.apache.avro.data.RecordBuilder<CadastreChange_procesed> {

    private int changeId;
    private java.lang.CharSequence changeType;
    private cz.talberia.avroschemas.cadastrechange_processed.v03_01.Collateral collateralAsset;
    private cz.talberia.avroschemas.cadastrechange_processed.v03_01.Collateral.Builder collateralAssetBuilder;
    private cz.talberia.avroschemas.cadastrechange_processed.v03_01.CollateralProvider collateralProvider;
    private cz.talberia.avroschemas.cadastrechange_processed.v03_01.CollateralProvider.Builder collateralProviderBuilder;
    private java.time.Instant generationTime;
    private java.lang.CharSequence loanNumber;
    private cz.talberia.avroschemas.cadastrechange_processed.v03_01.MainDebtor mainDebtor;
    private cz.talberia.avroschemas.cadastrechange_processed.v03_01.MainDebtor.Builder mainDebtorBuilder;
    private cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreProcedure procedure;
    private cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreProcedure.Builder procedureBuilder;

    /** Creates a new Builder */
    private Builder() {
      super(SCHEMA$);
    }

    /**
     * Creates a Builder by copying an existing Builder.
     * @param other The existing Builder to copy.
     */
    private Builder(cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreChange_procesed.Builder other) {
      // The base copy brings over the schema and flags. Each field is then copied only when
      // isValidValue accepts it, and its flag is taken from the other builder, so a field unset
      // there stays unset here.
      super(other);
      if (isValidValue(fields()[0], other.changeId)) {
        this.changeId = data().deepCopy(fields()[0].schema(), other.changeId);
        fieldSetFlags()[0] = other.fieldSetFlags()[0];
      }
      if (isValidValue(fields()[1], other.changeType)) {
        this.changeType = data().deepCopy(fields()[1].schema(), other.changeType);
        fieldSetFlags()[1] = other.fieldSetFlags()[1];
      }
      if (isValidValue(fields()[2], other.collateralAsset)) {
        this.collateralAsset = data().deepCopy(fields()[2].schema(), other.collateralAsset);
        fieldSetFlags()[2] = other.fieldSetFlags()[2];
      }
      if (other.hasCollateralAssetBuilder()) {
        // A new nested builder is copied from the other one, so later edits through either parent
        // builder do not reach the other.
        this.collateralAssetBuilder = cz.talberia.avroschemas.cadastrechange_processed.v03_01.Collateral.newBuilder(other.getCollateralAssetBuilder());
      }
      if (isValidValue(fields()[3], other.collateralProvider)) {
        this.collateralProvider = data().deepCopy(fields()[3].schema(), other.collateralProvider);
        fieldSetFlags()[3] = other.fieldSetFlags()[3];
      }
      if (other.hasCollateralProviderBuilder()) {
        this.collateralProviderBuilder = cz.talberia.avroschemas.cadastrechange_processed.v03_01.CollateralProvider.newBuilder(other.getCollateralProviderBuilder());
      }
      if (isValidValue(fields()[4], other.generationTime)) {
        this.generationTime = data().deepCopy(fields()[4].schema(), other.generationTime);
        fieldSetFlags()[4] = other.fieldSetFlags()[4];
      }
      if (isValidValue(fields()[5], other.loanNumber)) {
        this.loanNumber = data().deepCopy(fields()[5].schema(), other.loanNumber);
        fieldSetFlags()[5] = other.fieldSetFlags()[5];
      }
      if (isValidValue(fields()[6], other.mainDebtor)) {
        this.mainDebtor = data().deepCopy(fields()[6].schema(), other.mainDebtor);
        fieldSetFlags()[6] = other.fieldSetFlags()[6];
      }
      if (other.hasMainDebtorBuilder()) {
        this.mainDebtorBuilder = cz.talberia.avroschemas.cadastrechange_processed.v03_01.MainDebtor.newBuilder(other.getMainDebtorBuilder());
      }
      if (isValidValue(fields()[7], other.procedure)) {
        this.procedure = data().deepCopy(fields()[7].schema(), other.procedure);
        fieldSetFlags()[7] = other.fieldSetFlags()[7];
      }
      if (other.hasProcedureBuilder()) {
        this.procedureBuilder = cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreProcedure.newBuilder(other.getProcedureBuilder());
      }
    }

    /**
     * Creates a Builder by copying an existing CadastreChange_procesed instance
     * @param other The existing instance to copy.
     */
    private Builder(cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreChange_procesed other) {
            // This starts from the schema alone and marks every accepted field as set. A field
            // that isValidValue rejects stays unset, so build will then fail for it.
            super(SCHEMA$);
      if (isValidValue(fields()[0], other.changeId)) {
        this.changeId = data().deepCopy(fields()[0].schema(), other.changeId);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.changeType)) {
        this.changeType = data().deepCopy(fields()[1].schema(), other.changeType);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.collateralAsset)) {
        this.collateralAsset = data().deepCopy(fields()[2].schema(), other.collateralAsset);
        fieldSetFlags()[2] = true;
      }
      // Nested builders start empty. The copied record value is used by build until
      // getCollateralAssetBuilder is called.
      this.collateralAssetBuilder = null;
      if (isValidValue(fields()[3], other.collateralProvider)) {
        this.collateralProvider = data().deepCopy(fields()[3].schema(), other.collateralProvider);
        fieldSetFlags()[3] = true;
      }
      this.collateralProviderBuilder = null;
      if (isValidValue(fields()[4], other.generationTime)) {
        this.generationTime = data().deepCopy(fields()[4].schema(), other.generationTime);
        fieldSetFlags()[4] = true;
      }
      if (isValidValue(fields()[5], other.loanNumber)) {
        this.loanNumber = data().deepCopy(fields()[5].schema(), other.loanNumber);
        fieldSetFlags()[5] = true;
      }
      if (isValidValue(fields()[6], other.mainDebtor)) {
        this.mainDebtor = data().deepCopy(fields()[6].schema(), other.mainDebtor);
        fieldSetFlags()[6] = true;
      }
      this.mainDebtorBuilder = null;
      if (isValidValue(fields()[7], other.procedure)) {
        this.procedure = data().deepCopy(fields()[7].schema(), other.procedure);
        fieldSetFlags()[7] = true;
      }
      this.procedureBuilder = null;
    }

    /**
      * Gets the value of the 'changeId' field.
      * @return The value.
      */
    public int getChangeId() {
      return changeId;
    }


    /**
      * Sets the value of the 'changeId' field.
      * @param value The value of 'changeId'.
      * @return This builder.
      */
    public cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreChange_procesed.Builder setChangeId(int value) {
      validate(fields()[0], value);
      this.changeId = value;
      fieldSetFlags()[0] = true;
      return this;
    }

    /**
      * Checks whether the 'changeId' field has been set.
      * @return True if the 'changeId' field has been set, false otherwise.
      */
    public boolean hasChangeId() {
      return fieldSetFlags()[0];
    }


    /**
      * Clears the value of the 'changeId' field.
      * @return This builder.
      */
    public cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreChange_procesed.Builder clearChangeId() {
      // Only the flag is reset. The old int stays in the field, but build ignores it because the
      // flag is false.
      fieldSetFlags()[0] = false;
      return this;
    }

    /**
      * Gets the value of the 'changeType' field.
      * @return The value.
      */
    public java.lang.CharSequence getChangeType() {
      return changeType;
    }


    /**
      * Sets the value of the 'changeType' field.
      * @param value The value of 'changeType'.
      * @return This builder.
      */
    public cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreChange_procesed.Builder setChangeType(java.lang.CharSequence value) {
      validate(fields()[1], value);
      this.changeType = value;
      fieldSetFlags()[1] = true;
      return this;
    }

    /**
      * Checks whether the 'changeType' field has been set.
      * @return True if the 'changeType' field has been set, false otherwise.
      */
    public boolean hasChangeType() {
      return fieldSetFlags()[1];
    }


    /**
      * Clears the value of the 'changeType' field.
      * @return This builder.
      */
    public cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreChange_procesed.Builder clearChangeType() {
      changeType = null;
      fieldSetFlags()[1] = false;
      return this;
    }

    /**
      * Gets the value of the 'collateralAsset' field.
      * @return The value.
      */
    public cz.talberia.avroschemas.cadastrechange_processed.v03_01.Collateral getCollateralAsset() {
      return collateralAsset;
    }


    /**
      * Sets the value of the 'collateralAsset' field.
      * @param value The value of 'collateralAsset'.
      * @return This builder.
      */
    public cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreChange_procesed.Builder setCollateralAsset(cz.talberia.avroschemas.cadastrechange_processed.v03_01.Collateral value) {
      validate(fields()[2], value);
      // The nested builder is dropped here, because build would otherwise prefer it and silently
      // discard this value.
      this.collateralAssetBuilder = null;
      this.collateralAsset = value;
      fieldSetFlags()[2] = true;
      return this;
    }

    /**
      * Checks whether the 'collateralAsset' field has been set.
      * @return True if the 'collateralAsset' field has been set, false otherwise.
      */
    public boolean hasCollateralAsset() {
      return fieldSetFlags()[2];
    }

    /**
     * Gets the Builder instance for the 'collateralAsset' field and creates one if it doesn't exist yet.
     * @return The builder for the 'collateralAsset' field.
     */
    public cz.talberia.avroschemas.cadastrechange_processed.v03_01.Collateral.Builder getCollateralAssetBuilder() {
      // The nested builder is created lazily: it is seeded from the current value when that field
      // is set, and is empty otherwise. Because setCollateralAssetBuilder clears the value and its
      // flag, hasCollateralAsset returns false after this call, even though the builder now holds
      // the data.
      if (collateralAssetBuilder == null) {
        if (hasCollateralAsset()) {
          setCollateralAssetBuilder(cz.talberia.avroschemas.cadastrechange_processed.v03_01.Collateral.newBuilder(collateralAsset));
        } else {
          setCollateralAssetBuilder(cz.talberia.avroschemas.cadastrechange_processed.v03_01.Collateral.newBuilder());
        }
      }
      return collateralAssetBuilder;
    }

    /**
     * Sets the Builder instance for the 'collateralAsset' field
     * @param value The builder instance that must be set.
     * @return This builder.
     */
    public cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreChange_procesed.Builder setCollateralAssetBuilder(cz.talberia.avroschemas.cadastrechange_processed.v03_01.Collateral.Builder value) {
      // Clearing first drops the plain value and its flag, so build takes the nested builder.
      // Passing null therefore leaves the field with neither value nor builder, and build then
      // fails for this field.
      clearCollateralAsset();
      collateralAssetBuilder = value;
      return this;
    }

    /**
     * Checks whether the 'collateralAsset' field has an active Builder instance
     * @return True if the 'collateralAsset' field has an active Builder instance
     */
    public boolean hasCollateralAssetBuilder() {
      return collateralAssetBuilder != null;
    }

    /**
      * Clears the value of the 'collateralAsset' field.
      * @return This builder.
      */
    public cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreChange_procesed.Builder clearCollateralAsset() {
      // Both the value and the nested builder are dropped, so build then fails for this field
      // unless one of them is set again.
      collateralAsset = null;
      collateralAssetBuilder = null;
      fieldSetFlags()[2] = false;
      return this;
    }

    /**
      * Gets the value of the 'collateralProvider' field.
      * @return The value.
      */
    public cz.talberia.avroschemas.cadastrechange_processed.v03_01.CollateralProvider getCollateralProvider() {
      return collateralProvider;
    }


    /**
      * Sets the value of the 'collateralProvider' field.
      * @param value The value of 'collateralProvider'.
      * @return This builder.
      */
    public cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreChange_procesed.Builder setCollateralProvider(cz.talberia.avroschemas.cadastrechange_processed.v03_01.CollateralProvider value) {
      validate(fields()[3], value);
      this.collateralProviderBuilder = null;
      this.collateralProvider = value;
      fieldSetFlags()[3] = true;
      return this;
    }

    /**
      * Checks whether the 'collateralProvider' field has been set.
      * @return True if the 'collateralProvider' field has been set, false otherwise.
      */
    public boolean hasCollateralProvider() {
      return fieldSetFlags()[3];
    }

    /**
     * Gets the Builder instance for the 'collateralProvider' field and creates one if it doesn't exist yet.
     * @return The builder for the 'collateralProvider' field.
     */
    public cz.talberia.avroschemas.cadastrechange_processed.v03_01.CollateralProvider.Builder getCollateralProviderBuilder() {
      // The nested builder is created lazily from the current value when that field is set. After
      // this call, hasCollateralProvider returns false, because setting the builder clears the
      // value and its flag.
      if (collateralProviderBuilder == null) {
        if (hasCollateralProvider()) {
          setCollateralProviderBuilder(cz.talberia.avroschemas.cadastrechange_processed.v03_01.CollateralProvider.newBuilder(collateralProvider));
        } else {
          setCollateralProviderBuilder(cz.talberia.avroschemas.cadastrechange_processed.v03_01.CollateralProvider.newBuilder());
        }
      }
      return collateralProviderBuilder;
    }

    /**
     * Sets the Builder instance for the 'collateralProvider' field
     * @param value The builder instance that must be set.
     * @return This builder.
     */
    public cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreChange_procesed.Builder setCollateralProviderBuilder(cz.talberia.avroschemas.cadastrechange_processed.v03_01.CollateralProvider.Builder value) {
      // Clearing first leaves the nested builder as the only source that build reads for this
      // field.
      clearCollateralProvider();
      collateralProviderBuilder = value;
      return this;
    }

    /**
     * Checks whether the 'collateralProvider' field has an active Builder instance
     * @return True if the 'collateralProvider' field has an active Builder instance
     */
    public boolean hasCollateralProviderBuilder() {
      return collateralProviderBuilder != null;
    }

    /**
      * Clears the value of the 'collateralProvider' field.
      * @return This builder.
      */
    public cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreChange_procesed.Builder clearCollateralProvider() {
      collateralProvider = null;
      collateralProviderBuilder = null;
      fieldSetFlags()[3] = false;
      return this;
    }

    /**
      * Gets the value of the 'generationTime' field.
      * @return The value.
      */
    public java.time.Instant getGenerationTime() {
      return generationTime;
    }


    /**
      * Sets the value of the 'generationTime' field.
      * @param value The value of 'generationTime'.
      * @return This builder.
      */
    public cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreChange_procesed.Builder setGenerationTime(java.time.Instant value) {
      validate(fields()[4], value);
      // Validation sees the untruncated value. The stored value is then cut to milliseconds, so
      // the builder and the record setter keep the same precision. A null value throws
      // NullPointerException on truncation.
      this.generationTime = value.truncatedTo(java.time.temporal.ChronoUnit.MILLIS);
      fieldSetFlags()[4] = true;
      return this;
    }

    /**
      * Checks whether the 'generationTime' field has been set.
      * @return True if the 'generationTime' field has been set, false otherwise.
      */
    public boolean hasGenerationTime() {
      return fieldSetFlags()[4];
    }


    /**
      * Clears the value of the 'generationTime' field.
      * @return This builder.
      */
    public cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreChange_procesed.Builder clearGenerationTime() {
      // Only the flag is reset. The previous Instant stays referenced until it is overwritten, and
      // build does not use it.
      fieldSetFlags()[4] = false;
      return this;
    }

    /**
      * Gets the value of the 'loanNumber' field.
      * @return The value.
      */
    public java.lang.CharSequence getLoanNumber() {
      return loanNumber;
    }


    /**
      * Sets the value of the 'loanNumber' field.
      * @param value The value of 'loanNumber'.
      * @return This builder.
      */
    public cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreChange_procesed.Builder setLoanNumber(java.lang.CharSequence value) {
      validate(fields()[5], value);
      this.loanNumber = value;
      fieldSetFlags()[5] = true;
      return this;
    }

    /**
      * Checks whether the 'loanNumber' field has been set.
      * @return True if the 'loanNumber' field has been set, false otherwise.
      */
    public boolean hasLoanNumber() {
      return fieldSetFlags()[5];
    }


    /**
      * Clears the value of the 'loanNumber' field.
      * @return This builder.
      */
    public cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreChange_procesed.Builder clearLoanNumber() {
      loanNumber = null;
      fieldSetFlags()[5] = false;
      return this;
    }

    /**
      * Gets the value of the 'mainDebtor' field.
      * @return The value.
      */
    public cz.talberia.avroschemas.cadastrechange_processed.v03_01.MainDebtor getMainDebtor() {
      return mainDebtor;
    }


    /**
      * Sets the value of the 'mainDebtor' field.
      * @param value The value of 'mainDebtor'.
      * @return This builder.
      */
    public cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreChange_procesed.Builder setMainDebtor(cz.talberia.avroschemas.cadastrechange_processed.v03_01.MainDebtor value) {
      validate(fields()[6], value);
      this.mainDebtorBuilder = null;
      this.mainDebtor = value;
      fieldSetFlags()[6] = true;
      return this;
    }

    /**
      * Checks whether the 'mainDebtor' field has been set.
      * @return True if the 'mainDebtor' field has been set, false otherwise.
      */
    public boolean hasMainDebtor() {
      return fieldSetFlags()[6];
    }

    /**
     * Gets the Builder instance for the 'mainDebtor' field and creates one if it doesn't exist yet.
     * @return The builder for the 'mainDebtor' field.
     */
    public cz.talberia.avroschemas.cadastrechange_processed.v03_01.MainDebtor.Builder getMainDebtorBuilder() {
      // The nested builder is created lazily from the current value when that field is set. After
      // this call, hasMainDebtor returns false, because setting the builder clears the value and
      // its flag.
      if (mainDebtorBuilder == null) {
        if (hasMainDebtor()) {
          setMainDebtorBuilder(cz.talberia.avroschemas.cadastrechange_processed.v03_01.MainDebtor.newBuilder(mainDebtor));
        } else {
          setMainDebtorBuilder(cz.talberia.avroschemas.cadastrechange_processed.v03_01.MainDebtor.newBuilder());
        }
      }
      return mainDebtorBuilder;
    }

    /**
     * Sets the Builder instance for the 'mainDebtor' field
     * @param value The builder instance that must be set.
     * @return This builder.
     */
    public cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreChange_procesed.Builder setMainDebtorBuilder(cz.talberia.avroschemas.cadastrechange_processed.v03_01.MainDebtor.Builder value) {
      clearMainDebtor();
      mainDebtorBuilder = value;
      return this;
    }

    /**
     * Checks whether the 'mainDebtor' field has an active Builder instance
     * @return True if the 'mainDebtor' field has an active Builder instance
     */
    public boolean hasMainDebtorBuilder() {
      return mainDebtorBuilder != null;
    }

    /**
      * Clears the value of the 'mainDebtor' field.
      * @return This builder.
      */
    public cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreChange_procesed.Builder clearMainDebtor() {
      mainDebtor = null;
      mainDebtorBuilder = null;
      fieldSetFlags()[6] = false;
      return this;
    }

    /**
      * Gets the value of the 'procedure' field.
      * @return The value.
      */
    public cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreProcedure getProcedure() {
      return procedure;
    }


    /**
      * Sets the value of the 'procedure' field.
      * @param value The value of 'procedure'.
      * @return This builder.
      */
    public cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreChange_procesed.Builder setProcedure(cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreProcedure value) {
      validate(fields()[7], value);
      this.procedureBuilder = null;
      this.procedure = value;
      fieldSetFlags()[7] = true;
      return this;
    }

    /**
      * Checks whether the 'procedure' field has been set.
      * @return True if the 'procedure' field has been set, false otherwise.
      */
    public boolean hasProcedure() {
      return fieldSetFlags()[7];
    }

    /**
     * Gets the Builder instance for the 'procedure' field and creates one if it doesn't exist yet.
     * @return The builder for the 'procedure' field.
     */
    public cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreProcedure.Builder getProcedureBuilder() {
      // The nested builder is created lazily from the current value when that field is set. After
      // this call, hasProcedure returns false, because setting the builder clears the value and
      // its flag.
      if (procedureBuilder == null) {
        if (hasProcedure()) {
          setProcedureBuilder(cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreProcedure.newBuilder(procedure));
        } else {
          setProcedureBuilder(cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreProcedure.newBuilder());
        }
      }
      return procedureBuilder;
    }

    /**
     * Sets the Builder instance for the 'procedure' field
     * @param value The builder instance that must be set.
     * @return This builder.
     */
    public cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreChange_procesed.Builder setProcedureBuilder(cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreProcedure.Builder value) {
      // Clearing first leaves the nested builder as the only source that build reads for this
      // field.
      clearProcedure();
      procedureBuilder = value;
      return this;
    }

    /**
     * Checks whether the 'procedure' field has an active Builder instance
     * @return True if the 'procedure' field has an active Builder instance
     */
    public boolean hasProcedureBuilder() {
      return procedureBuilder != null;
    }

    /**
      * Clears the value of the 'procedure' field.
      * @return This builder.
      */
    public cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreChange_procesed.Builder clearProcedure() {
      procedure = null;
      procedureBuilder = null;
      fieldSetFlags()[7] = false;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public CadastreChange_procesed build() {
      try {
        CadastreChange_procesed record = new CadastreChange_procesed();
        // The schema gives no field a default. So if any flag is false, build falls through to
        // defaultValue, which fails with AvroMissingFieldException instead of producing a partial
        // record.
        record.changeId = fieldSetFlags()[0] ? this.changeId : (java.lang.Integer) defaultValue(fields()[0]);
        record.changeType = fieldSetFlags()[1] ? this.changeType : (java.lang.CharSequence) defaultValue(fields()[1]);
        // A non-null nested builder takes precedence over both the plain value and its flag. This
        // is why every path that sets a plain value also nulls the nested builder.
        if (collateralAssetBuilder != null) {
          try {
            record.collateralAsset = this.collateralAssetBuilder.build();
          }catch (org.apache.avro.AvroMissingFieldException e) {
            // This prepends the parent field, so a failure inside the nested record reports the
            // full path starting at collateralAsset, not just the inner field name.
            e.addParentField(record.getSchema().getField("collateralAsset"));
            throw e;
          }
        } else {
          record.collateralAsset = fieldSetFlags()[2] ? this.collateralAsset : (cz.talberia.avroschemas.cadastrechange_processed.v03_01.Collateral) defaultValue(fields()[2]);
        }
        if (collateralProviderBuilder != null) {
          try {
            record.collateralProvider = this.collateralProviderBuilder.build();
          }catch (org.apache.avro.AvroMissingFieldException e) {
            e.addParentField(record.getSchema().getField("collateralProvider"));
            throw e;
          }
        } else {
          record.collateralProvider = fieldSetFlags()[3] ? this.collateralProvider : (cz.talberia.avroschemas.cadastrechange_processed.v03_01.CollateralProvider) defaultValue(fields()[3]);
        }
        // generationTime has no nested builder. An unset flag goes straight to defaultValue, which
        // fails because the schema gives no default.
        record.generationTime = fieldSetFlags()[4] ? this.generationTime : (java.time.Instant) defaultValue(fields()[4]);
        record.loanNumber = fieldSetFlags()[5] ? this.loanNumber : (java.lang.CharSequence) defaultValue(fields()[5]);
        if (mainDebtorBuilder != null) {
          try {
            record.mainDebtor = this.mainDebtorBuilder.build();
          }catch (org.apache.avro.AvroMissingFieldException e) {
            e.addParentField(record.getSchema().getField("mainDebtor"));
            throw e;
          }
        } else {
          record.mainDebtor = fieldSetFlags()[6] ? this.mainDebtor : (cz.talberia.avroschemas.cadastrechange_processed.v03_01.MainDebtor) defaultValue(fields()[6]);
        }
        if (procedureBuilder != null) {
          try {
            record.procedure = this.procedureBuilder.build();
          }catch (org.apache.avro.AvroMissingFieldException e) {
            e.addParentField(record.getSchema().getField("procedure"));
            throw e;
          }
        } else {
          record.procedure = fieldSetFlags()[7] ? this.procedure : (cz.talberia.avroschemas.cadastrechange_processed.v03_01.CadastreProcedure) defaultValue(fields()[7]);
        }
        return record;
      } catch (org.apache.avro.AvroMissingFieldException e) {
        throw e;
      } catch (java.lang.Exception e) {
        throw new org.apache.avro.AvroRuntimeException(e);
      }
    }
  }

  @SuppressWarnings("unchecked")
  private static final org.apache.avro.io.DatumWriter<CadastreChange_procesed>
    WRITER$ = (org.apache.avro.io.DatumWriter<CadastreChange_procesed>)MODEL$.createDatumWriter(SCHEMA$);

  @Override public void writeExternal(java.io.ObjectOutput out)
    throws java.io.IOException {
    // Java serialization writes the record as Avro binary through WRITER$ instead of the default
    // field-by-field form. No single-object header is written, so readExternal must read the same
    // bare layout.
    WRITER$.write(this, SpecificData.getEncoder(out));
  }

  @SuppressWarnings("unchecked")
  private static final org.apache.avro.io.DatumReader<CadastreChange_procesed>
    READER$ = (org.apache.avro.io.DatumReader<CadastreChange_procesed>)MODEL$.createDatumReader(SCHEMA$);

  @Override public void readExternal(java.io.ObjectInput in)
    throws java.io.IOException {
    // This reads into this instance and replaces its field values. The stream must hold data
    // written by writeExternal with the same schema.
    READER$.read(this, SpecificData.getDecoder(in));
  }

}

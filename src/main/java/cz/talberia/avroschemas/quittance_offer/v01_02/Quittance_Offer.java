package cz.talberia.avroschemas.quittance_offer.v01_02;

import org.apache.avro.message.BinaryMessageDecoder;
import org.apache.avro.message.BinaryMessageEncoder;
import org.apache.avro.message.SchemaStore;
import org.apache.avro.specific.SpecificData;

@org.apache.avro.specific.AvroGenerated
public class Quittance_Offer extends org.apache.avro.specific.SpecificRecordBase implements org.apache.avro.specific.SpecificRecord {
  private static final long serialVersionUID = 6678212589271012743L;
  public static final org.apache.avro.Schema SCHEMA$ = new org.apache.avro.Schema.Parser().parse("{\"type\":\"record\",\"name\":\"Quittance_Offer\",\"namespace\":\"cz.talberia.avroschemas.quittance_offer.v01_02\",\"fields\":[{\"name\":\"collateralAsset\",\"type\":{\"type\":\"record\",\"name\":\"CollateralAsset\",\"fields\":[{\"name\":\"assetId\",\"type\":\"string\"},{\"name\":\"collateral\",\"type\":[\"null\",{\"type\":\"array\",\"items\":{\"type\":\"record\",\"name\":\"Collateral\",\"fields\":[{\"name\":\"collateralCode\",\"type\":\"string\"},{\"name\":\"collateralForm\",\"type\":\"string\"},{\"name\":\"collateral_id\",\"type\":\"string\"}]}}],\"default\":null},{\"name\":\"collateralCode\",\"type\":\"string\"},{\"name\":\"collateralForm\",\"type\":\"string\"}]}},{\"name\":\"generationTime\",\"type\":{\"type\":\"long\",\"logicalType\":\"timestamp-millis\"}},{\"name\":\"mainDebtor\",\"type\":{\"type\":\"record\",\"name\":\"MainDebtor\",\"fields\":[{\"name\":\"clientCategory\",\"type\":\"string\"},{\"name\":\"cluid\",\"type\":\"string\",\"doc\":\"Jednotny identifikator klienta Vzorove banky.\\r\\n(Client unified ID)\"},{\"name\":\"partyType\",\"type\":\"string\"},{\"name\":\"primaryServiceUser\",\"type\":\"string\"}]}},{\"name\":\"mainLoanProduct\",\"type\":{\"type\":\"record\",\"name\":\"MainLoanProduct\",\"fields\":[{\"name\":\"evidenceNumber\",\"type\":\"string\"},{\"name\":\"sourceSystem\",\"type\":\"string\"}]}},{\"name\":\"reqDescription\",\"type\":\"string\"},{\"name\":\"reqType\",\"type\":\"string\"},{\"name\":\"sourceSystem\",\"type\":\"string\"}]}");
  public static org.apache.avro.Schema getClassSchema() { return SCHEMA$; }

  private static SpecificData MODEL$ = new SpecificData();

  static {
    // Registers the long to Instant mapping for timestamp-millis on the shared model. This block
    // sits above the encoder, decoder, writer and reader, which are all built from MODEL$, so the
    // conversion is already registered when they are created.
    MODEL$.addLogicalTypeConversion(new org.apache.avro.data.TimeConversions.TimestampMillisConversion());
  }

  /**
   * Writes Avro single-object encoding: a header with the fingerprint of SCHEMA$, followed by the
   * binary body. It is shared by all callers of toByteBuffer and getEncoder.
   */
  private static final BinaryMessageEncoder<Quittance_Offer> ENCODER =
      new BinaryMessageEncoder<Quittance_Offer>(MODEL$, SCHEMA$);

  /**
   * Only recognizes payloads whose header fingerprint is that of SCHEMA$. Payloads written with
   * another schema need a decoder from createDecoder with a SchemaStore that can resolve their
   * fingerprint.
   */
  private static final BinaryMessageDecoder<Quittance_Offer> DECODER =
      new BinaryMessageDecoder<Quittance_Offer>(MODEL$, SCHEMA$);

  /**
   * Return the BinaryMessageEncoder instance used by this class.
   * @return the message encoder used by this class
   */
  public static BinaryMessageEncoder<Quittance_Offer> getEncoder() {
    return ENCODER;
  }

  /**
   * Return the BinaryMessageDecoder instance used by this class.
   * @return the message decoder used by this class
   */
  public static BinaryMessageDecoder<Quittance_Offer> getDecoder() {
    return DECODER;
  }

  /**
   * Create a new BinaryMessageDecoder instance for this class that uses the specified {@link SchemaStore}.
   * @param resolver a {@link SchemaStore} used to find schemas by fingerprint
   * @return a BinaryMessageDecoder instance for this class backed by the given SchemaStore
   */
  public static BinaryMessageDecoder<Quittance_Offer> createDecoder(SchemaStore resolver) {
    // A new decoder is built on each call. The resolver supplies writer schemas by fingerprint,
    // and their data is then resolved against SCHEMA$.
    return new BinaryMessageDecoder<Quittance_Offer>(MODEL$, SCHEMA$, resolver);
  }

  /** Serializes this Quittance_Offer to a ByteBuffer. */
  public java.nio.ByteBuffer toByteBuffer() throws java.io.IOException {
    return ENCODER.encode(this);
  }

  /** Deserializes a Quittance_Offer from a ByteBuffer. */
  public static Quittance_Offer fromByteBuffer(
      java.nio.ByteBuffer b) throws java.io.IOException {
    // Throws when the header is missing or names a schema this decoder cannot find.
    return DECODER.decode(b);
  }

   private CollateralAsset collateralAsset;
   private java.time.Instant generationTime;
   private MainDebtor mainDebtor;
   private MainLoanProduct mainLoanProduct;
   /**
    * Decoded strings may arrive as org.apache.avro.util.Utf8 rather than String, so compare them
    * through toString().
    */
   private java.lang.CharSequence reqDescription;
   private java.lang.CharSequence reqType;
   private java.lang.CharSequence sourceSystem;

  /**
   * Default constructor.  Note that this does not initialize fields
   * to their default values from the schema.  If that is desired then
   * one should use <code>newBuilder()</code>.
   */
  public Quittance_Offer() {}

  /**
   * All-args constructor.
   * @param collateralAsset The new value for collateralAsset
   * @param generationTime The new value for generationTime
   * @param mainDebtor The new value for mainDebtor
   * @param mainLoanProduct The new value for mainLoanProduct
   * @param reqDescription The new value for reqDescription
   * @param reqType The new value for reqType
   * @param sourceSystem The new value for sourceSystem
   */
  public Quittance_Offer(CollateralAsset collateralAsset, java.time.Instant generationTime, MainDebtor mainDebtor, MainLoanProduct mainLoanProduct, java.lang.CharSequence reqDescription, java.lang.CharSequence reqType, java.lang.CharSequence sourceSystem) {
    this.collateralAsset = collateralAsset;
        // generationTime must not be null here: truncatedTo is called on it directly and would
        // throw NullPointerException. The value is cut to whole milliseconds because the schema
        // stores timestamp-millis. For example, 10:15:30.123456789Z becomes 10:15:30.123Z, so the
        // in-memory value already equals what an encode and decode round trip gives back.
        this.generationTime = generationTime.truncatedTo(java.time.temporal.ChronoUnit.MILLIS);
    this.mainDebtor = mainDebtor;
    this.mainLoanProduct = mainLoanProduct;
    this.reqDescription = reqDescription;
    this.reqType = reqType;
    this.sourceSystem = sourceSystem;
  }

  public SpecificData getSpecificData() { return MODEL$; }
  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  // Used by DatumWriter.  Applications should not call.
  public java.lang.Object get(int field$) {
    // Indexes follow the field order in SCHEMA$, from 0 for collateralAsset to 6 for sourceSystem.
    // If the schema's fields are reordered, this switch, put, the conversions array and every
    // fieldSetFlags index must be renumbered together.
    switch (field$) {
    case 0: return collateralAsset;
    case 1: return generationTime;
    case 2: return mainDebtor;
    case 3: return mainLoanProduct;
    case 4: return reqDescription;
    case 5: return reqType;
    case 6: return sourceSystem;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  /**
   * Looked up by field index. Only index 1 (generationTime) carries a conversion; null means the
   * value is written and read as is.
   */
  private static final org.apache.avro.Conversion<?>[] conversions =
      new org.apache.avro.Conversion<?>[] {
      null,
      new org.apache.avro.data.TimeConversions.TimestampMillisConversion(),
      null,
      null,
      null,
      null,
      null,
      null
  };

  @Override
  public org.apache.avro.Conversion<?> getConversion(int field) {
    return conversions[field];
  }

  // Used by DatumReader.  Applications should not call.
  @SuppressWarnings(value="unchecked")
  public void put(int field$, java.lang.Object value$) {
    switch (field$) {
    case 0: collateralAsset = (CollateralAsset)value$; break;
    case 1: generationTime = (java.time.Instant)value$; break;
    case 2: mainDebtor = (MainDebtor)value$; break;
    case 3: mainLoanProduct = (MainLoanProduct)value$; break;
    case 4: reqDescription = (java.lang.CharSequence)value$; break;
    case 5: reqType = (java.lang.CharSequence)value$; break;
    case 6: sourceSystem = (java.lang.CharSequence)value$; break;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  /**
   * Gets the value of the 'collateralAsset' field.
   * @return The value of the 'collateralAsset' field.
   */
  public CollateralAsset getCollateralAsset() {
    return collateralAsset;
  }

  /**
   * Sets the value of the 'collateralAsset' field.
   * @param value the value to set.
   */
  public void setCollateralAsset(CollateralAsset value) {
    this.collateralAsset = value;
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
        // Same millisecond truncation as the all-args constructor, so a later equals against a
        // decoded copy does not fail on sub-millisecond digits. Unlike the builder, there is no
        // validate call, and a null argument throws NullPointerException from truncatedTo.
        this.generationTime = value.truncatedTo(java.time.temporal.ChronoUnit.MILLIS);
  }

  /**
   * Gets the value of the 'mainDebtor' field.
   * @return The value of the 'mainDebtor' field.
   */
  public MainDebtor getMainDebtor() {
    return mainDebtor;
  }

  /**
   * Sets the value of the 'mainDebtor' field.
   * @param value the value to set.
   */
  public void setMainDebtor(MainDebtor value) {
    this.mainDebtor = value;
  }

  /**
   * Gets the value of the 'mainLoanProduct' field.
   * @return The value of the 'mainLoanProduct' field.
   */
  public MainLoanProduct getMainLoanProduct() {
    return mainLoanProduct;
  }

  /**
   * Sets the value of the 'mainLoanProduct' field.
   * @param value the value to set.
   */
  public void setMainLoanProduct(MainLoanProduct value) {
    this.mainLoanProduct = value;
  }

  /**
   * Gets the value of the 'reqDescription' field.
   * @return The value of the 'reqDescription' field.
   */
  public java.lang.CharSequence getReqDescription() {
    return reqDescription;
  }

  /**
   * Sets the value of the 'reqDescription' field.
   * @param value the value to set.
   */
  public void setReqDescription(java.lang.CharSequence value) {
    this.reqDescription = value;
  }

  /**
   * Gets the value of the 'reqType' field.
   * @return The value of the 'reqType' field.
   */
  public java.lang.CharSequence getReqType() {
    return reqType;
  }

  /**
   * Sets the value of the 'reqType' field.
   * @param value the value to set.
   */
  public void setReqType(java.lang.CharSequence value) {
    this.reqType = value;
  }

  /**
   * Gets the value of the 'sourceSystem' field.
   * @return The value of the 'sourceSystem' field.
   */
  public java.lang.CharSequence getSourceSystem() {
    return sourceSystem;
  }

  /**
   * Sets the value of the 'sourceSystem' field.
   * @param value the value to set.
   */
  public void setSourceSystem(java.lang.CharSequence value) {
    this.sourceSystem = value;
  }

  /**
   * Creates a new Quittance_Offer RecordBuilder.
   * @return A new Quittance_Offer RecordBuilder
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Creates a new Quittance_Offer RecordBuilder by copying an existing Builder.
   * @param other The existing builder to copy.
   * @return A new Quittance_Offer RecordBuilder
   */
  public static Builder newBuilder(Builder other) {
    // A null builder yields an empty builder rather than an exception.
    if (other == null) {
      return new Builder();
    } else {
      return new Builder(other);
    }
  }

  /**
   * Creates a new Quittance_Offer RecordBuilder by copying an existing Quittance_Offer instance.
   * @param other The existing instance to copy.
   * @return A new Quittance_Offer RecordBuilder
   */
  public static Builder newBuilder(Quittance_Offer other) {
    // A null record yields an empty builder rather than an exception.
    if (other == null) {
      return new Builder();
    } else {
      return new Builder(other);
    }
  }

  /**
   * RecordBuilder for Quittance_Offer instances.
   */
  @org.apache.avro.specific.AvroGenerated
  public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<Quittance_Offer>
    implements org.apache.avro.data.RecordBuilder<Quittance_Offer> {

    private CollateralAsset collateralAsset;
    private CollateralAsset.Builder collateralAssetBuilder;
    private java.time.Instant generationTime;
    private MainDebtor mainDebtor;
    private MainDebtor.Builder mainDebtorBuilder;
    private MainLoanProduct mainLoanProduct;
    private MainLoanProduct.Builder mainLoanProductBuilder;
    private java.lang.CharSequence reqDescription;
    private java.lang.CharSequence reqType;
    private java.lang.CharSequence sourceSystem;

    /** Creates a new Builder */
    private Builder() {
      super(SCHEMA$);
    }

    /**
     * Creates a Builder by copying an existing Builder.
     * @param other The existing Builder to copy.
     */
    private Builder(Builder other) {
      // Values are deep-copied so the new builder shares no mutable nested records with other. Set
      // flags are taken from other, so a field other never set stays unset here too.
      super(other);
      if (isValidValue(fields()[0], other.collateralAsset)) {
        this.collateralAsset = data().deepCopy(fields()[0].schema(), other.collateralAsset);
        fieldSetFlags()[0] = other.fieldSetFlags()[0];
      }
      if (other.hasCollateralAssetBuilder()) {
        // The nested builder is copied as well, so edits through either builder do not reach the
        // other.
        this.collateralAssetBuilder = CollateralAsset.newBuilder(other.getCollateralAssetBuilder());
      }
      if (isValidValue(fields()[1], other.generationTime)) {
        this.generationTime = data().deepCopy(fields()[1].schema(), other.generationTime);
        fieldSetFlags()[1] = other.fieldSetFlags()[1];
      }
      if (isValidValue(fields()[2], other.mainDebtor)) {
        this.mainDebtor = data().deepCopy(fields()[2].schema(), other.mainDebtor);
        fieldSetFlags()[2] = other.fieldSetFlags()[2];
      }
      if (other.hasMainDebtorBuilder()) {
        this.mainDebtorBuilder = MainDebtor.newBuilder(other.getMainDebtorBuilder());
      }
      if (isValidValue(fields()[3], other.mainLoanProduct)) {
        this.mainLoanProduct = data().deepCopy(fields()[3].schema(), other.mainLoanProduct);
        fieldSetFlags()[3] = other.fieldSetFlags()[3];
      }
      if (other.hasMainLoanProductBuilder()) {
        this.mainLoanProductBuilder = MainLoanProduct.newBuilder(other.getMainLoanProductBuilder());
      }
      if (isValidValue(fields()[4], other.reqDescription)) {
        this.reqDescription = data().deepCopy(fields()[4].schema(), other.reqDescription);
        fieldSetFlags()[4] = other.fieldSetFlags()[4];
      }
      if (isValidValue(fields()[5], other.reqType)) {
        this.reqType = data().deepCopy(fields()[5].schema(), other.reqType);
        fieldSetFlags()[5] = other.fieldSetFlags()[5];
      }
      if (isValidValue(fields()[6], other.sourceSystem)) {
        this.sourceSystem = data().deepCopy(fields()[6].schema(), other.sourceSystem);
        fieldSetFlags()[6] = other.fieldSetFlags()[6];
      }
    }

    /**
     * Creates a Builder by copying an existing Quittance_Offer instance
     * @param other The existing instance to copy.
     */
    private Builder(Quittance_Offer other) {
      // Every valid field of the record counts as set. isValidValue skips a null held in a
      // non-null field, so that field is left unset and build() then reports it missing.
      super(SCHEMA$);
      if (isValidValue(fields()[0], other.collateralAsset)) {
        this.collateralAsset = data().deepCopy(fields()[0].schema(), other.collateralAsset);
        fieldSetFlags()[0] = true;
      }
      // Nested builders start empty; they are created lazily by the get...Builder methods from the
      // copied value.
      this.collateralAssetBuilder = null;
      if (isValidValue(fields()[1], other.generationTime)) {
        this.generationTime = data().deepCopy(fields()[1].schema(), other.generationTime);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.mainDebtor)) {
        this.mainDebtor = data().deepCopy(fields()[2].schema(), other.mainDebtor);
        fieldSetFlags()[2] = true;
      }
      this.mainDebtorBuilder = null;
      if (isValidValue(fields()[3], other.mainLoanProduct)) {
        this.mainLoanProduct = data().deepCopy(fields()[3].schema(), other.mainLoanProduct);
        fieldSetFlags()[3] = true;
      }
      this.mainLoanProductBuilder = null;
      if (isValidValue(fields()[4], other.reqDescription)) {
        this.reqDescription = data().deepCopy(fields()[4].schema(), other.reqDescription);
        fieldSetFlags()[4] = true;
      }
      if (isValidValue(fields()[5], other.reqType)) {
        this.reqType = data().deepCopy(fields()[5].schema(), other.reqType);
        fieldSetFlags()[5] = true;
      }
      if (isValidValue(fields()[6], other.sourceSystem)) {
        this.sourceSystem = data().deepCopy(fields()[6].schema(), other.sourceSystem);
        fieldSetFlags()[6] = true;
      }
    }

    /**
      * Gets the value of the 'collateralAsset' field.
      * @return The value.
      */
    public CollateralAsset getCollateralAsset() {
      return collateralAsset;
    }

    /**
      * Sets the value of the 'collateralAsset' field.
      * @param value The value of 'collateralAsset'.
      * @return This builder.
      */
    public Builder setCollateralAsset(CollateralAsset value) {
      // validate throws for a null argument, because the field's schema does not accept null.
      validate(fields()[0], value);
      // Any nested builder is dropped so that build() uses this value instead of an older builder.
      this.collateralAssetBuilder = null;
      this.collateralAsset = value;
      fieldSetFlags()[0] = true;
      return this;
    }

    /**
      * Checks whether the 'collateralAsset' field has been set.
      * @return True if the 'collateralAsset' field has been set, false otherwise.
      */
    public boolean hasCollateralAsset() {
      return fieldSetFlags()[0];
    }

    /**
     * Gets the Builder instance for the 'collateralAsset' field and creates one if it doesn't exist yet.
     * @return This builder.
     */
    public CollateralAsset.Builder getCollateralAssetBuilder() {
      // The builder is created on first use. If a value is already set, the builder is seeded from
      // that value. After this call, build() reads the field only from the builder.
      if (collateralAssetBuilder == null) {
        if (hasCollateralAsset()) {
          setCollateralAssetBuilder(CollateralAsset.newBuilder(collateralAsset));
        } else {
          setCollateralAssetBuilder(CollateralAsset.newBuilder());
        }
      }
      return collateralAssetBuilder;
    }

    /**
     * Sets the Builder instance for the 'collateralAsset' field
     * @param value The builder instance that must be set.
     * @return This builder.
     */
    public Builder setCollateralAssetBuilder(CollateralAsset.Builder value) {
      // Clearing first drops the plain value and its set flag, so the builder becomes the only
      // source for this field.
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
    public Builder clearCollateralAsset() {
      // Removes both the value and the nested builder. With neither present, build() fails for
      // this non-null field.
      collateralAsset = null;
      collateralAssetBuilder = null;
      fieldSetFlags()[0] = false;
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
    public Builder setGenerationTime(java.time.Instant value) {
      validate(fields()[1], value);
      // validate runs first, so a null is rejected before truncatedTo is reached. The stored value
      // is cut to milliseconds to match the timestamp-millis field, so 12:00:00.999999Z is kept as
      // 12:00:00.999Z.
      this.generationTime = value.truncatedTo(java.time.temporal.ChronoUnit.MILLIS);
      fieldSetFlags()[1] = true;
      return this;
    }

    /**
      * Checks whether the 'generationTime' field has been set.
      * @return True if the 'generationTime' field has been set, false otherwise.
      */
    public boolean hasGenerationTime() {
      return fieldSetFlags()[1];
    }

    /**
      * Clears the value of the 'generationTime' field.
      * @return This builder.
      */
    public Builder clearGenerationTime() {
      // Only the flag is reset here. With the flag false, build() ignores the stored value and
      // asks for the schema default.
      fieldSetFlags()[1] = false;
      return this;
    }

    /**
      * Gets the value of the 'mainDebtor' field.
      * @return The value.
      */
    public MainDebtor getMainDebtor() {
      return mainDebtor;
    }

    /**
      * Sets the value of the 'mainDebtor' field.
      * @param value The value of 'mainDebtor'.
      * @return This builder.
      */
    public Builder setMainDebtor(MainDebtor value) {
      validate(fields()[2], value);
      this.mainDebtorBuilder = null;
      this.mainDebtor = value;
      fieldSetFlags()[2] = true;
      return this;
    }

    /**
      * Checks whether the 'mainDebtor' field has been set.
      * @return True if the 'mainDebtor' field has been set, false otherwise.
      */
    public boolean hasMainDebtor() {
      return fieldSetFlags()[2];
    }

    /**
     * Gets the Builder instance for the 'mainDebtor' field and creates one if it doesn't exist yet.
     * @return This builder.
     */
    public MainDebtor.Builder getMainDebtorBuilder() {
      // Same lazy creation as getCollateralAssetBuilder; the builder is seeded from mainDebtor
      // when that field is set.
      if (mainDebtorBuilder == null) {
        if (hasMainDebtor()) {
          setMainDebtorBuilder(MainDebtor.newBuilder(mainDebtor));
        } else {
          setMainDebtorBuilder(MainDebtor.newBuilder());
        }
      }
      return mainDebtorBuilder;
    }

    /**
     * Sets the Builder instance for the 'mainDebtor' field
     * @param value The builder instance that must be set.
     * @return This builder.
     */
    public Builder setMainDebtorBuilder(MainDebtor.Builder value) {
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
    public Builder clearMainDebtor() {
      mainDebtor = null;
      mainDebtorBuilder = null;
      fieldSetFlags()[2] = false;
      return this;
    }

    /**
      * Gets the value of the 'mainLoanProduct' field.
      * @return The value.
      */
    public MainLoanProduct getMainLoanProduct() {
      return mainLoanProduct;
    }

    /**
      * Sets the value of the 'mainLoanProduct' field.
      * @param value The value of 'mainLoanProduct'.
      * @return This builder.
      */
    public Builder setMainLoanProduct(MainLoanProduct value) {
      validate(fields()[3], value);
      this.mainLoanProductBuilder = null;
      this.mainLoanProduct = value;
      fieldSetFlags()[3] = true;
      return this;
    }

    /**
      * Checks whether the 'mainLoanProduct' field has been set.
      * @return True if the 'mainLoanProduct' field has been set, false otherwise.
      */
    public boolean hasMainLoanProduct() {
      return fieldSetFlags()[3];
    }

    /**
     * Gets the Builder instance for the 'mainLoanProduct' field and creates one if it doesn't exist yet.
     * @return This builder.
     */
    public MainLoanProduct.Builder getMainLoanProductBuilder() {
      // Same lazy creation as getCollateralAssetBuilder; the builder is seeded from
      // mainLoanProduct when that field is set.
      if (mainLoanProductBuilder == null) {
        if (hasMainLoanProduct()) {
          setMainLoanProductBuilder(MainLoanProduct.newBuilder(mainLoanProduct));
        } else {
          setMainLoanProductBuilder(MainLoanProduct.newBuilder());
        }
      }
      return mainLoanProductBuilder;
    }

    /**
     * Sets the Builder instance for the 'mainLoanProduct' field
     * @param value The builder instance that must be set.
     * @return This builder.
     */
    public Builder setMainLoanProductBuilder(MainLoanProduct.Builder value) {
      clearMainLoanProduct();
      mainLoanProductBuilder = value;
      return this;
    }

    /**
     * Checks whether the 'mainLoanProduct' field has an active Builder instance
     * @return True if the 'mainLoanProduct' field has an active Builder instance
     */
    public boolean hasMainLoanProductBuilder() {
      return mainLoanProductBuilder != null;
    }

    /**
      * Clears the value of the 'mainLoanProduct' field.
      * @return This builder.
      */
    public Builder clearMainLoanProduct() {
      mainLoanProduct = null;
      mainLoanProductBuilder = null;
      fieldSetFlags()[3] = false;
      return this;
    }

    /**
      * Gets the value of the 'reqDescription' field.
      * @return The value.
      */
    public java.lang.CharSequence getReqDescription() {
      return reqDescription;
    }

    /**
      * Sets the value of the 'reqDescription' field.
      * @param value The value of 'reqDescription'.
      * @return This builder.
      */
    public Builder setReqDescription(java.lang.CharSequence value) {
      // validate throws for a null argument; the string fields in this schema do not accept null.
      validate(fields()[4], value);
      this.reqDescription = value;
      fieldSetFlags()[4] = true;
      return this;
    }

    /**
      * Checks whether the 'reqDescription' field has been set.
      * @return True if the 'reqDescription' field has been set, false otherwise.
      */
    public boolean hasReqDescription() {
      return fieldSetFlags()[4];
    }

    /**
      * Clears the value of the 'reqDescription' field.
      * @return This builder.
      */
    public Builder clearReqDescription() {
      reqDescription = null;
      fieldSetFlags()[4] = false;
      return this;
    }

    /**
      * Gets the value of the 'reqType' field.
      * @return The value.
      */
    public java.lang.CharSequence getReqType() {
      return reqType;
    }

    /**
      * Sets the value of the 'reqType' field.
      * @param value The value of 'reqType'.
      * @return This builder.
      */
    public Builder setReqType(java.lang.CharSequence value) {
      validate(fields()[5], value);
      this.reqType = value;
      fieldSetFlags()[5] = true;
      return this;
    }

    /**
      * Checks whether the 'reqType' field has been set.
      * @return True if the 'reqType' field has been set, false otherwise.
      */
    public boolean hasReqType() {
      return fieldSetFlags()[5];
    }

    /**
      * Clears the value of the 'reqType' field.
      * @return This builder.
      */
    public Builder clearReqType() {
      reqType = null;
      fieldSetFlags()[5] = false;
      return this;
    }

    /**
      * Gets the value of the 'sourceSystem' field.
      * @return The value.
      */
    public java.lang.CharSequence getSourceSystem() {
      return sourceSystem;
    }

    /**
      * Sets the value of the 'sourceSystem' field.
      * @param value The value of 'sourceSystem'.
      * @return This builder.
      */
    public Builder setSourceSystem(java.lang.CharSequence value) {
      validate(fields()[6], value);
      this.sourceSystem = value;
      fieldSetFlags()[6] = true;
      return this;
    }

    /**
      * Checks whether the 'sourceSystem' field has been set.
      * @return True if the 'sourceSystem' field has been set, false otherwise.
      */
    public boolean hasSourceSystem() {
      return fieldSetFlags()[6];
    }

    /**
      * Clears the value of the 'sourceSystem' field.
      * @return This builder.
      */
    public Builder clearSourceSystem() {
      sourceSystem = null;
      fieldSetFlags()[6] = false;
      return this;
    }

    /**
     * A nested builder, when present, wins over a plain value for its field. Every top-level field
     * in SCHEMA$ is non-null and has no default, so a field that was neither set nor given a
     * builder makes defaultValue throw AvroMissingFieldException. That exception passes through
     * unchanged, and any other failure is wrapped in AvroRuntimeException.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Quittance_Offer build() {
      try {
        Quittance_Offer record = new Quittance_Offer();
        if (collateralAssetBuilder != null) {
          try {
            record.collateralAsset = this.collateralAssetBuilder.build();
          } catch (org.apache.avro.AvroMissingFieldException e) {
            // Adds the parent field to the exception's path, so a missing nested value is reported
            // under collateralAsset rather than only by its inner field name.
            e.addParentField(record.getSchema().getField("collateralAsset"));
            throw e;
          }
        } else {
          record.collateralAsset = fieldSetFlags()[0] ? this.collateralAsset : (CollateralAsset) defaultValue(fields()[0]);
        }
        record.generationTime = fieldSetFlags()[1] ? this.generationTime : (java.time.Instant) defaultValue(fields()[1]);
        if (mainDebtorBuilder != null) {
          try {
            record.mainDebtor = this.mainDebtorBuilder.build();
          } catch (org.apache.avro.AvroMissingFieldException e) {
            e.addParentField(record.getSchema().getField("mainDebtor"));
            throw e;
          }
        } else {
          record.mainDebtor = fieldSetFlags()[2] ? this.mainDebtor : (MainDebtor) defaultValue(fields()[2]);
        }
        if (mainLoanProductBuilder != null) {
          try {
            record.mainLoanProduct = this.mainLoanProductBuilder.build();
          } catch (org.apache.avro.AvroMissingFieldException e) {
            e.addParentField(record.getSchema().getField("mainLoanProduct"));
            throw e;
          }
        } else {
          record.mainLoanProduct = fieldSetFlags()[3] ? this.mainLoanProduct : (MainLoanProduct) defaultValue(fields()[3]);
        }
        record.reqDescription = fieldSetFlags()[4] ? this.reqDescription : (java.lang.CharSequence) defaultValue(fields()[4]);
        record.reqType = fieldSetFlags()[5] ? this.reqType : (java.lang.CharSequence) defaultValue(fields()[5]);
        record.sourceSystem = fieldSetFlags()[6] ? this.sourceSystem : (java.lang.CharSequence) defaultValue(fields()[6]);
        return record;
      } catch (org.apache.avro.AvroMissingFieldException e) {
        throw e;
      } catch (java.lang.Exception e) {
        throw new org.apache.avro.AvroRuntimeException(e);
      }
    }
  }

  @SuppressWarnings("unchecked")
  private static final org.apache.avro.io.DatumWriter<Quittance_Offer>
    WRITER$ = (org.apache.avro.io.DatumWriter<Quittance_Offer>)MODEL$.createDatumWriter(SCHEMA$);

  /**
   * Writes only the raw binary body, with no fingerprint header. readExternal therefore assumes
   * the stream was written with this same SCHEMA$.
   */
  @Override public void writeExternal(java.io.ObjectOutput out)
    throws java.io.IOException {
    WRITER$.write(this, SpecificData.getEncoder(out));
  }

  @SuppressWarnings("unchecked")
  private static final org.apache.avro.io.DatumReader<Quittance_Offer>
    READER$ = (org.apache.avro.io.DatumReader<Quittance_Offer>)MODEL$.createDatumReader(SCHEMA$);

  @Override public void readExternal(java.io.ObjectInput in)
    throws java.io.IOException {
    // Fills this instance in place from the stream, using the shared READER$.
    READER$.read(this, SpecificData.getDecoder(in));
  }

}

package cz.talberia.avroschemas.creditapplication_changed.v03_01;

import org.apache.avro.message.BinaryMessageDecoder;
import org.apache.avro.message.BinaryMessageEncoder;
import org.apache.avro.message.SchemaStore;
import org.apache.avro.specific.SpecificData;

@org.apache.avro.specific.AvroGenerated
public class SMEProduct extends org.apache.avro.specific.SpecificRecordBase implements org.apache.avro.specific.SpecificRecord {
  /**
   * Only Java serialization checks this. The body of writeExternal does not depend on it.
   */
  private static final long serialVersionUID = -6621829226315529019L;
  /**
   * The field order in this schema fixes the positions used by get, put, fieldSetFlags and
   * fields(); reordering, inserting or removing a field changes every index below and the binary
   * layout, so old bytes no longer decode. The two decimal fields are Avro bytes holding the
   * unscaled value as a big-endian two's-complement integer with scale 4; for example 12.5 is
   * stored as the unscaled integer 125000. Precision 18 allows at most 18 digits, 4 of them after
   * the point. productNumber and type are the only fields without a union with null and without a
   * default, so a record must always carry them.
   */
  public static final org.apache.avro.Schema SCHEMA$ = new org.apache.avro.Schema.Parser().parse("{\"type\":\"record\",\"name\":\"SMEProduct\",\"namespace\":\"cz.talberia.avroschemas.creditapplication_changed.v03_01\",\"fields\":[{\"name\":\"approvalScope\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"guaranteedLimitCurrentConditions\",\"type\":[\"null\",{\"type\":\"bytes\",\"logicalType\":\"decimal\",\"precision\":18,\"scale\":4}],\"default\":null},{\"name\":\"limit\",\"type\":[\"null\",{\"type\":\"bytes\",\"logicalType\":\"decimal\",\"precision\":18,\"scale\":4}],\"default\":null},{\"name\":\"limitCurrency\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"maturityDate\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"maturityType\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"productNumber\",\"type\":\"int\"},{\"name\":\"relatedIdentifiers\",\"type\":[\"null\",{\"type\":\"array\",\"items\":{\"type\":\"record\",\"name\":\"RelatedIdentifier\",\"fields\":[{\"name\":\"key\",\"type\":\"string\"},{\"name\":\"value\",\"type\":\"string\"}]}}],\"default\":null},{\"name\":\"requestTypes\",\"type\":[\"null\",{\"type\":\"array\",\"items\":{\"type\":\"record\",\"name\":\"RequestType\",\"fields\":[{\"name\":\"requestType\",\"type\":\"string\"}]}}],\"default\":null},{\"name\":\"type\",\"type\":\"string\"}]}");
  public static org.apache.avro.Schema getClassSchema() { return SCHEMA$; }

  /**
   * No logical-type conversions are registered on this model, so the decimal fields are read and
   * written as raw ByteBuffers, not BigDecimal. Callers must do the scale-4 conversion themselves.
   */
  private static SpecificData MODEL$ = new SpecificData();

  /**
   * This encoder writes Avro single-object encoding: a header carrying the fingerprint of SCHEMA$,
   * followed by the binary body. It is shared and built once per class.
   */
  private static final BinaryMessageEncoder<SMEProduct> ENCODER =
      new BinaryMessageEncoder<SMEProduct>(MODEL$, SCHEMA$);

  /**
   * The decoder only recognises bytes whose header fingerprint matches SCHEMA$. Bytes written with
   * another schema need a decoder from createDecoder.
   */
  private static final BinaryMessageDecoder<SMEProduct> DECODER =
      new BinaryMessageDecoder<SMEProduct>(MODEL$, SCHEMA$);

  /**
   * Return the BinaryMessageEncoder instance used by this class.
   * @return the message encoder used by this class
   */
  public static BinaryMessageEncoder<SMEProduct> getEncoder() {
    return ENCODER;
  }

  /**
   * Return the BinaryMessageDecoder instance used by this class.
   * @return the message decoder used by this class
   */
  public static BinaryMessageDecoder<SMEProduct> getDecoder() {
    return DECODER;
  }

  /**
   * Create a new BinaryMessageDecoder instance for this class that uses the specified {@link SchemaStore}.
   * @param resolver a {@link SchemaStore} used to find schemas by fingerprint
   * @return a BinaryMessageDecoder instance for this class backed by the given SchemaStore
   */
  public static BinaryMessageDecoder<SMEProduct> createDecoder(SchemaStore resolver) {
    // The SchemaStore is consulted for writer schemas whose fingerprint is not SCHEMA$'s. Those
    // are then resolved against SCHEMA$ as the reader schema. Each call builds a new decoder.
    return new BinaryMessageDecoder<SMEProduct>(MODEL$, SCHEMA$, resolver);
  }

  /**
   * Serializes this SMEProduct to a ByteBuffer.
   * @return a buffer holding the serialized data for this instance
   * @throws java.io.IOException if this instance could not be serialized
   */
  public java.nio.ByteBuffer toByteBuffer() throws java.io.IOException {
    // The output includes the single-object header, so it can only be read by a
    // BinaryMessageDecoder and not by a plain binary DatumReader.
    return ENCODER.encode(this);
  }

  /**
   * Deserializes a SMEProduct from a ByteBuffer.
   * @param b a byte buffer holding serialized data for an instance of this class
   * @return a SMEProduct instance decoded from the given buffer
   * @throws java.io.IOException if the given bytes could not be deserialized into an instance of this class
   */
  public static SMEProduct fromByteBuffer(
      java.nio.ByteBuffer b) throws java.io.IOException {
    // Fails when the header is not a single-object header or the fingerprint is unknown to
    // DECODER.
    return DECODER.decode(b);
  }

  /**
   * Decoded string fields are Avro CharSequences, not necessarily java.lang.String, so comparing
   * them with String.equals can fail. Use toString() first.
   */
  private java.lang.CharSequence approvalScope;
  /**
   * Holds the unscaled decimal bytes described above. The getter returns the same buffer, so
   * reading from it moves its position for every holder.
   */
  private java.nio.ByteBuffer guaranteedLimitCurrentConditions;
  private java.nio.ByteBuffer limit;
  private java.lang.CharSequence limitCurrency;
  private java.lang.CharSequence maturityDate;
  private java.lang.CharSequence maturityType;
  private int productNumber;
  /**
   * null and an empty list are distinct values and encode differently.
   */
  private java.util.List<RelatedIdentifier> relatedIdentifiers;
  private java.util.List<RequestType> requestTypes;
  private java.lang.CharSequence type;

  /**
   * Default constructor.  Note that this does not initialize fields
   * to their default values from the schema.  If that is desired then
   * one should use <code>newBuilder()</code>.
   */
  public SMEProduct() {}

  /**
   * All-args constructor.
   * @param approvalScope The new value for approvalScope
   * @param guaranteedLimitCurrentConditions The new value for guaranteedLimitCurrentConditions
   * @param limit The new value for limit
   * @param limitCurrency The new value for limitCurrency
   * @param maturityDate The new value for maturityDate
   * @param maturityType The new value for maturityType
   * @param productNumber The new value for productNumber
   * @param relatedIdentifiers The new value for relatedIdentifiers
   * @param requestTypes The new value for requestTypes
   * @param type The new value for type
   */
  public SMEProduct(java.lang.CharSequence approvalScope, java.nio.ByteBuffer guaranteedLimitCurrentConditions, java.nio.ByteBuffer limit, java.lang.CharSequence limitCurrency, java.lang.CharSequence maturityDate, java.lang.CharSequence maturityType, java.lang.Integer productNumber, java.util.List<RelatedIdentifier> relatedIdentifiers, java.util.List<RequestType> requestTypes, java.lang.CharSequence type) {
    this.approvalScope = approvalScope;
    this.guaranteedLimitCurrentConditions = guaranteedLimitCurrentConditions;
    this.limit = limit;
    this.limitCurrency = limitCurrency;
    this.maturityDate = maturityDate;
    this.maturityType = maturityType;
    this.productNumber = productNumber;
    this.relatedIdentifiers = relatedIdentifiers;
    this.requestTypes = requestTypes;
    this.type = type;
  }

  /**
   * Returns the shared model that carries no decimal conversions, so generic tools see the decimal
   * fields as bytes.
   */
  public org.apache.avro.specific.SpecificData getSpecificData() { return MODEL$; }
  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  // Used by DatumWriter.  Applications should not call.
  public java.lang.Object get(int field$) {
    // The index is the schema field position, 0 to 9. Any other value throws AvroRuntimeException.
    switch (field$) {
    case 0: return approvalScope;
    case 1: return guaranteedLimitCurrentConditions;
    case 2: return limit;
    case 3: return limitCurrency;
    case 4: return maturityDate;
    case 5: return maturityType;
    case 6: return productNumber;
    case 7: return relatedIdentifiers;
    case 8: return requestTypes;
    case 9: return type;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }
  // Used by DatumReader.  Applications should not call.
  @SuppressWarnings(value="unchecked")
  public void put(int field$, java.lang.Object value$) {
    // Indexes must match the schema field order, the same mapping as get(). Values are stored
    // without validation or copying.
    switch (field$) {
    case 0: approvalScope = (java.lang.CharSequence)value$; break;
    case 1: guaranteedLimitCurrentConditions = (java.nio.ByteBuffer)value$; break;
    case 2: limit = (java.nio.ByteBuffer)value$; break;
    case 3: limitCurrency = (java.lang.CharSequence)value$; break;
    case 4: maturityDate = (java.lang.CharSequence)value$; break;
    case 5: maturityType = (java.lang.CharSequence)value$; break;
    // A null value fails on unboxing into the int field. The other casts accept null.
    case 6: productNumber = (java.lang.Integer)value$; break;
    case 7: relatedIdentifiers = (java.util.List<RelatedIdentifier>)value$; break;
    case 8: requestTypes = (java.util.List<RequestType>)value$; break;
    case 9: type = (java.lang.CharSequence)value$; break;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  /**
   * Gets the value of the 'approvalScope' field.
   * @return The value of the 'approvalScope' field.
   */
  public java.lang.CharSequence getApprovalScope() {
    return approvalScope;
  }

  /**
   * Sets the value of the 'approvalScope' field.
   * @param value the value to set.
   */
  public void setApprovalScope(java.lang.CharSequence value) {
    // Record setters skip validation, so a value that breaks the schema only fails when the record
    // is encoded.
    this.approvalScope = value;
  }

  /**
   * Gets the value of the 'guaranteedLimitCurrentConditions' field.
   * @return The value of the 'guaranteedLimitCurrentConditions' field.
   */
  public java.nio.ByteBuffer getGuaranteedLimitCurrentConditions() {
    return guaranteedLimitCurrentConditions;
  }

  /**
   * Sets the value of the 'guaranteedLimitCurrentConditions' field.
   * @param value the value to set.
   */
  public void setGuaranteedLimitCurrentConditions(java.nio.ByteBuffer value) {
    this.guaranteedLimitCurrentConditions = value;
  }

  /**
   * Gets the value of the 'limit' field.
   * @return The value of the 'limit' field.
   */
  public java.nio.ByteBuffer getLimit() {
    return limit;
  }

  /**
   * Sets the value of the 'limit' field.
   * @param value the value to set.
   */
  public void setLimit(java.nio.ByteBuffer value) {
    this.limit = value;
  }

  /**
   * Gets the value of the 'limitCurrency' field.
   * @return The value of the 'limitCurrency' field.
   */
  public java.lang.CharSequence getLimitCurrency() {
    return limitCurrency;
  }

  /**
   * Sets the value of the 'limitCurrency' field.
   * @param value the value to set.
   */
  public void setLimitCurrency(java.lang.CharSequence value) {
    this.limitCurrency = value;
  }

  /**
   * Gets the value of the 'maturityDate' field.
   * @return The value of the 'maturityDate' field.
   */
  public java.lang.CharSequence getMaturityDate() {
    // The schema types this as a free string, not a date logical type, so no format is checked on
    // set or decode.
    return maturityDate;
  }

  /**
   * Sets the value of the 'maturityDate' field.
   * @param value the value to set.
   */
  public void setMaturityDate(java.lang.CharSequence value) {
    this.maturityDate = value;
  }

  /**
   * Gets the value of the 'maturityType' field.
   * @return The value of the 'maturityType' field.
   */
  public java.lang.CharSequence getMaturityType() {
    return maturityType;
  }

  /**
   * Sets the value of the 'maturityType' field.
   * @param value the value to set.
   */
  public void setMaturityType(java.lang.CharSequence value) {
    this.maturityType = value;
  }

  /**
   * Gets the value of the 'productNumber' field.
   * @return The value of the 'productNumber' field.
   */
  public int getProductNumber() {
    return productNumber;
  }

  /**
   * Sets the value of the 'productNumber' field.
   * @param value the value to set.
   */
  public void setProductNumber(int value) {
    this.productNumber = value;
  }

  /**
   * Gets the value of the 'relatedIdentifiers' field.
   * @return The value of the 'relatedIdentifiers' field.
   */
  public java.util.List<RelatedIdentifier> getRelatedIdentifiers() {
    return relatedIdentifiers;
  }

  /**
   * Sets the value of the 'relatedIdentifiers' field.
   * @param value the value to set.
   */
  public void setRelatedIdentifiers(java.util.List<RelatedIdentifier> value) {
    this.relatedIdentifiers = value;
  }

  /**
   * Gets the value of the 'requestTypes' field.
   * @return The value of the 'requestTypes' field.
   */
  public java.util.List<RequestType> getRequestTypes() {
    return requestTypes;
  }

  /**
   * Sets the value of the 'requestTypes' field.
   * @param value the value to set.
   */
  public void setRequestTypes(java.util.List<RequestType> value) {
    this.requestTypes = value;
  }

  /**
   * Gets the value of the 'type' field.
   * @return The value of the 'type' field.
   */
  public java.lang.CharSequence getType() {
    return type;
  }

  /**
   * Sets the value of the 'type' field.
   * @param value the value to set.
   */
  public void setType(java.lang.CharSequence value) {
    // Setting null here is accepted, but encoding then fails because type has no null branch.
    this.type = value;
  }

  /**
   * Creates a new SMEProduct RecordBuilder.
   * @return A new SMEProduct RecordBuilder
   */
  public static SMEProduct.Builder newBuilder() {
    return new SMEProduct.Builder();
  }

  /**
   * Creates a new SMEProduct RecordBuilder by copying an existing Builder.
   * @param other The existing builder to copy.
   * @return A new SMEProduct RecordBuilder
   */
  public static SMEProduct.Builder newBuilder(SMEProduct.Builder other) {
    // A null source yields an empty builder instead of throwing.
    if (other == null) {
      return new SMEProduct.Builder();
    } else {
      return new SMEProduct.Builder(other);
    }
  }

  /**
   * Creates a new SMEProduct RecordBuilder by copying an existing SMEProduct instance.
   * @param other The existing instance to copy.
   * @return A new SMEProduct RecordBuilder
   */
  public static SMEProduct.Builder newBuilder(SMEProduct other) {
    // A null record yields an empty builder instead of throwing.
    if (other == null) {
      return new SMEProduct.Builder();
    } else {
      return new SMEProduct.Builder(other);
    }
  }

  /**
   * RecordBuilder for SMEProduct instances.
   */
  @org.apache.avro.specific.AvroGenerated
  public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<SMEProduct>
    implements org.apache.avro.data.RecordBuilder<SMEProduct> {

    private java.lang.CharSequence approvalScope;
    private java.nio.ByteBuffer guaranteedLimitCurrentConditions;
    private java.nio.ByteBuffer limit;
    private java.lang.CharSequence limitCurrency;
    private java.lang.CharSequence maturityDate;
    private java.lang.CharSequence maturityType;
    private int productNumber;
    private java.util.List<RelatedIdentifier> relatedIdentifiers;
    private java.util.List<RequestType> requestTypes;
    private java.lang.CharSequence type;

    /** Creates a new Builder */
    private Builder() {
      super(SCHEMA$);
    }

    /**
     * Creates a Builder by copying an existing Builder.
     * @param other The existing Builder to copy.
     */
    private Builder(SMEProduct.Builder other) {
      super(other);
      // Values are deep-copied so this builder shares no strings, buffers or lists with the source
      // builder. Each set-flag is taken from the source, so fields left unset there stay unset
      // here and still get defaults at build time.
      if (isValidValue(fields()[0], other.approvalScope)) {
        this.approvalScope = data().deepCopy(fields()[0].schema(), other.approvalScope);
        fieldSetFlags()[0] = other.fieldSetFlags()[0];
      }
      if (isValidValue(fields()[1], other.guaranteedLimitCurrentConditions)) {
        this.guaranteedLimitCurrentConditions = data().deepCopy(fields()[1].schema(), other.guaranteedLimitCurrentConditions);
        fieldSetFlags()[1] = other.fieldSetFlags()[1];
      }
      if (isValidValue(fields()[2], other.limit)) {
        this.limit = data().deepCopy(fields()[2].schema(), other.limit);
        fieldSetFlags()[2] = other.fieldSetFlags()[2];
      }
      if (isValidValue(fields()[3], other.limitCurrency)) {
        this.limitCurrency = data().deepCopy(fields()[3].schema(), other.limitCurrency);
        fieldSetFlags()[3] = other.fieldSetFlags()[3];
      }
      if (isValidValue(fields()[4], other.maturityDate)) {
        this.maturityDate = data().deepCopy(fields()[4].schema(), other.maturityDate);
        fieldSetFlags()[4] = other.fieldSetFlags()[4];
      }
      if (isValidValue(fields()[5], other.maturityType)) {
        this.maturityType = data().deepCopy(fields()[5].schema(), other.maturityType);
        fieldSetFlags()[5] = other.fieldSetFlags()[5];
      }
      if (isValidValue(fields()[6], other.productNumber)) {
        this.productNumber = data().deepCopy(fields()[6].schema(), other.productNumber);
        fieldSetFlags()[6] = other.fieldSetFlags()[6];
      }
      if (isValidValue(fields()[7], other.relatedIdentifiers)) {
        this.relatedIdentifiers = data().deepCopy(fields()[7].schema(), other.relatedIdentifiers);
        fieldSetFlags()[7] = other.fieldSetFlags()[7];
      }
      if (isValidValue(fields()[8], other.requestTypes)) {
        this.requestTypes = data().deepCopy(fields()[8].schema(), other.requestTypes);
        fieldSetFlags()[8] = other.fieldSetFlags()[8];
      }
      if (isValidValue(fields()[9], other.type)) {
        this.type = data().deepCopy(fields()[9].schema(), other.type);
        fieldSetFlags()[9] = other.fieldSetFlags()[9];
      }
    }

    /**
     * Creates a Builder by copying an existing SMEProduct instance
     * @param other The existing instance to copy.
     */
    private Builder(SMEProduct other) {
      super(SCHEMA$);
      // Copying from a record marks every copied field as set, so build() keeps these values
      // instead of defaults. A null in a field whose schema does not admit null fails
      // isValidValue. That field is left unset, and build() then reports it missing.
      if (isValidValue(fields()[0], other.approvalScope)) {
        this.approvalScope = data().deepCopy(fields()[0].schema(), other.approvalScope);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.guaranteedLimitCurrentConditions)) {
        this.guaranteedLimitCurrentConditions = data().deepCopy(fields()[1].schema(), other.guaranteedLimitCurrentConditions);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.limit)) {
        this.limit = data().deepCopy(fields()[2].schema(), other.limit);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.limitCurrency)) {
        this.limitCurrency = data().deepCopy(fields()[3].schema(), other.limitCurrency);
        fieldSetFlags()[3] = true;
      }
      if (isValidValue(fields()[4], other.maturityDate)) {
        this.maturityDate = data().deepCopy(fields()[4].schema(), other.maturityDate);
        fieldSetFlags()[4] = true;
      }
      if (isValidValue(fields()[5], other.maturityType)) {
        this.maturityType = data().deepCopy(fields()[5].schema(), other.maturityType);
        fieldSetFlags()[5] = true;
      }
      if (isValidValue(fields()[6], other.productNumber)) {
        this.productNumber = data().deepCopy(fields()[6].schema(), other.productNumber);
        fieldSetFlags()[6] = true;
      }
      if (isValidValue(fields()[7], other.relatedIdentifiers)) {
        this.relatedIdentifiers = data().deepCopy(fields()[7].schema(), other.relatedIdentifiers);
        fieldSetFlags()[7] = true;
      }
      if (isValidValue(fields()[8], other.requestTypes)) {
        this.requestTypes = data().deepCopy(fields()[8].schema(), other.requestTypes);
        fieldSetFlags()[8] = true;
      }
      if (isValidValue(fields()[9], other.type)) {
        this.type = data().deepCopy(fields()[9].schema(), other.type);
        fieldSetFlags()[9] = true;
      }
    }

    /**
      * Gets the value of the 'approvalScope' field.
      * @return The value.
      */
    public java.lang.CharSequence getApprovalScope() {
      return approvalScope;
    }

    /**
      * Sets the value of the 'approvalScope' field.
      * @param value The value of 'approvalScope'.
      * @return This builder.
      */
    public SMEProduct.Builder setApprovalScope(java.lang.CharSequence value) {
      // validate rejects null for a field whose schema does not admit null, which here applies to
      // type. The value is stored by reference, so later changes to a passed buffer or list show
      // up in the built record.
      validate(fields()[0], value);
      this.approvalScope = value;
      fieldSetFlags()[0] = true;
      return this;
    }

    /**
      * Checks whether the 'approvalScope' field has been set.
      * @return True if the 'approvalScope' field has been set, false otherwise.
      */
    public boolean hasApprovalScope() {
      // Reports the flag, not whether the value is non-null. A field explicitly set to null still
      // counts as set.
      return fieldSetFlags()[0];
    }


    /**
      * Clears the value of the 'approvalScope' field.
      * @return This builder.
      */
    public SMEProduct.Builder clearApprovalScope() {
      approvalScope = null;
      fieldSetFlags()[0] = false;
      return this;
    }

    /**
      * Gets the value of the 'guaranteedLimitCurrentConditions' field.
      * @return The value.
      */
    public java.nio.ByteBuffer getGuaranteedLimitCurrentConditions() {
      return guaranteedLimitCurrentConditions;
    }

    /**
      * Sets the value of the 'guaranteedLimitCurrentConditions' field.
      * @param value The value of 'guaranteedLimitCurrentConditions'.
      * @return This builder.
      */
    public SMEProduct.Builder setGuaranteedLimitCurrentConditions(java.nio.ByteBuffer value) {
      validate(fields()[1], value);
      this.guaranteedLimitCurrentConditions = value;
      fieldSetFlags()[1] = true;
      return this;
    }

    /**
      * Checks whether the 'guaranteedLimitCurrentConditions' field has been set.
      * @return True if the 'guaranteedLimitCurrentConditions' field has been set, false otherwise.
      */
    public boolean hasGuaranteedLimitCurrentConditions() {
      return fieldSetFlags()[1];
    }


    /**
      * Clears the value of the 'guaranteedLimitCurrentConditions' field.
      * @return This builder.
      */
    public SMEProduct.Builder clearGuaranteedLimitCurrentConditions() {
      guaranteedLimitCurrentConditions = null;
      fieldSetFlags()[1] = false;
      return this;
    }

    /**
      * Gets the value of the 'limit' field.
      * @return The value.
      */
    public java.nio.ByteBuffer getLimit() {
      return limit;
    }

    /**
      * Sets the value of the 'limit' field.
      * @param value The value of 'limit'.
      * @return This builder.
      */
    public SMEProduct.Builder setLimit(java.nio.ByteBuffer value) {
      validate(fields()[2], value);
      this.limit = value;
      fieldSetFlags()[2] = true;
      return this;
    }

    /**
      * Checks whether the 'limit' field has been set.
      * @return True if the 'limit' field has been set, false otherwise.
      */
    public boolean hasLimit() {
      return fieldSetFlags()[2];
    }


    /**
      * Clears the value of the 'limit' field.
      * @return This builder.
      */
    public SMEProduct.Builder clearLimit() {
      limit = null;
      fieldSetFlags()[2] = false;
      return this;
    }

    /**
      * Gets the value of the 'limitCurrency' field.
      * @return The value.
      */
    public java.lang.CharSequence getLimitCurrency() {
      return limitCurrency;
    }

    /**
      * Sets the value of the 'limitCurrency' field.
      * @param value The value of 'limitCurrency'.
      * @return This builder.
      */
    public SMEProduct.Builder setLimitCurrency(java.lang.CharSequence value) {
      validate(fields()[3], value);
      this.limitCurrency = value;
      fieldSetFlags()[3] = true;
      return this;
    }

    /**
      * Checks whether the 'limitCurrency' field has been set.
      * @return True if the 'limitCurrency' field has been set, false otherwise.
      */
    public boolean hasLimitCurrency() {
      return fieldSetFlags()[3];
    }


    /**
      * Clears the value of the 'limitCurrency' field.
      * @return This builder.
      */
    public SMEProduct.Builder clearLimitCurrency() {
      limitCurrency = null;
      fieldSetFlags()[3] = false;
      return this;
    }

    /**
      * Gets the value of the 'maturityDate' field.
      * @return The value.
      */
    public java.lang.CharSequence getMaturityDate() {
      return maturityDate;
    }

    /**
      * Sets the value of the 'maturityDate' field.
      * @param value The value of 'maturityDate'.
      * @return This builder.
      */
    public SMEProduct.Builder setMaturityDate(java.lang.CharSequence value) {
      validate(fields()[4], value);
      this.maturityDate = value;
      fieldSetFlags()[4] = true;
      return this;
    }

    /**
      * Checks whether the 'maturityDate' field has been set.
      * @return True if the 'maturityDate' field has been set, false otherwise.
      */
    public boolean hasMaturityDate() {
      return fieldSetFlags()[4];
    }


    /**
      * Clears the value of the 'maturityDate' field.
      * @return This builder.
      */
    public SMEProduct.Builder clearMaturityDate() {
      maturityDate = null;
      fieldSetFlags()[4] = false;
      return this;
    }

    /**
      * Gets the value of the 'maturityType' field.
      * @return The value.
      */
    public java.lang.CharSequence getMaturityType() {
      return maturityType;
    }

    /**
      * Sets the value of the 'maturityType' field.
      * @param value The value of 'maturityType'.
      * @return This builder.
      */
    public SMEProduct.Builder setMaturityType(java.lang.CharSequence value) {
      validate(fields()[5], value);
      this.maturityType = value;
      fieldSetFlags()[5] = true;
      return this;
    }

    /**
      * Checks whether the 'maturityType' field has been set.
      * @return True if the 'maturityType' field has been set, false otherwise.
      */
    public boolean hasMaturityType() {
      return fieldSetFlags()[5];
    }


    /**
      * Clears the value of the 'maturityType' field.
      * @return This builder.
      */
    public SMEProduct.Builder clearMaturityType() {
      maturityType = null;
      fieldSetFlags()[5] = false;
      return this;
    }

    /**
      * Gets the value of the 'productNumber' field.
      * @return The value.
      */
    public int getProductNumber() {
      return productNumber;
    }

    /**
      * Sets the value of the 'productNumber' field.
      * @param value The value of 'productNumber'.
      * @return This builder.
      */
    public SMEProduct.Builder setProductNumber(int value) {
      validate(fields()[6], value);
      this.productNumber = value;
      fieldSetFlags()[6] = true;
      return this;
    }

    /**
      * Checks whether the 'productNumber' field has been set.
      * @return True if the 'productNumber' field has been set, false otherwise.
      */
    public boolean hasProductNumber() {
      return fieldSetFlags()[6];
    }


    /**
      * Clears the value of the 'productNumber' field.
      * @return This builder.
      */
    public SMEProduct.Builder clearProductNumber() {
      // The int keeps its last value because a primitive cannot be nulled. Only the flag is
      // cleared, so getProductNumber still returns the old number, while build() treats the field
      // as unset and fails for lack of a default.
      fieldSetFlags()[6] = false;
      return this;
    }

    /**
      * Gets the value of the 'relatedIdentifiers' field.
      * @return The value.
      */
    public java.util.List<RelatedIdentifier> getRelatedIdentifiers() {
      return relatedIdentifiers;
    }

    /**
      * Sets the value of the 'relatedIdentifiers' field.
      * @param value The value of 'relatedIdentifiers'.
      * @return This builder.
      */
    public SMEProduct.Builder setRelatedIdentifiers(java.util.List<RelatedIdentifier> value) {
      validate(fields()[7], value);
      this.relatedIdentifiers = value;
      fieldSetFlags()[7] = true;
      return this;
    }

    /**
      * Checks whether the 'relatedIdentifiers' field has been set.
      * @return True if the 'relatedIdentifiers' field has been set, false otherwise.
      */
    public boolean hasRelatedIdentifiers() {
      return fieldSetFlags()[7];
    }


    /**
      * Clears the value of the 'relatedIdentifiers' field.
      * @return This builder.
      */
    public SMEProduct.Builder clearRelatedIdentifiers() {
      relatedIdentifiers = null;
      fieldSetFlags()[7] = false;
      return this;
    }

    /**
      * Gets the value of the 'requestTypes' field.
      * @return The value.
      */
    public java.util.List<RequestType> getRequestTypes() {
      return requestTypes;
    }

    /**
      * Sets the value of the 'requestTypes' field.
      * @param value The value of 'requestTypes'.
      * @return This builder.
      */
    public SMEProduct.Builder setRequestTypes(java.util.List<RequestType> value) {
      validate(fields()[8], value);
      this.requestTypes = value;
      fieldSetFlags()[8] = true;
      return this;
    }

    /**
      * Checks whether the 'requestTypes' field has been set.
      * @return True if the 'requestTypes' field has been set, false otherwise.
      */
    public boolean hasRequestTypes() {
      return fieldSetFlags()[8];
    }


    /**
      * Clears the value of the 'requestTypes' field.
      * @return This builder.
      */
    public SMEProduct.Builder clearRequestTypes() {
      requestTypes = null;
      fieldSetFlags()[8] = false;
      return this;
    }

    /**
      * Gets the value of the 'type' field.
      * @return The value.
      */
    public java.lang.CharSequence getType() {
      return type;
    }

    /**
      * Sets the value of the 'type' field.
      * @param value The value of 'type'.
      * @return This builder.
      */
    public SMEProduct.Builder setType(java.lang.CharSequence value) {
      // type admits no null, so setType(null) throws instead of setting the flag.
      validate(fields()[9], value);
      this.type = value;
      fieldSetFlags()[9] = true;
      return this;
    }

    /**
      * Checks whether the 'type' field has been set.
      * @return True if the 'type' field has been set, false otherwise.
      */
    public boolean hasType() {
      return fieldSetFlags()[9];
    }


    /**
      * Clears the value of the 'type' field.
      * @return This builder.
      */
    public SMEProduct.Builder clearType() {
      type = null;
      fieldSetFlags()[9] = false;
      return this;
    }

    /**
     * Each unset field falls back to its schema default. productNumber and type have no default,
     * so building without setting them makes defaultValue fail with AvroMissingFieldException,
     * which is rethrown unchanged. Any other failure is wrapped in AvroRuntimeException. The built
     * record shares the builder's references rather than copying them.
     */
    @Override
    @SuppressWarnings("unchecked")
    public SMEProduct build() {
      try {
        SMEProduct record = new SMEProduct();
        record.approvalScope = fieldSetFlags()[0] ? this.approvalScope : (java.lang.CharSequence) defaultValue(fields()[0]);
        record.guaranteedLimitCurrentConditions = fieldSetFlags()[1] ? this.guaranteedLimitCurrentConditions : (java.nio.ByteBuffer) defaultValue(fields()[1]);
        record.limit = fieldSetFlags()[2] ? this.limit : (java.nio.ByteBuffer) defaultValue(fields()[2]);
        record.limitCurrency = fieldSetFlags()[3] ? this.limitCurrency : (java.lang.CharSequence) defaultValue(fields()[3]);
        record.maturityDate = fieldSetFlags()[4] ? this.maturityDate : (java.lang.CharSequence) defaultValue(fields()[4]);
        record.maturityType = fieldSetFlags()[5] ? this.maturityType : (java.lang.CharSequence) defaultValue(fields()[5]);
        record.productNumber = fieldSetFlags()[6] ? this.productNumber : (java.lang.Integer) defaultValue(fields()[6]);
        record.relatedIdentifiers = fieldSetFlags()[7] ? this.relatedIdentifiers : (java.util.List<RelatedIdentifier>) defaultValue(fields()[7]);
        record.requestTypes = fieldSetFlags()[8] ? this.requestTypes : (java.util.List<RequestType>) defaultValue(fields()[8]);
        record.type = fieldSetFlags()[9] ? this.type : (java.lang.CharSequence) defaultValue(fields()[9]);
        return record;
      } catch (org.apache.avro.AvroMissingFieldException e) {
        throw e;
      } catch (java.lang.Exception e) {
        throw new org.apache.avro.AvroRuntimeException(e);
      }
    }
  }

  /**
   * Created once from the shared model, so the decimal fields are written as raw bytes here as
   * well.
   */
  @SuppressWarnings("unchecked")
  private static final org.apache.avro.io.DatumWriter<SMEProduct>
    WRITER$ = (org.apache.avro.io.DatumWriter<SMEProduct>)MODEL$.createDatumWriter(SCHEMA$);

  /**
   * Writes plain Avro binary with no schema or fingerprint, so readExternal must use the identical
   * schema. Any schema change breaks streams externalized earlier.
   */
  @Override public void writeExternal(java.io.ObjectOutput out)
    throws java.io.IOException {
    WRITER$.write(this, SpecificData.getEncoder(out));
  }

  @SuppressWarnings("unchecked")
  private static final org.apache.avro.io.DatumReader<SMEProduct>
    READER$ = (org.apache.avro.io.DatumReader<SMEProduct>)MODEL$.createDatumReader(SCHEMA$);

  /**
   * Reads into this instance using SCHEMA$ as both writer and reader schema, so the bytes must
   * come from writeExternal of the same schema.
   */
  @Override public void readExternal(java.io.ObjectInput in)
    throws java.io.IOException {
    READER$.read(this, SpecificData.getDecoder(in));
  }

}

package cz.talberia.espis.event;

import org.apache.avro.message.BinaryMessageDecoder;
import org.apache.avro.message.BinaryMessageEncoder;
import org.apache.avro.message.SchemaStore;
import org.apache.avro.specific.SpecificData;
import org.apache.avro.util.Utf8;

@org.apache.avro.specific.AvroGenerated
public class Comp extends org.apache.avro.specific.SpecificRecordBase implements org.apache.avro.specific.SpecificRecord {
  /**
   * Java serialization rejects a stream whose serialVersionUID differs from this value.
   */
  private static final long serialVersionUID = -3106620625078386481L;
  /**
   * Field order in this schema fixes every position used below: the get/put indexes, the
   * fieldSetFlags slots, the fields()[n] lookups and the write order in customEncode. ComponentId
   * and Duid are bare strings with no null branch and no default. Every other field is a union
   * with null first and a default of null. The "logicalType" attribute sits on the field, not on
   * the long branch, so the three date fields stay raw Long values and this class applies no date
   * conversion.
   */
  public static final org.apache.avro.Schema SCHEMA$ = new org.apache.avro.Schema.Parser().parse("{\"type\":\"record\",\"name\":\"Comp\",\"namespace\":\"cz.talberia.espis.event\",\"fields\":[{\"name\":\"ComponentId\",\"type\":\"string\"},{\"name\":\"Duid\",\"type\":\"string\"},{\"name\":\"CompCategory\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"SourceSystemId\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"RecordTypeId\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"FileName\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"MimeType\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"TemplateId\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"CsSignDate\",\"type\":[\"null\",\"long\"],\"default\":null,\"logicalType\":\"date\"},{\"name\":\"CsScannerId\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"CsScanDate\",\"type\":[\"null\",\"long\"],\"default\":null,\"logicalType\":\"date\"},{\"name\":\"CsCreationDate\",\"type\":[\"null\",\"long\"],\"default\":null,\"logicalType\":\"date\"},{\"name\":\"IvsToken\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"UserNameId\",\"type\":[\"null\",\"string\"],\"default\":null}]}");
  public static org.apache.avro.Schema getClassSchema() { return SCHEMA$; }
  /**
   * This single model backs the encoder, decoder, datum writer and datum reader declared in this
   * class.
   */
  private static SpecificData MODEL$ = new SpecificData();

  /**
   * This encoder writes Avro single-object encoding, which places a header carrying the schema
   * fingerprint before the binary body.
   */
  private static final BinaryMessageEncoder<Comp> ENCODER =
      new BinaryMessageEncoder<Comp>(MODEL$, SCHEMA$);

  /**
   * The shared decoder knows only SCHEMA$, so it cannot read messages whose fingerprint belongs to
   * another schema. Use createDecoder with a SchemaStore for those.
   */
  private static final BinaryMessageDecoder<Comp> DECODER =
      new BinaryMessageDecoder<Comp>(MODEL$, SCHEMA$);

  /**
   * Return the BinaryMessageEncoder instance used by this class.
   * @return the message encoder used by this class
   */
  public static BinaryMessageEncoder<Comp> getEncoder() {
    return ENCODER;
  }

  /**
   * Return the BinaryMessageDecoder instance used by this class.
   * @return the message decoder used by this class
   */
  public static BinaryMessageDecoder<Comp> getDecoder() {
    return DECODER;
  }

  /**
   * Create a new BinaryMessageDecoder instance for this class that uses the specified {@link SchemaStore}.
   * @param resolver a {@link SchemaStore} used to find schemas by fingerprint
   * @return a BinaryMessageDecoder instance for this class backed by the given SchemaStore
   */
  public static BinaryMessageDecoder<Comp> createDecoder(SchemaStore resolver) {
    // The resolver is consulted for fingerprints other than that of SCHEMA$, and the data found is
    // resolved into this class's schema.
    return new BinaryMessageDecoder<Comp>(MODEL$, SCHEMA$, resolver);
  }

  /**
   * Serializes this Comp to a ByteBuffer.
   * @return a buffer holding the serialized data for this instance
   * @throws java.io.IOException if this instance could not be serialized
   */
  public java.nio.ByteBuffer toByteBuffer() throws java.io.IOException {
    // The output carries the single-object header, so it is readable by fromByteBuffer or by any
    // message decoder that knows this schema.
    return ENCODER.encode(this);
  }

  /**
   * Deserializes a Comp from a ByteBuffer.
   * @param b a byte buffer holding serialized data for an instance of this class
   * @return a Comp instance decoded from the given buffer
   * @throws java.io.IOException if the given bytes could not be deserialized into an instance of this class
   */
  public static Comp fromByteBuffer(
      java.nio.ByteBuffer b) throws java.io.IOException {
    // Decoding fails when the buffer's fingerprint is not that of SCHEMA$, since DECODER has no
    // SchemaStore to look other schemas up.
    return DECODER.decode(b);
  }

   /**
    * The default constructor leaves every field null, including ComponentId and Duid, which the
    * schema requires. Set both before encoding.
    */
   private java.lang.CharSequence ComponentId;
   private java.lang.CharSequence Duid;
   private java.lang.CharSequence CompCategory;
   private java.lang.CharSequence SourceSystemId;
   private java.lang.CharSequence RecordTypeId;
   private java.lang.CharSequence FileName;
   private java.lang.CharSequence MimeType;
   private java.lang.CharSequence TemplateId;
   private java.lang.Long CsSignDate;
   private java.lang.CharSequence CsScannerId;
   private java.lang.Long CsScanDate;
   private java.lang.Long CsCreationDate;
   private java.lang.CharSequence IvsToken;
   private java.lang.CharSequence UserNameId;

  /**
   * Default constructor.  Note that this does not initialize fields
   * to their default values from the schema.  If that is desired then
   * one should use <code>newBuilder()</code>.
   */
  public Comp() {}

  /**
   * All-args constructor.
   * @param ComponentId ComponentId
   * @param Duid Duid
   * @param CompCategory CompCategory
   * @param SourceSystemId SourceSystemId
   * @param RecordTypeId RecordTypeId
   * @param FileName FileName
   * @param MimeType MimeType
   * @param TemplateId TemplateId
   * @param CsSignDate CsSignDate
   * @param CsScannerId CsScannerId
   * @param CsScanDate CsScanDate
   * @param CsCreationDate CsCreationDate
   * @param IvsToken IvsToken
   * @param UserNameId UserNameId
   */
  public Comp(java.lang.CharSequence ComponentId, java.lang.CharSequence Duid, java.lang.CharSequence CompCategory, java.lang.CharSequence SourceSystemId, java.lang.CharSequence RecordTypeId, java.lang.CharSequence FileName, java.lang.CharSequence MimeType, java.lang.CharSequence TemplateId, java.lang.Long CsSignDate, java.lang.CharSequence CsScannerId, java.lang.Long CsScanDate, java.lang.Long CsCreationDate, java.lang.CharSequence IvsToken, java.lang.CharSequence UserNameId) {
    // No checks are made here. A null ComponentId or Duid is accepted and only becomes a problem
    // when the record is encoded.
    this.ComponentId = ComponentId;
    this.Duid = Duid;
    this.CompCategory = CompCategory;
    this.SourceSystemId = SourceSystemId;
    this.RecordTypeId = RecordTypeId;
    this.FileName = FileName;
    this.MimeType = MimeType;
    this.TemplateId = TemplateId;
    this.CsSignDate = CsSignDate;
    this.CsScannerId = CsScannerId;
    this.CsScanDate = CsScanDate;
    this.CsCreationDate = CsCreationDate;
    this.IvsToken = IvsToken;
    this.UserNameId = UserNameId;
  }

  public SpecificData getSpecificData() { return MODEL$; }
  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  // Used by DatumWriter.  Applications should not call.
  public java.lang.Object get(int field$) {
    // Indexes follow the field order of SCHEMA$. Anything outside 0..13 throws
    // AvroRuntimeException.
    switch (field$) {
    case 0: return ComponentId;
    case 1: return Duid;
    case 2: return CompCategory;
    case 3: return SourceSystemId;
    case 4: return RecordTypeId;
    case 5: return FileName;
    case 6: return MimeType;
    case 7: return TemplateId;
    case 8: return CsSignDate;
    case 9: return CsScannerId;
    case 10: return CsScanDate;
    case 11: return CsCreationDate;
    case 12: return IvsToken;
    case 13: return UserNameId;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  // Used by DatumReader.  Applications should not call.
  @SuppressWarnings(value="unchecked")
  public void put(int field$, java.lang.Object value$) {
    // Each cast assumes the value type of the field at that index, so a mismatched value throws
    // ClassCastException. The three date fields take Long; all others take any CharSequence, such
    // as String or Utf8.
    switch (field$) {
    case 0: ComponentId = (java.lang.CharSequence)value$; break;
    case 1: Duid = (java.lang.CharSequence)value$; break;
    case 2: CompCategory = (java.lang.CharSequence)value$; break;
    case 3: SourceSystemId = (java.lang.CharSequence)value$; break;
    case 4: RecordTypeId = (java.lang.CharSequence)value$; break;
    case 5: FileName = (java.lang.CharSequence)value$; break;
    case 6: MimeType = (java.lang.CharSequence)value$; break;
    case 7: TemplateId = (java.lang.CharSequence)value$; break;
    // A Long is required here even though the field carries a date attribute. Other date types are
    // not converted.
    case 8: CsSignDate = (java.lang.Long)value$; break;
    case 9: CsScannerId = (java.lang.CharSequence)value$; break;
    case 10: CsScanDate = (java.lang.Long)value$; break;
    case 11: CsCreationDate = (java.lang.Long)value$; break;
    case 12: IvsToken = (java.lang.CharSequence)value$; break;
    case 13: UserNameId = (java.lang.CharSequence)value$; break;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  /**
   * Gets the value of the 'ComponentId' field.
   * @return ComponentId
   */
  public java.lang.CharSequence getComponentId() {
    return ComponentId;
  }


  /**
   * Sets the value of the 'ComponentId' field.
   * ComponentId
   * @param value the value to set.
   */
  public void setComponentId(java.lang.CharSequence value) {
    // Record setters do no validation, unlike the Builder setters, so null can be stored even in
    // fields whose schema has no null branch.
    this.ComponentId = value;
  }

  /**
   * Gets the value of the 'Duid' field.
   * @return Duid
   */
  public java.lang.CharSequence getDuid() {
    return Duid;
  }


  /**
   * Sets the value of the 'Duid' field.
   * Duid
   * @param value the value to set.
   */
  public void setDuid(java.lang.CharSequence value) {
    this.Duid = value;
  }

  /**
   * Gets the value of the 'CompCategory' field.
   * @return CompCategory
   */
  public java.lang.CharSequence getCompCategory() {
    return CompCategory;
  }


  /**
   * Sets the value of the 'CompCategory' field.
   * CompCategory
   * @param value the value to set.
   */
  public void setCompCategory(java.lang.CharSequence value) {
    this.CompCategory = value;
  }

  /**
   * Gets the value of the 'SourceSystemId' field.
   * @return SourceSystemId
   */
  public java.lang.CharSequence getSourceSystemId() {
    return SourceSystemId;
  }


  /**
   * Sets the value of the 'SourceSystemId' field.
   * SourceSystemId
   * @param value the value to set.
   */
  public void setSourceSystemId(java.lang.CharSequence value) {
    this.SourceSystemId = value;
  }

  /**
   * Gets the value of the 'RecordTypeId' field.
   * @return RecordTypeId
   */
  public java.lang.CharSequence getRecordTypeId() {
    return RecordTypeId;
  }


  /**
   * Sets the value of the 'RecordTypeId' field.
   * RecordTypeId
   * @param value the value to set.
   */
  public void setRecordTypeId(java.lang.CharSequence value) {
    this.RecordTypeId = value;
  }

  /**
   * Gets the value of the 'FileName' field.
   * @return FileName
   */
  public java.lang.CharSequence getFileName() {
    return FileName;
  }


  /**
   * Sets the value of the 'FileName' field.
   * FileName
   * @param value the value to set.
   */
  public void setFileName(java.lang.CharSequence value) {
    this.FileName = value;
  }

  /**
   * Gets the value of the 'MimeType' field.
   * @return MimeType
   */
  public java.lang.CharSequence getMimeType() {
    return MimeType;
  }


  /**
   * Sets the value of the 'MimeType' field.
   * MimeType
   * @param value the value to set.
   */
  public void setMimeType(java.lang.CharSequence value) {
    this.MimeType = value;
  }

  /**
   * Gets the value of the 'TemplateId' field.
   * @return TemplateId
   */
  public java.lang.CharSequence getTemplateId() {
    return TemplateId;
  }


  /**
   * Sets the value of the 'TemplateId' field.
   * TemplateId
   * @param value the value to set.
   */
  public void setTemplateId(java.lang.CharSequence value) {
    this.TemplateId = value;
  }

  /**
   * Gets the value of the 'CsSignDate' field.
   * @return CsSignDate
   */
  public java.lang.Long getCsSignDate() {
    return CsSignDate;
  }


  /**
   * Sets the value of the 'CsSignDate' field.
   * CsSignDate
   * @param value the value to set.
   */
  public void setCsSignDate(java.lang.Long value) {
    this.CsSignDate = value;
  }

  /**
   * Gets the value of the 'CsScannerId' field.
   * @return CsScannerId
   */
  public java.lang.CharSequence getCsScannerId() {
    return CsScannerId;
  }


  /**
   * Sets the value of the 'CsScannerId' field.
   * CsScannerId
   * @param value the value to set.
   */
  public void setCsScannerId(java.lang.CharSequence value) {
    this.CsScannerId = value;
  }

  /**
   * Gets the value of the 'CsScanDate' field.
   * @return CsScanDate
   */
  public java.lang.Long getCsScanDate() {
    return CsScanDate;
  }


  /**
   * Sets the value of the 'CsScanDate' field.
   * CsScanDate
   * @param value the value to set.
   */
  public void setCsScanDate(java.lang.Long value) {
    this.CsScanDate = value;
  }

  /**
   * Gets the value of the 'CsCreationDate' field.
   * @return CsCreationDate
   */
  public java.lang.Long getCsCreationDate() {
    return CsCreationDate;
  }


  /**
   * Sets the value of the 'CsCreationDate' field.
   * CsCreationDate
   * @param value the value to set.
   */
  public void setCsCreationDate(java.lang.Long value) {
    this.CsCreationDate = value;
  }

  /**
   * Gets the value of the 'IvsToken' field.
   * @return IvsToken
   */
  public java.lang.CharSequence getIvsToken() {
    return IvsToken;
  }


  /**
   * Sets the value of the 'IvsToken' field.
   * IvsToken
   * @param value the value to set.
   */
  public void setIvsToken(java.lang.CharSequence value) {
    this.IvsToken = value;
  }

  /**
   * Gets the value of the 'UserNameId' field.
   * @return UserNameId
   */
  public java.lang.CharSequence getUserNameId() {
    return UserNameId;
  }


  /**
   * Sets the value of the 'UserNameId' field.
   * UserNameId
   * @param value the value to set.
   */
  public void setUserNameId(java.lang.CharSequence value) {
    this.UserNameId = value;
  }

  /**
   * Creates a new Comp RecordBuilder.
   * @return A new Comp RecordBuilder
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Creates a new Comp RecordBuilder by copying an existing Builder.
   * @param other The existing builder to copy.
   * @return A new Comp RecordBuilder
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
   * Creates a new Comp RecordBuilder by copying an existing Comp instance.
   * @param other The existing instance to copy.
   * @return A new Comp RecordBuilder
   */
  public static Builder newBuilder(Comp other) {
    // A null record yields an empty builder rather than an exception.
    if (other == null) {
      return new Builder();
    } else {
      return new Builder(other);
    }
  }

  /**
   * RecordBuilder for Comp instances.
   */
  @org.apache.avro.specific.AvroGenerated
  public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<Comp>
    implements org.apache.avro.data.RecordBuilder<Comp> {

    private java.lang.CharSequence ComponentId;
    private java.lang.CharSequence Duid;
    private java.lang.CharSequence CompCategory;
    private java.lang.CharSequence SourceSystemId;
    private java.lang.CharSequence RecordTypeId;
    private java.lang.CharSequence FileName;
    private java.lang.CharSequence MimeType;
    private java.lang.CharSequence TemplateId;
    private java.lang.Long CsSignDate;
    private java.lang.CharSequence CsScannerId;
    private java.lang.Long CsScanDate;
    private java.lang.Long CsCreationDate;
    private java.lang.CharSequence IvsToken;
    private java.lang.CharSequence UserNameId;

    /** Creates a new Builder */
    private Builder() {
      // The field values start null and every set flag starts false, so build uses schema defaults
      // until setters run.
      super(SCHEMA$);
    }

    /**
     * Creates a Builder by copying an existing Builder.
     * @param other The existing Builder to copy.
     */
    private Builder(Builder other) {
      super(other);
      // Only values the field's schema accepts are copied. A null ComponentId or Duid in the other
      // builder is skipped and its flag stays false. Flags are carried over from the other
      // builder, so a field unset there stays unset and still gets its default at build time.
      if (isValidValue(fields()[0], other.ComponentId)) {
        // deepCopy keeps this builder from sharing mutable values such as Utf8 with the builder it
        // copies.
        this.ComponentId = data().deepCopy(fields()[0].schema(), other.ComponentId);
        fieldSetFlags()[0] = other.fieldSetFlags()[0];
      }
      if (isValidValue(fields()[1], other.Duid)) {
        this.Duid = data().deepCopy(fields()[1].schema(), other.Duid);
        fieldSetFlags()[1] = other.fieldSetFlags()[1];
      }
      if (isValidValue(fields()[2], other.CompCategory)) {
        this.CompCategory = data().deepCopy(fields()[2].schema(), other.CompCategory);
        fieldSetFlags()[2] = other.fieldSetFlags()[2];
      }
      if (isValidValue(fields()[3], other.SourceSystemId)) {
        this.SourceSystemId = data().deepCopy(fields()[3].schema(), other.SourceSystemId);
        fieldSetFlags()[3] = other.fieldSetFlags()[3];
      }
      if (isValidValue(fields()[4], other.RecordTypeId)) {
        this.RecordTypeId = data().deepCopy(fields()[4].schema(), other.RecordTypeId);
        fieldSetFlags()[4] = other.fieldSetFlags()[4];
      }
      if (isValidValue(fields()[5], other.FileName)) {
        this.FileName = data().deepCopy(fields()[5].schema(), other.FileName);
        fieldSetFlags()[5] = other.fieldSetFlags()[5];
      }
      if (isValidValue(fields()[6], other.MimeType)) {
        this.MimeType = data().deepCopy(fields()[6].schema(), other.MimeType);
        fieldSetFlags()[6] = other.fieldSetFlags()[6];
      }
      if (isValidValue(fields()[7], other.TemplateId)) {
        this.TemplateId = data().deepCopy(fields()[7].schema(), other.TemplateId);
        fieldSetFlags()[7] = other.fieldSetFlags()[7];
      }
      if (isValidValue(fields()[8], other.CsSignDate)) {
        this.CsSignDate = data().deepCopy(fields()[8].schema(), other.CsSignDate);
        fieldSetFlags()[8] = other.fieldSetFlags()[8];
      }
      if (isValidValue(fields()[9], other.CsScannerId)) {
        this.CsScannerId = data().deepCopy(fields()[9].schema(), other.CsScannerId);
        fieldSetFlags()[9] = other.fieldSetFlags()[9];
      }
      if (isValidValue(fields()[10], other.CsScanDate)) {
        this.CsScanDate = data().deepCopy(fields()[10].schema(), other.CsScanDate);
        fieldSetFlags()[10] = other.fieldSetFlags()[10];
      }
      if (isValidValue(fields()[11], other.CsCreationDate)) {
        this.CsCreationDate = data().deepCopy(fields()[11].schema(), other.CsCreationDate);
        fieldSetFlags()[11] = other.fieldSetFlags()[11];
      }
      if (isValidValue(fields()[12], other.IvsToken)) {
        this.IvsToken = data().deepCopy(fields()[12].schema(), other.IvsToken);
        fieldSetFlags()[12] = other.fieldSetFlags()[12];
      }
      if (isValidValue(fields()[13], other.UserNameId)) {
        this.UserNameId = data().deepCopy(fields()[13].schema(), other.UserNameId);
        fieldSetFlags()[13] = other.fieldSetFlags()[13];
      }
    }

    /**
     * Creates a Builder by copying an existing Comp instance
     * @param other The existing instance to copy.
     */
    private Builder(Comp other) {
      super(SCHEMA$);
      // Every accepted value from the record is marked as set, including nulls in union fields, so
      // build keeps those values rather than reapplying defaults. A null ComponentId or Duid is
      // not copied, so build fails unless it is set afterwards.
      if (isValidValue(fields()[0], other.ComponentId)) {
        this.ComponentId = data().deepCopy(fields()[0].schema(), other.ComponentId);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.Duid)) {
        this.Duid = data().deepCopy(fields()[1].schema(), other.Duid);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.CompCategory)) {
        this.CompCategory = data().deepCopy(fields()[2].schema(), other.CompCategory);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.SourceSystemId)) {
        this.SourceSystemId = data().deepCopy(fields()[3].schema(), other.SourceSystemId);
        fieldSetFlags()[3] = true;
      }
      if (isValidValue(fields()[4], other.RecordTypeId)) {
        this.RecordTypeId = data().deepCopy(fields()[4].schema(), other.RecordTypeId);
        fieldSetFlags()[4] = true;
      }
      if (isValidValue(fields()[5], other.FileName)) {
        this.FileName = data().deepCopy(fields()[5].schema(), other.FileName);
        fieldSetFlags()[5] = true;
      }
      if (isValidValue(fields()[6], other.MimeType)) {
        this.MimeType = data().deepCopy(fields()[6].schema(), other.MimeType);
        fieldSetFlags()[6] = true;
      }
      if (isValidValue(fields()[7], other.TemplateId)) {
        this.TemplateId = data().deepCopy(fields()[7].schema(), other.TemplateId);
        fieldSetFlags()[7] = true;
      }
      if (isValidValue(fields()[8], other.CsSignDate)) {
        this.CsSignDate = data().deepCopy(fields()[8].schema(), other.CsSignDate);
        fieldSetFlags()[8] = true;
      }
      if (isValidValue(fields()[9], other.CsScannerId)) {
        this.CsScannerId = data().deepCopy(fields()[9].schema(), other.CsScannerId);
        fieldSetFlags()[9] = true;
      }
      if (isValidValue(fields()[10], other.CsScanDate)) {
        this.CsScanDate = data().deepCopy(fields()[10].schema(), other.CsScanDate);
        fieldSetFlags()[10] = true;
      }
      if (isValidValue(fields()[11], other.CsCreationDate)) {
        this.CsCreationDate = data().deepCopy(fields()[11].schema(), other.CsCreationDate);
        fieldSetFlags()[11] = true;
      }
      if (isValidValue(fields()[12], other.IvsToken)) {
        this.IvsToken = data().deepCopy(fields()[12].schema(), other.IvsToken);
        fieldSetFlags()[12] = true;
      }
      if (isValidValue(fields()[13], other.UserNameId)) {
        this.UserNameId = data().deepCopy(fields()[13].schema(), other.UserNameId);
        fieldSetFlags()[13] = true;
      }
    }

    /**
      * Gets the value of the 'ComponentId' field.
      * ComponentId
      * @return The value.
      */
    public java.lang.CharSequence getComponentId() {
      return ComponentId;
    }


    /**
      * Sets the value of the 'ComponentId' field.
      * ComponentId
      * @param value The value of 'ComponentId'.
      * @return This builder.
      */
    public Builder setComponentId(java.lang.CharSequence value) {
      // validate rejects null here because ComponentId has no null branch. The setter fails before
      // the value or the flag changes.
      validate(fields()[0], value);
      this.ComponentId = value;
      fieldSetFlags()[0] = true;
      return this;
    }

    /**
      * Checks whether the 'ComponentId' field has been set.
      * ComponentId
      * @return True if the 'ComponentId' field has been set, false otherwise.
      */
    public boolean hasComponentId() {
      // This reports the set flag, not whether the value is non-null. After setComponentId with a
      // value followed by clearComponentId it returns false again.
      return fieldSetFlags()[0];
    }


    /**
      * Clears the value of the 'ComponentId' field.
      * ComponentId
      * @return This builder.
      */
    public Builder clearComponentId() {
      // The flag is reset as well, so build falls back to the schema default rather than to a
      // stored value. ComponentId has no default, so build then fails until it is set again.
      ComponentId = null;
      fieldSetFlags()[0] = false;
      return this;
    }

    /**
      * Gets the value of the 'Duid' field.
      * Duid
      * @return The value.
      */
    public java.lang.CharSequence getDuid() {
      return Duid;
    }


    /**
      * Sets the value of the 'Duid' field.
      * Duid
      * @param value The value of 'Duid'.
      * @return This builder.
      */
    public Builder setDuid(java.lang.CharSequence value) {
      validate(fields()[1], value);
      this.Duid = value;
      fieldSetFlags()[1] = true;
      return this;
    }

    /**
      * Checks whether the 'Duid' field has been set.
      * Duid
      * @return True if the 'Duid' field has been set, false otherwise.
      */
    public boolean hasDuid() {
      return fieldSetFlags()[1];
    }


    /**
      * Clears the value of the 'Duid' field.
      * Duid
      * @return This builder.
      */
    public Builder clearDuid() {
      Duid = null;
      fieldSetFlags()[1] = false;
      return this;
    }

    /**
      * Gets the value of the 'CompCategory' field.
      * CompCategory
      * @return The value.
      */
    public java.lang.CharSequence getCompCategory() {
      return CompCategory;
    }


    /**
      * Sets the value of the 'CompCategory' field.
      * CompCategory
      * @param value The value of 'CompCategory'.
      * @return This builder.
      */
    public Builder setCompCategory(java.lang.CharSequence value) {
      // Null is accepted because the field is a union with null, and it still marks the field as
      // set.
      validate(fields()[2], value);
      this.CompCategory = value;
      fieldSetFlags()[2] = true;
      return this;
    }

    /**
      * Checks whether the 'CompCategory' field has been set.
      * CompCategory
      * @return True if the 'CompCategory' field has been set, false otherwise.
      */
    public boolean hasCompCategory() {
      // This returns true after setCompCategory(null), because setting null still marks the field
      // as set.
      return fieldSetFlags()[2];
    }


    /**
      * Clears the value of the 'CompCategory' field.
      * CompCategory
      * @return This builder.
      */
    public Builder clearCompCategory() {
      // After a clear, build yields the schema default, which is null here.
      CompCategory = null;
      fieldSetFlags()[2] = false;
      return this;
    }

    /**
      * Gets the value of the 'SourceSystemId' field.
      * SourceSystemId
      * @return The value.
      */
    public java.lang.CharSequence getSourceSystemId() {
      return SourceSystemId;
    }


    /**
      * Sets the value of the 'SourceSystemId' field.
      * SourceSystemId
      * @param value The value of 'SourceSystemId'.
      * @return This builder.
      */
    public Builder setSourceSystemId(java.lang.CharSequence value) {
      validate(fields()[3], value);
      this.SourceSystemId = value;
      fieldSetFlags()[3] = true;
      return this;
    }

    /**
      * Checks whether the 'SourceSystemId' field has been set.
      * SourceSystemId
      * @return True if the 'SourceSystemId' field has been set, false otherwise.
      */
    public boolean hasSourceSystemId() {
      return fieldSetFlags()[3];
    }


    /**
      * Clears the value of the 'SourceSystemId' field.
      * SourceSystemId
      * @return This builder.
      */
    public Builder clearSourceSystemId() {
      SourceSystemId = null;
      fieldSetFlags()[3] = false;
      return this;
    }

    /**
      * Gets the value of the 'RecordTypeId' field.
      * RecordTypeId
      * @return The value.
      */
    public java.lang.CharSequence getRecordTypeId() {
      return RecordTypeId;
    }


    /**
      * Sets the value of the 'RecordTypeId' field.
      * RecordTypeId
      * @param value The value of 'RecordTypeId'.
      * @return This builder.
      */
    public Builder setRecordTypeId(java.lang.CharSequence value) {
      validate(fields()[4], value);
      this.RecordTypeId = value;
      fieldSetFlags()[4] = true;
      return this;
    }

    /**
      * Checks whether the 'RecordTypeId' field has been set.
      * RecordTypeId
      * @return True if the 'RecordTypeId' field has been set, false otherwise.
      */
    public boolean hasRecordTypeId() {
      return fieldSetFlags()[4];
    }


    /**
      * Clears the value of the 'RecordTypeId' field.
      * RecordTypeId
      * @return This builder.
      */
    public Builder clearRecordTypeId() {
      RecordTypeId = null;
      fieldSetFlags()[4] = false;
      return this;
    }

    /**
      * Gets the value of the 'FileName' field.
      * FileName
      * @return The value.
      */
    public java.lang.CharSequence getFileName() {
      return FileName;
    }


    /**
      * Sets the value of the 'FileName' field.
      * FileName
      * @param value The value of 'FileName'.
      * @return This builder.
      */
    public Builder setFileName(java.lang.CharSequence value) {
      validate(fields()[5], value);
      this.FileName = value;
      fieldSetFlags()[5] = true;
      return this;
    }

    /**
      * Checks whether the 'FileName' field has been set.
      * FileName
      * @return True if the 'FileName' field has been set, false otherwise.
      */
    public boolean hasFileName() {
      return fieldSetFlags()[5];
    }


    /**
      * Clears the value of the 'FileName' field.
      * FileName
      * @return This builder.
      */
    public Builder clearFileName() {
      FileName = null;
      fieldSetFlags()[5] = false;
      return this;
    }

    /**
      * Gets the value of the 'MimeType' field.
      * MimeType
      * @return The value.
      */
    public java.lang.CharSequence getMimeType() {
      return MimeType;
    }


    /**
      * Sets the value of the 'MimeType' field.
      * MimeType
      * @param value The value of 'MimeType'.
      * @return This builder.
      */
    public Builder setMimeType(java.lang.CharSequence value) {
      validate(fields()[6], value);
      this.MimeType = value;
      fieldSetFlags()[6] = true;
      return this;
    }

    /**
      * Checks whether the 'MimeType' field has been set.
      * MimeType
      * @return True if the 'MimeType' field has been set, false otherwise.
      */
    public boolean hasMimeType() {
      return fieldSetFlags()[6];
    }


    /**
      * Clears the value of the 'MimeType' field.
      * MimeType
      * @return This builder.
      */
    public Builder clearMimeType() {
      MimeType = null;
      fieldSetFlags()[6] = false;
      return this;
    }

    /**
      * Gets the value of the 'TemplateId' field.
      * TemplateId
      * @return The value.
      */
    public java.lang.CharSequence getTemplateId() {
      return TemplateId;
    }


    /**
      * Sets the value of the 'TemplateId' field.
      * TemplateId
      * @param value The value of 'TemplateId'.
      * @return This builder.
      */
    public Builder setTemplateId(java.lang.CharSequence value) {
      validate(fields()[7], value);
      this.TemplateId = value;
      fieldSetFlags()[7] = true;
      return this;
    }

    /**
      * Checks whether the 'TemplateId' field has been set.
      * TemplateId
      * @return True if the 'TemplateId' field has been set, false otherwise.
      */
    public boolean hasTemplateId() {
      return fieldSetFlags()[7];
    }


    /**
      * Clears the value of the 'TemplateId' field.
      * TemplateId
      * @return This builder.
      */
    public Builder clearTemplateId() {
      TemplateId = null;
      fieldSetFlags()[7] = false;
      return this;
    }

    /**
      * Gets the value of the 'CsSignDate' field.
      * CsSignDate
      * @return The value.
      */
    public java.lang.Long getCsSignDate() {
      return CsSignDate;
    }


    /**
      * Sets the value of the 'CsSignDate' field.
      * CsSignDate
      * @param value The value of 'CsSignDate'.
      * @return This builder.
      */
    public Builder setCsSignDate(java.lang.Long value) {
      validate(fields()[8], value);
      this.CsSignDate = value;
      fieldSetFlags()[8] = true;
      return this;
    }

    /**
      * Checks whether the 'CsSignDate' field has been set.
      * CsSignDate
      * @return True if the 'CsSignDate' field has been set, false otherwise.
      */
    public boolean hasCsSignDate() {
      return fieldSetFlags()[8];
    }


    /**
      * Clears the value of the 'CsSignDate' field.
      * CsSignDate
      * @return This builder.
      */
    public Builder clearCsSignDate() {
      CsSignDate = null;
      fieldSetFlags()[8] = false;
      return this;
    }

    /**
      * Gets the value of the 'CsScannerId' field.
      * CsScannerId
      * @return The value.
      */
    public java.lang.CharSequence getCsScannerId() {
      return CsScannerId;
    }


    /**
      * Sets the value of the 'CsScannerId' field.
      * CsScannerId
      * @param value The value of 'CsScannerId'.
      * @return This builder.
      */
    public Builder setCsScannerId(java.lang.CharSequence value) {
      validate(fields()[9], value);
      this.CsScannerId = value;
      fieldSetFlags()[9] = true;
      return this;
    }

    /**
      * Checks whether the 'CsScannerId' field has been set.
      * CsScannerId
      * @return True if the 'CsScannerId' field has been set, false otherwise.
      */
    public boolean hasCsScannerId() {
      return fieldSetFlags()[9];
    }


    /**
      * Clears the value of the 'CsScannerId' field.
      * CsScannerId
      * @return This builder.
      */
    public Builder clearCsScannerId() {
      CsScannerId = null;
      fieldSetFlags()[9] = false;
      return this;
    }

    /**
      * Gets the value of the 'CsScanDate' field.
      * CsScanDate
      * @return The value.
      */
    public java.lang.Long getCsScanDate() {
      return CsScanDate;
    }


    /**
      * Sets the value of the 'CsScanDate' field.
      * CsScanDate
      * @param value The value of 'CsScanDate'.
      * @return This builder.
      */
    public Builder setCsScanDate(java.lang.Long value) {
      validate(fields()[10], value);
      this.CsScanDate = value;
      fieldSetFlags()[10] = true;
      return this;
    }

    /**
      * Checks whether the 'CsScanDate' field has been set.
      * CsScanDate
      * @return True if the 'CsScanDate' field has been set, false otherwise.
      */
    public boolean hasCsScanDate() {
      return fieldSetFlags()[10];
    }


    /**
      * Clears the value of the 'CsScanDate' field.
      * CsScanDate
      * @return This builder.
      */
    public Builder clearCsScanDate() {
      CsScanDate = null;
      fieldSetFlags()[10] = false;
      return this;
    }

    /**
      * Gets the value of the 'CsCreationDate' field.
      * CsCreationDate
      * @return The value.
      */
    public java.lang.Long getCsCreationDate() {
      return CsCreationDate;
    }


    /**
      * Sets the value of the 'CsCreationDate' field.
      * CsCreationDate
      * @param value The value of 'CsCreationDate'.
      * @return This builder.
      */
    public Builder setCsCreationDate(java.lang.Long value) {
      validate(fields()[11], value);
      this.CsCreationDate = value;
      fieldSetFlags()[11] = true;
      return this;
    }

    /**
      * Checks whether the 'CsCreationDate' field has been set.
      * CsCreationDate
      * @return True if the 'CsCreationDate' field has been set, false otherwise.
      */
    public boolean hasCsCreationDate() {
      return fieldSetFlags()[11];
    }


    /**
      * Clears the value of the 'CsCreationDate' field.
      * CsCreationDate
      * @return This builder.
      */
    public Builder clearCsCreationDate() {
      CsCreationDate = null;
      fieldSetFlags()[11] = false;
      return this;
    }

    /**
      * Gets the value of the 'IvsToken' field.
      * IvsToken
      * @return The value.
      */
    public java.lang.CharSequence getIvsToken() {
      return IvsToken;
    }


    /**
      * Sets the value of the 'IvsToken' field.
      * IvsToken
      * @param value The value of 'IvsToken'.
      * @return This builder.
      */
    public Builder setIvsToken(java.lang.CharSequence value) {
      validate(fields()[12], value);
      this.IvsToken = value;
      fieldSetFlags()[12] = true;
      return this;
    }

    /**
      * Checks whether the 'IvsToken' field has been set.
      * IvsToken
      * @return True if the 'IvsToken' field has been set, false otherwise.
      */
    public boolean hasIvsToken() {
      return fieldSetFlags()[12];
    }


    /**
      * Clears the value of the 'IvsToken' field.
      * IvsToken
      * @return This builder.
      */
    public Builder clearIvsToken() {
      IvsToken = null;
      fieldSetFlags()[12] = false;
      return this;
    }

    /**
      * Gets the value of the 'UserNameId' field.
      * UserNameId
      * @return The value.
      */
    public java.lang.CharSequence getUserNameId() {
      return UserNameId;
    }


    /**
      * Sets the value of the 'UserNameId' field.
      * UserNameId
      * @param value The value of 'UserNameId'.
      * @return This builder.
      */
    public Builder setUserNameId(java.lang.CharSequence value) {
      validate(fields()[13], value);
      this.UserNameId = value;
      fieldSetFlags()[13] = true;
      return this;
    }

    /**
      * Checks whether the 'UserNameId' field has been set.
      * UserNameId
      * @return True if the 'UserNameId' field has been set, false otherwise.
      */
    public boolean hasUserNameId() {
      return fieldSetFlags()[13];
    }


    /**
      * Clears the value of the 'UserNameId' field.
      * UserNameId
      * @return This builder.
      */
    public Builder clearUserNameId() {
      UserNameId = null;
      fieldSetFlags()[13] = false;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Comp build() {
      try {
        Comp record = new Comp();
        // Only the set flag decides between the builder value and the default. A union field that
        // was explicitly set to null stays null.
        record.ComponentId = fieldSetFlags()[0] ? this.ComponentId : (java.lang.CharSequence) defaultValue(fields()[0]);
        record.Duid = fieldSetFlags()[1] ? this.Duid : (java.lang.CharSequence) defaultValue(fields()[1]);
        record.CompCategory = fieldSetFlags()[2] ? this.CompCategory : (java.lang.CharSequence) defaultValue(fields()[2]);
        record.SourceSystemId = fieldSetFlags()[3] ? this.SourceSystemId : (java.lang.CharSequence) defaultValue(fields()[3]);
        record.RecordTypeId = fieldSetFlags()[4] ? this.RecordTypeId : (java.lang.CharSequence) defaultValue(fields()[4]);
        record.FileName = fieldSetFlags()[5] ? this.FileName : (java.lang.CharSequence) defaultValue(fields()[5]);
        record.MimeType = fieldSetFlags()[6] ? this.MimeType : (java.lang.CharSequence) defaultValue(fields()[6]);
        record.TemplateId = fieldSetFlags()[7] ? this.TemplateId : (java.lang.CharSequence) defaultValue(fields()[7]);
        record.CsSignDate = fieldSetFlags()[8] ? this.CsSignDate : (java.lang.Long) defaultValue(fields()[8]);
        record.CsScannerId = fieldSetFlags()[9] ? this.CsScannerId : (java.lang.CharSequence) defaultValue(fields()[9]);
        record.CsScanDate = fieldSetFlags()[10] ? this.CsScanDate : (java.lang.Long) defaultValue(fields()[10]);
        record.CsCreationDate = fieldSetFlags()[11] ? this.CsCreationDate : (java.lang.Long) defaultValue(fields()[11]);
        record.IvsToken = fieldSetFlags()[12] ? this.IvsToken : (java.lang.CharSequence) defaultValue(fields()[12]);
        record.UserNameId = fieldSetFlags()[13] ? this.UserNameId : (java.lang.CharSequence) defaultValue(fields()[13]);
        return record;
      } catch (org.apache.avro.AvroMissingFieldException e) {
        throw e;
      } catch (java.lang.Exception e) {
        throw new org.apache.avro.AvroRuntimeException(e);
      }
    }
  }

  /**
   * This writer is used only by writeExternal. It writes the plain binary body without the
   * single-object header, so its output cannot be swapped with toByteBuffer output.
   */
  private static final org.apache.avro.io.DatumWriter<Comp>
    WRITER$ = (org.apache.avro.io.DatumWriter<Comp>)MODEL$.createDatumWriter(SCHEMA$);

  @Override public void writeExternal(java.io.ObjectOutput out)
    throws java.io.IOException {
    WRITER$.write(this, SpecificData.getEncoder(out));
  }

  /**
   * The reader uses SCHEMA$ as both the writer and the reader schema. readExternal therefore
   * assumes the stream was produced by writeExternal against this same schema, with no fingerprint
   * to check.
   */
  private static final org.apache.avro.io.DatumReader<Comp>
    READER$ = (org.apache.avro.io.DatumReader<Comp>)MODEL$.createDatumReader(SCHEMA$);

  @Override public void readExternal(java.io.ObjectInput in)
    throws java.io.IOException {
    // This fills the current instance in place, reusing existing Utf8 values where it can.
    READER$.read(this, SpecificData.getDecoder(in));
  }

  /**
   * Returning true makes SpecificDatumWriter and SpecificDatumReader call customEncode and
   * customDecode instead of walking the schema generically. Those two methods must therefore stay
   * in step with SCHEMA$ by hand.
   */
  @Override protected boolean hasCustomCoders() { return true; }

  /**
   * Fields are written strictly in schema order, with no names or tags. The bytes can only be read
   * against this schema or one that resolves against it.
   */
  @Override public void customEncode(org.apache.avro.io.Encoder out)
    throws java.io.IOException
  {
    // ComponentId and Duid are written without a union index because their schema type is a bare
    // string. The schema gives them no null branch, so they must be set before encoding.
    out.writeString(this.ComponentId);

    out.writeString(this.Duid);

    // A null is written as branch 0 with no further bytes, and a value as branch 1 followed by the
    // value. For example, a null CompCategory encodes as the single byte 0x00. "ab" encodes as
    // 0x02 (index 1), then 0x04 (length 2), then the two characters.
    if (this.CompCategory == null) {
      out.writeIndex(0);
      out.writeNull();
    } else {
      out.writeIndex(1);
      out.writeString(this.CompCategory);
    }

    if (this.SourceSystemId == null) {
      out.writeIndex(0);
      out.writeNull();
    } else {
      out.writeIndex(1);
      out.writeString(this.SourceSystemId);
    }

    if (this.RecordTypeId == null) {
      out.writeIndex(0);
      out.writeNull();
    } else {
      out.writeIndex(1);
      out.writeString(this.RecordTypeId);
    }

    if (this.FileName == null) {
      out.writeIndex(0);
      out.writeNull();
    } else {
      out.writeIndex(1);
      out.writeString(this.FileName);
    }

    if (this.MimeType == null) {
      out.writeIndex(0);
      out.writeNull();
    } else {
      out.writeIndex(1);
      out.writeString(this.MimeType);
    }

    if (this.TemplateId == null) {
      out.writeIndex(0);
      out.writeNull();
    } else {
      out.writeIndex(1);
      out.writeString(this.TemplateId);
    }

    // The null check guards the unboxing in writeLong. A CsSignDate of 5 encodes as 0x02 for the
    // branch, then 0x0A.
    if (this.CsSignDate == null) {
      out.writeIndex(0);
      out.writeNull();
    } else {
      out.writeIndex(1);
      out.writeLong(this.CsSignDate);
    }

    if (this.CsScannerId == null) {
      out.writeIndex(0);
      out.writeNull();
    } else {
      out.writeIndex(1);
      out.writeString(this.CsScannerId);
    }

    if (this.CsScanDate == null) {
      out.writeIndex(0);
      out.writeNull();
    } else {
      out.writeIndex(1);
      out.writeLong(this.CsScanDate);
    }

    if (this.CsCreationDate == null) {
      out.writeIndex(0);
      out.writeNull();
    } else {
      out.writeIndex(1);
      out.writeLong(this.CsCreationDate);
    }

    if (this.IvsToken == null) {
      out.writeIndex(0);
      out.writeNull();
    } else {
      out.writeIndex(1);
      out.writeString(this.IvsToken);
    }

    if (this.UserNameId == null) {
      out.writeIndex(0);
      out.writeNull();
    } else {
      out.writeIndex(1);
      out.writeString(this.UserNameId);
    }

  }

  @Override public void customDecode(org.apache.avro.io.ResolvingDecoder in)
    throws java.io.IOException
  {
    // This returns null when the writer's field order matches this schema, so the fast path reads
    // fields in declaration order. Otherwise it returns the reader's fields in the order the
    // writer wrote them, and the loop below dispatches on each field's pos().
    org.apache.avro.Schema.Field[] fieldOrder = in.readFieldOrderIfDiff();
    if (fieldOrder == null) {
      // Passing the current value when it is a Utf8 lets the decoder reuse its buffer. A Utf8
      // taken from an earlier read of this record can therefore be overwritten in place by the
      // next decode, so copy it if it must outlive that decode.
      this.ComponentId = in.readString(this.ComponentId instanceof Utf8 ? (Utf8)this.ComponentId : null);

      this.Duid = in.readString(this.Duid instanceof Utf8 ? (Utf8)this.Duid : null);

      // Union branch 0 is null and branch 1 is the value, as declared in ["null", "string"]. Any
      // index other than 1 is consumed as null. If the union order in SCHEMA$ ever changes, these
      // indexes must change here, in the loop below and in customEncode.
      if (in.readIndex() != 1) {
        in.readNull();
        this.CompCategory = null;
      } else {
        this.CompCategory = in.readString(this.CompCategory instanceof Utf8 ? (Utf8)this.CompCategory : null);
      }

      if (in.readIndex() != 1) {
        in.readNull();
        this.SourceSystemId = null;
      } else {
        this.SourceSystemId = in.readString(this.SourceSystemId instanceof Utf8 ? (Utf8)this.SourceSystemId : null);
      }

      if (in.readIndex() != 1) {
        in.readNull();
        this.RecordTypeId = null;
      } else {
        this.RecordTypeId = in.readString(this.RecordTypeId instanceof Utf8 ? (Utf8)this.RecordTypeId : null);
      }

      if (in.readIndex() != 1) {
        in.readNull();
        this.FileName = null;
      } else {
        this.FileName = in.readString(this.FileName instanceof Utf8 ? (Utf8)this.FileName : null);
      }

      if (in.readIndex() != 1) {
        in.readNull();
        this.MimeType = null;
      } else {
        this.MimeType = in.readString(this.MimeType instanceof Utf8 ? (Utf8)this.MimeType : null);
      }

      if (in.readIndex() != 1) {
        in.readNull();
        this.TemplateId = null;
      } else {
        this.TemplateId = in.readString(this.TemplateId instanceof Utf8 ? (Utf8)this.TemplateId : null);
      }

      if (in.readIndex() != 1) {
        in.readNull();
        this.CsSignDate = null;
      } else {
        this.CsSignDate = in.readLong();
      }

      if (in.readIndex() != 1) {
        in.readNull();
        this.CsScannerId = null;
      } else {
        this.CsScannerId = in.readString(this.CsScannerId instanceof Utf8 ? (Utf8)this.CsScannerId : null);
      }

      if (in.readIndex() != 1) {
        in.readNull();
        this.CsScanDate = null;
      } else {
        this.CsScanDate = in.readLong();
      }

      if (in.readIndex() != 1) {
        in.readNull();
        this.CsCreationDate = null;
      } else {
        this.CsCreationDate = in.readLong();
      }

      if (in.readIndex() != 1) {
        in.readNull();
        this.IvsToken = null;
      } else {
        this.IvsToken = in.readString(this.IvsToken instanceof Utf8 ? (Utf8)this.IvsToken : null);
      }

      if (in.readIndex() != 1) {
        in.readNull();
        this.UserNameId = null;
      } else {
        this.UserNameId = in.readString(this.UserNameId instanceof Utf8 ? (Utf8)this.UserNameId : null);
      }

    } else {
      // There are exactly 14 iterations, one per field of SCHEMA$, and every field is read exactly
      // once. The count must follow the schema if a field is added or removed.
      for (int i = 0; i < 14; i++) {
        switch (fieldOrder[i].pos()) {
        case 0:
          this.ComponentId = in.readString(this.ComponentId instanceof Utf8 ? (Utf8)this.ComponentId : null);
          break;

        case 1:
          this.Duid = in.readString(this.Duid instanceof Utf8 ? (Utf8)this.Duid : null);
          break;

        case 2:
          if (in.readIndex() != 1) {
            in.readNull();
            this.CompCategory = null;
          } else {
            this.CompCategory = in.readString(this.CompCategory instanceof Utf8 ? (Utf8)this.CompCategory : null);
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
            this.RecordTypeId = null;
          } else {
            this.RecordTypeId = in.readString(this.RecordTypeId instanceof Utf8 ? (Utf8)this.RecordTypeId : null);
          }
          break;

        case 5:
          if (in.readIndex() != 1) {
            in.readNull();
            this.FileName = null;
          } else {
            this.FileName = in.readString(this.FileName instanceof Utf8 ? (Utf8)this.FileName : null);
          }
          break;

        case 6:
          if (in.readIndex() != 1) {
            in.readNull();
            this.MimeType = null;
          } else {
            this.MimeType = in.readString(this.MimeType instanceof Utf8 ? (Utf8)this.MimeType : null);
          }
          break;

        case 7:
          if (in.readIndex() != 1) {
            in.readNull();
            this.TemplateId = null;
          } else {
            this.TemplateId = in.readString(this.TemplateId instanceof Utf8 ? (Utf8)this.TemplateId : null);
          }
          break;

        case 8:
          if (in.readIndex() != 1) {
            in.readNull();
            this.CsSignDate = null;
          } else {
            this.CsSignDate = in.readLong();
          }
          break;

        case 9:
          if (in.readIndex() != 1) {
            in.readNull();
            this.CsScannerId = null;
          } else {
            this.CsScannerId = in.readString(this.CsScannerId instanceof Utf8 ? (Utf8)this.CsScannerId : null);
          }
          break;

        case 10:
          if (in.readIndex() != 1) {
            in.readNull();
            this.CsScanDate = null;
          } else {
            this.CsScanDate = in.readLong();
          }
          break;

        case 11:
          if (in.readIndex() != 1) {
            in.readNull();
            this.CsCreationDate = null;
          } else {
            this.CsCreationDate = in.readLong();
          }
          break;

        case 12:
          if (in.readIndex() != 1) {
            in.readNull();
            this.IvsToken = null;
          } else {
            this.IvsToken = in.readString(this.IvsToken instanceof Utf8 ? (Utf8)this.IvsToken : null);
          }
          break;

        case 13:
          if (in.readIndex() != 1) {
            in.readNull();
            this.UserNameId = null;
          } else {
            this.UserNameId = in.readString(this.UserNameId instanceof Utf8 ? (Utf8)this.UserNameId : null);
          }
          break;

        // A position outside 0..13 means the decoder and this class disagree about the schema, so
        // decoding stops instead of skipping data.
        default:
          throw new java.io.IOException("Corrupt ResolvingDecoder.");
        }
      }
    }
  }
}

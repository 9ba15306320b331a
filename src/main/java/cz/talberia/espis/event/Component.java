package cz.talberia.espis.event;

import org.apache.avro.message.BinaryMessageDecoder;
import org.apache.avro.message.BinaryMessageEncoder;
import org.apache.avro.message.SchemaStore;
import org.apache.avro.specific.SpecificData;
import org.apache.avro.util.Utf8;

/**
 * Avro specific record for the Component schema. Field positions 0 to 13 in get, put, the Builder
 * flags, customEncode and customDecode all follow the field order of SCHEMA$, so adding, removing
 * or reordering a field means changing every one of those places together.
 */
@org.apache.avro.specific.AvroGenerated
public class Component extends org.apache.avro.specific.SpecificRecordBase implements org.apache.avro.specific.SpecificRecord {
  private static final long serialVersionUID = -8668037640575389687L;
  /**
   * ComponentId and Duid are plain "string" with no null branch and no default, so they must be
   * non-null before encoding and must be set before build(). Every other field is a union whose
   * first branch is "null", with default null. customEncode writes branch index 0 for null and 1
   * for the value, so swapping the union order here would make encoded data disagree with this
   * schema.
   */
  public static final org.apache.avro.Schema SCHEMA$ = new org.apache.avro.Schema.Parser().parse("{\"type\":\"record\",\"name\":\"Component\",\"namespace\":\"cz.talberia.espis.event\",\"fields\":[{\"name\":\"ComponentId\",\"type\":\"string\"},{\"name\":\"Duid\",\"type\":\"string\"},{\"name\":\"CompCategory\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"SourceSystemId\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"FileName\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"RecordTypeId\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"MimeType\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"IvsToken\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"TemplateId\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"CsSignDate\",\"type\":[\"null\",\"long\"],\"default\":null,\"logicalType\":\"date\"},{\"name\":\"CsScannerId\",\"type\":[\"null\",\"string\"],\"default\":null},{\"name\":\"CsScanDate\",\"type\":[\"null\",\"long\"],\"default\":null,\"logicalType\":\"date\"},{\"name\":\"CsCreationDate\",\"type\":[\"null\",\"long\"],\"default\":null,\"logicalType\":\"date\"},{\"name\":\"UserNameId\",\"type\":[\"null\",\"string\"],\"default\":null}]}");
  public static org.apache.avro.Schema getClassSchema() { return SCHEMA$; }
  /**
   * One model instance is shared by the message encoder and decoder and by WRITER$ and READER$
   * below.
   */
  private static SpecificData MODEL$ = new SpecificData();

  /**
   * Single-object encoding: each encoded message starts with a header carrying the fingerprint of
   * SCHEMA$, 2 marker bytes plus an 8-byte fingerprint, followed by the binary body.
   */
  private static final BinaryMessageEncoder<Component> ENCODER =
      new BinaryMessageEncoder<Component>(MODEL$, SCHEMA$);

  /**
   * Recognises messages whose header fingerprint is that of SCHEMA$. Messages written with any
   * other schema need a decoder from createDecoder.
   */
  private static final BinaryMessageDecoder<Component> DECODER =
      new BinaryMessageDecoder<Component>(MODEL$, SCHEMA$);

  /**
   * Return the BinaryMessageEncoder instance used by this class.
   * @return the message encoder used by this class
   */
  public static BinaryMessageEncoder<Component> getEncoder() {
    return ENCODER;
  }

  /**
   * Return the BinaryMessageDecoder instance used by this class.
   * @return the message decoder used by this class
   */
  public static BinaryMessageDecoder<Component> getDecoder() {
    return DECODER;
  }

  /**
   * Create a new BinaryMessageDecoder instance for this class that uses the specified {@link SchemaStore}.
   * @param resolver a {@link SchemaStore} used to find schemas by fingerprint
   * @return a BinaryMessageDecoder instance for this class backed by the given SchemaStore
   */
  public static BinaryMessageDecoder<Component> createDecoder(SchemaStore resolver) {
    // Each call builds a new decoder. The resolver is asked for writer schemas by fingerprint, and
    // those are resolved against SCHEMA$ when read.
    return new BinaryMessageDecoder<Component>(MODEL$, SCHEMA$, resolver);
  }

  /**
   * Serializes this Component to a ByteBuffer.
   * @return a buffer holding the serialized data for this instance
   * @throws java.io.IOException if this instance could not be serialized
   */
  public java.nio.ByteBuffer toByteBuffer() throws java.io.IOException {
    // Fails with an exception if ComponentId or Duid is null, since the schema gives them no null
    // branch.
    return ENCODER.encode(this);
  }

  /**
   * Deserializes a Component from a ByteBuffer.
   * @param b a byte buffer holding serialized data for an instance of this class
   * @return a Component instance decoded from the given buffer
   * @throws java.io.IOException if the given bytes could not be deserialized into an instance of this class
   */
  public static Component fromByteBuffer(
      java.nio.ByteBuffer b) throws java.io.IOException {
    // Strings in the returned record are Utf8 instances. An unknown fingerprint or truncated input
    // raises an exception rather than returning a partial record.
    return DECODER.decode(b);
  }

  private java.lang.CharSequence ComponentId;
  private java.lang.CharSequence Duid;
  private java.lang.CharSequence CompCategory;
  private java.lang.CharSequence SourceSystemId;
  private java.lang.CharSequence FileName;
  private java.lang.CharSequence RecordTypeId;
  private java.lang.CharSequence MimeType;
  private java.lang.CharSequence IvsToken;
  private java.lang.CharSequence TemplateId;
  private java.lang.Long CsSignDate;
  private java.lang.CharSequence CsScannerId;
  private java.lang.Long CsScanDate;
  private java.lang.Long CsCreationDate;
  private java.lang.CharSequence UserNameId;

  /**
   * Default constructor.  Note that this does not initialize fields
   * to their default values from the schema.  If that is desired then
   * one should use <code>newBuilder()</code>.
   */
  public Component() {}

  /**
   * All-args constructor.
   * @param ComponentId The new value for ComponentId
   * @param Duid The new value for Duid
   * @param CompCategory The new value for CompCategory
   * @param SourceSystemId The new value for SourceSystemId
   * @param FileName The new value for FileName
   * @param RecordTypeId The new value for RecordTypeId
   * @param MimeType The new value for MimeType
   * @param IvsToken The new value for IvsToken
   * @param TemplateId The new value for TemplateId
   * @param CsSignDate The new value for CsSignDate
   * @param CsScannerId The new value for CsScannerId
   * @param CsScanDate The new value for CsScanDate
   * @param CsCreationDate The new value for CsCreationDate
   * @param UserNameId The new value for UserNameId
   */
  public Component(java.lang.CharSequence ComponentId, java.lang.CharSequence Duid, java.lang.CharSequence CompCategory, java.lang.CharSequence SourceSystemId, java.lang.CharSequence FileName, java.lang.CharSequence RecordTypeId, java.lang.CharSequence MimeType, java.lang.CharSequence IvsToken, java.lang.CharSequence TemplateId, java.lang.Long CsSignDate, java.lang.CharSequence CsScannerId, java.lang.Long CsScanDate, java.lang.Long CsCreationDate, java.lang.CharSequence UserNameId) {
    // Values are stored as given, without validation or copying. Null is accepted here even for
    // ComponentId and Duid, and only fails when the record is encoded.
    this.ComponentId = ComponentId;
    this.Duid = Duid;
    this.CompCategory = CompCategory;
    this.SourceSystemId = SourceSystemId;
    this.FileName = FileName;
    this.RecordTypeId = RecordTypeId;
    this.MimeType = MimeType;
    this.IvsToken = IvsToken;
    this.TemplateId = TemplateId;
    this.CsSignDate = CsSignDate;
    this.CsScannerId = CsScannerId;
    this.CsScanDate = CsScanDate;
    this.CsCreationDate = CsCreationDate;
    this.UserNameId = UserNameId;
  }

  public org.apache.avro.specific.SpecificData getSpecificData() { return MODEL$; }
  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  /**
   * Index n is the n-th field of SCHEMA$. Callers such as the generic datum readers and writers
   * depend on this mapping.
   */
  public java.lang.Object get(int field$) {
    switch (field$) {
    case 0: return ComponentId;
    case 1: return Duid;
    case 2: return CompCategory;
    case 3: return SourceSystemId;
    case 4: return FileName;
    case 5: return RecordTypeId;
    case 6: return MimeType;
    case 7: return IvsToken;
    case 8: return TemplateId;
    case 9: return CsSignDate;
    case 10: return CsScannerId;
    case 11: return CsScanDate;
    case 12: return CsCreationDate;
    case 13: return UserNameId;
    // Only indexes 0 to 13 exist.
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  @SuppressWarnings(value="unchecked")
  public void put(int field$, java.lang.Object value$) {
    // The cast fails with ClassCastException when the value type does not match the field. For
    // example, indexes 9, 11 and 12 take Long, not Integer.
    switch (field$) {
    case 0: ComponentId = (java.lang.CharSequence)value$; break;
    case 1: Duid = (java.lang.CharSequence)value$; break;
    case 2: CompCategory = (java.lang.CharSequence)value$; break;
    case 3: SourceSystemId = (java.lang.CharSequence)value$; break;
    case 4: FileName = (java.lang.CharSequence)value$; break;
    case 5: RecordTypeId = (java.lang.CharSequence)value$; break;
    case 6: MimeType = (java.lang.CharSequence)value$; break;
    case 7: IvsToken = (java.lang.CharSequence)value$; break;
    case 8: TemplateId = (java.lang.CharSequence)value$; break;
    case 9: CsSignDate = (java.lang.Long)value$; break;
    case 10: CsScannerId = (java.lang.CharSequence)value$; break;
    case 11: CsScanDate = (java.lang.Long)value$; break;
    case 12: CsCreationDate = (java.lang.Long)value$; break;
    case 13: UserNameId = (java.lang.CharSequence)value$; break;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  /**
   * Gets the value of the 'ComponentId' field.
   * @return The value of the 'ComponentId' field.
   */
  public java.lang.CharSequence getComponentId() {
    return ComponentId;
  }


  /**
   * Sets the value of the 'ComponentId' field.
   * @param value the value to set.
   */
  public void setComponentId(java.lang.CharSequence value) {
    this.ComponentId = value;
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
   * Gets the value of the 'CompCategory' field.
   * @return The value of the 'CompCategory' field.
   */
  public java.lang.CharSequence getCompCategory() {
    return CompCategory;
  }


  /**
   * Sets the value of the 'CompCategory' field.
   * @param value the value to set.
   */
  public void setCompCategory(java.lang.CharSequence value) {
    this.CompCategory = value;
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
   * Gets the value of the 'FileName' field.
   * @return The value of the 'FileName' field.
   */
  public java.lang.CharSequence getFileName() {
    return FileName;
  }


  /**
   * Sets the value of the 'FileName' field.
   * @param value the value to set.
   */
  public void setFileName(java.lang.CharSequence value) {
    this.FileName = value;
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
   * Gets the value of the 'MimeType' field.
   * @return The value of the 'MimeType' field.
   */
  public java.lang.CharSequence getMimeType() {
    return MimeType;
  }


  /**
   * Sets the value of the 'MimeType' field.
   * @param value the value to set.
   */
  public void setMimeType(java.lang.CharSequence value) {
    this.MimeType = value;
  }

  /**
   * Gets the value of the 'IvsToken' field.
   * @return The value of the 'IvsToken' field.
   */
  public java.lang.CharSequence getIvsToken() {
    return IvsToken;
  }


  /**
   * Sets the value of the 'IvsToken' field.
   * @param value the value to set.
   */
  public void setIvsToken(java.lang.CharSequence value) {
    this.IvsToken = value;
  }

  /**
   * Gets the value of the 'TemplateId' field.
   * @return The value of the 'TemplateId' field.
   */
  public java.lang.CharSequence getTemplateId() {
    return TemplateId;
  }


  /**
   * Sets the value of the 'TemplateId' field.
   * @param value the value to set.
   */
  public void setTemplateId(java.lang.CharSequence value) {
    this.TemplateId = value;
  }

  /**
   * Gets the value of the 'CsSignDate' field.
   * @return The value of the 'CsSignDate' field.
   */
  public java.lang.Long getCsSignDate() {
    return CsSignDate;
  }


  /**
   * Sets the value of the 'CsSignDate' field.
   * @param value the value to set.
   */
  public void setCsSignDate(java.lang.Long value) {
    this.CsSignDate = value;
  }

  /**
   * Gets the value of the 'CsScannerId' field.
   * @return The value of the 'CsScannerId' field.
   */
  public java.lang.CharSequence getCsScannerId() {
    return CsScannerId;
  }


  /**
   * Sets the value of the 'CsScannerId' field.
   * @param value the value to set.
   */
  public void setCsScannerId(java.lang.CharSequence value) {
    this.CsScannerId = value;
  }

  /**
   * Gets the value of the 'CsScanDate' field.
   * @return The value of the 'CsScanDate' field.
   */
  public java.lang.Long getCsScanDate() {
    return CsScanDate;
  }


  /**
   * Sets the value of the 'CsScanDate' field.
   * @param value the value to set.
   */
  public void setCsScanDate(java.lang.Long value) {
    this.CsScanDate = value;
  }

  /**
   * Gets the value of the 'CsCreationDate' field.
   * @return The value of the 'CsCreationDate' field.
   */
  public java.lang.Long getCsCreationDate() {
    return CsCreationDate;
  }


  /**
   * Sets the value of the 'CsCreationDate' field.
   * @param value the value to set.
   */
  public void setCsCreationDate(java.lang.Long value) {
    this.CsCreationDate = value;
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
   * Creates a new Component RecordBuilder.
   * @return A new Component RecordBuilder
   */
  public static cz.talberia.espis.event.Component.Builder newBuilder() {
    return new cz.talberia.espis.event.Component.Builder();
  }

  /**
   * Creates a new Component RecordBuilder by copying an existing Builder.
   * @param other The existing builder to copy.
   * @return A new Component RecordBuilder
   */
  public static cz.talberia.espis.event.Component.Builder newBuilder(cz.talberia.espis.event.Component.Builder other) {
    // A null source yields an empty builder instead of failing.
    if (other == null) {
      return new cz.talberia.espis.event.Component.Builder();
    } else {
      return new cz.talberia.espis.event.Component.Builder(other);
    }
  }

  /**
   * Creates a new Component RecordBuilder by copying an existing Component instance.
   * @param other The existing instance to copy.
   * @return A new Component RecordBuilder
   */
  public static cz.talberia.espis.event.Component.Builder newBuilder(cz.talberia.espis.event.Component other) {
    // A null source yields an empty builder instead of failing.
    if (other == null) {
      return new cz.talberia.espis.event.Component.Builder();
    } else {
      return new cz.talberia.espis.event.Component.Builder(other);
    }
  }

  /**
   * RecordBuilder for Component instances.
   */
  @org.apache.avro.specific.AvroGenerated
  public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<Component>
    implements org.apache.avro.data.RecordBuilder<Component> {

    /**
     * A value here counts only once its flag in fieldSetFlags() is true. build() falls back to the
     * schema default for any field whose flag is false.
     */
    private java.lang.CharSequence ComponentId;
    private java.lang.CharSequence Duid;
    private java.lang.CharSequence CompCategory;
    private java.lang.CharSequence SourceSystemId;
    private java.lang.CharSequence FileName;
    private java.lang.CharSequence RecordTypeId;
    private java.lang.CharSequence MimeType;
    private java.lang.CharSequence IvsToken;
    private java.lang.CharSequence TemplateId;
    private java.lang.Long CsSignDate;
    private java.lang.CharSequence CsScannerId;
    private java.lang.Long CsScanDate;
    private java.lang.Long CsCreationDate;
    private java.lang.CharSequence UserNameId;

    /** Creates a new Builder */
    private Builder() {
      // Sets up the field list and one set-flag per field, all false.
      super(SCHEMA$);
    }

    /**
     * Creates a Builder by copying an existing Builder.
     * @param other The existing Builder to copy.
     */
    private Builder(cz.talberia.espis.event.Component.Builder other) {
      // The base constructor copies the other builder's shared state first. The fields below are
      // then deep-copied so that the two builders share no mutable Utf8 values.
      super(other);
      // A null value is invalid for ComponentId and Duid, so it is skipped and the field stays
      // unset here. build() then throws for it.
      if (isValidValue(fields()[0], other.ComponentId)) {
        this.ComponentId = data().deepCopy(fields()[0].schema(), other.ComponentId);
        // The source's flag is copied as is, so a field never set there stays unset and still
        // takes its default in build().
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
      if (isValidValue(fields()[4], other.FileName)) {
        this.FileName = data().deepCopy(fields()[4].schema(), other.FileName);
        fieldSetFlags()[4] = other.fieldSetFlags()[4];
      }
      if (isValidValue(fields()[5], other.RecordTypeId)) {
        this.RecordTypeId = data().deepCopy(fields()[5].schema(), other.RecordTypeId);
        fieldSetFlags()[5] = other.fieldSetFlags()[5];
      }
      if (isValidValue(fields()[6], other.MimeType)) {
        this.MimeType = data().deepCopy(fields()[6].schema(), other.MimeType);
        fieldSetFlags()[6] = other.fieldSetFlags()[6];
      }
      if (isValidValue(fields()[7], other.IvsToken)) {
        this.IvsToken = data().deepCopy(fields()[7].schema(), other.IvsToken);
        fieldSetFlags()[7] = other.fieldSetFlags()[7];
      }
      if (isValidValue(fields()[8], other.TemplateId)) {
        this.TemplateId = data().deepCopy(fields()[8].schema(), other.TemplateId);
        fieldSetFlags()[8] = other.fieldSetFlags()[8];
      }
      if (isValidValue(fields()[9], other.CsSignDate)) {
        this.CsSignDate = data().deepCopy(fields()[9].schema(), other.CsSignDate);
        fieldSetFlags()[9] = other.fieldSetFlags()[9];
      }
      if (isValidValue(fields()[10], other.CsScannerId)) {
        this.CsScannerId = data().deepCopy(fields()[10].schema(), other.CsScannerId);
        fieldSetFlags()[10] = other.fieldSetFlags()[10];
      }
      if (isValidValue(fields()[11], other.CsScanDate)) {
        this.CsScanDate = data().deepCopy(fields()[11].schema(), other.CsScanDate);
        fieldSetFlags()[11] = other.fieldSetFlags()[11];
      }
      if (isValidValue(fields()[12], other.CsCreationDate)) {
        this.CsCreationDate = data().deepCopy(fields()[12].schema(), other.CsCreationDate);
        fieldSetFlags()[12] = other.fieldSetFlags()[12];
      }
      if (isValidValue(fields()[13], other.UserNameId)) {
        this.UserNameId = data().deepCopy(fields()[13].schema(), other.UserNameId);
        fieldSetFlags()[13] = other.fieldSetFlags()[13];
      }
    }

    /**
     * Creates a Builder by copying an existing Component instance
     * @param other The existing instance to copy.
     */
    private Builder(cz.talberia.espis.event.Component other) {
      // Every field accepted below is marked set, so build() keeps the copied value, null included
      // for optional fields, instead of applying a default.
      super(SCHEMA$);
      // If the source record has a null ComponentId, nothing is copied and the flag stays false,
      // so build() on this builder throws a missing-field error.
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
      if (isValidValue(fields()[4], other.FileName)) {
        this.FileName = data().deepCopy(fields()[4].schema(), other.FileName);
        fieldSetFlags()[4] = true;
      }
      if (isValidValue(fields()[5], other.RecordTypeId)) {
        this.RecordTypeId = data().deepCopy(fields()[5].schema(), other.RecordTypeId);
        fieldSetFlags()[5] = true;
      }
      if (isValidValue(fields()[6], other.MimeType)) {
        this.MimeType = data().deepCopy(fields()[6].schema(), other.MimeType);
        fieldSetFlags()[6] = true;
      }
      if (isValidValue(fields()[7], other.IvsToken)) {
        this.IvsToken = data().deepCopy(fields()[7].schema(), other.IvsToken);
        fieldSetFlags()[7] = true;
      }
      if (isValidValue(fields()[8], other.TemplateId)) {
        this.TemplateId = data().deepCopy(fields()[8].schema(), other.TemplateId);
        fieldSetFlags()[8] = true;
      }
      if (isValidValue(fields()[9], other.CsSignDate)) {
        this.CsSignDate = data().deepCopy(fields()[9].schema(), other.CsSignDate);
        fieldSetFlags()[9] = true;
      }
      if (isValidValue(fields()[10], other.CsScannerId)) {
        this.CsScannerId = data().deepCopy(fields()[10].schema(), other.CsScannerId);
        fieldSetFlags()[10] = true;
      }
      if (isValidValue(fields()[11], other.CsScanDate)) {
        this.CsScanDate = data().deepCopy(fields()[11].schema(), other.CsScanDate);
        fieldSetFlags()[11] = true;
      }
      if (isValidValue(fields()[12], other.CsCreationDate)) {
        this.CsCreationDate = data().deepCopy(fields()[12].schema(), other.CsCreationDate);
        fieldSetFlags()[12] = true;
      }
      if (isValidValue(fields()[13], other.UserNameId)) {
        this.UserNameId = data().deepCopy(fields()[13].schema(), other.UserNameId);
        fieldSetFlags()[13] = true;
      }
    }

    /**
      * Gets the value of the 'ComponentId' field.
      * @return The value.
      */
    public java.lang.CharSequence getComponentId() {
      return ComponentId;
    }


    /**
      * Sets the value of the 'ComponentId' field.
      * @param value The value of 'ComponentId'.
      * @return This builder.
      */
    public cz.talberia.espis.event.Component.Builder setComponentId(java.lang.CharSequence value) {
      // Rejects null for ComponentId because that field has neither a null branch nor a default.
      validate(fields()[0], value);
      this.ComponentId = value;
      // The value is kept by reference, not copied, and ends up shared with the record that
      // build() returns.
      fieldSetFlags()[0] = true;
      return this;
    }

    /**
      * Checks whether the 'ComponentId' field has been set.
      * @return True if the 'ComponentId' field has been set, false otherwise.
      */
    public boolean hasComponentId() {
      return fieldSetFlags()[0];
    }


    /**
      * Clears the value of the 'ComponentId' field.
      * @return This builder.
      */
    public cz.talberia.espis.event.Component.Builder clearComponentId() {
      // Clearing both the value and the flag makes build() fall back to the schema default. For
      // this required field there is none, so build() will throw until it is set again.
      ComponentId = null;
      fieldSetFlags()[0] = false;
      return this;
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
    public cz.talberia.espis.event.Component.Builder setDuid(java.lang.CharSequence value) {
      validate(fields()[1], value);
      this.Duid = value;
      fieldSetFlags()[1] = true;
      return this;
    }

    /**
      * Checks whether the 'Duid' field has been set.
      * @return True if the 'Duid' field has been set, false otherwise.
      */
    public boolean hasDuid() {
      return fieldSetFlags()[1];
    }


    /**
      * Clears the value of the 'Duid' field.
      * @return This builder.
      */
    public cz.talberia.espis.event.Component.Builder clearDuid() {
      Duid = null;
      fieldSetFlags()[1] = false;
      return this;
    }

    /**
      * Gets the value of the 'CompCategory' field.
      * @return The value.
      */
    public java.lang.CharSequence getCompCategory() {
      return CompCategory;
    }


    /**
      * Sets the value of the 'CompCategory' field.
      * @param value The value of 'CompCategory'.
      * @return This builder.
      */
    public cz.talberia.espis.event.Component.Builder setCompCategory(java.lang.CharSequence value) {
      validate(fields()[2], value);
      this.CompCategory = value;
      fieldSetFlags()[2] = true;
      return this;
    }

    /**
      * Checks whether the 'CompCategory' field has been set.
      * @return True if the 'CompCategory' field has been set, false otherwise.
      */
    public boolean hasCompCategory() {
      return fieldSetFlags()[2];
    }


    /**
      * Clears the value of the 'CompCategory' field.
      * @return This builder.
      */
    public cz.talberia.espis.event.Component.Builder clearCompCategory() {
      CompCategory = null;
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
    public cz.talberia.espis.event.Component.Builder setSourceSystemId(java.lang.CharSequence value) {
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
    public cz.talberia.espis.event.Component.Builder clearSourceSystemId() {
      SourceSystemId = null;
      fieldSetFlags()[3] = false;
      return this;
    }

    /**
      * Gets the value of the 'FileName' field.
      * @return The value.
      */
    public java.lang.CharSequence getFileName() {
      return FileName;
    }


    /**
      * Sets the value of the 'FileName' field.
      * @param value The value of 'FileName'.
      * @return This builder.
      */
    public cz.talberia.espis.event.Component.Builder setFileName(java.lang.CharSequence value) {
      validate(fields()[4], value);
      this.FileName = value;
      fieldSetFlags()[4] = true;
      return this;
    }

    /**
      * Checks whether the 'FileName' field has been set.
      * @return True if the 'FileName' field has been set, false otherwise.
      */
    public boolean hasFileName() {
      return fieldSetFlags()[4];
    }


    /**
      * Clears the value of the 'FileName' field.
      * @return This builder.
      */
    public cz.talberia.espis.event.Component.Builder clearFileName() {
      FileName = null;
      fieldSetFlags()[4] = false;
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
    public cz.talberia.espis.event.Component.Builder setRecordTypeId(java.lang.CharSequence value) {
      validate(fields()[5], value);
      this.RecordTypeId = value;
      fieldSetFlags()[5] = true;
      return this;
    }

    /**
      * Checks whether the 'RecordTypeId' field has been set.
      * @return True if the 'RecordTypeId' field has been set, false otherwise.
      */
    public boolean hasRecordTypeId() {
      return fieldSetFlags()[5];
    }


    /**
      * Clears the value of the 'RecordTypeId' field.
      * @return This builder.
      */
    public cz.talberia.espis.event.Component.Builder clearRecordTypeId() {
      RecordTypeId = null;
      fieldSetFlags()[5] = false;
      return this;
    }

    /**
      * Gets the value of the 'MimeType' field.
      * @return The value.
      */
    public java.lang.CharSequence getMimeType() {
      return MimeType;
    }


    /**
      * Sets the value of the 'MimeType' field.
      * @param value The value of 'MimeType'.
      * @return This builder.
      */
    public cz.talberia.espis.event.Component.Builder setMimeType(java.lang.CharSequence value) {
      validate(fields()[6], value);
      this.MimeType = value;
      fieldSetFlags()[6] = true;
      return this;
    }

    /**
      * Checks whether the 'MimeType' field has been set.
      * @return True if the 'MimeType' field has been set, false otherwise.
      */
    public boolean hasMimeType() {
      return fieldSetFlags()[6];
    }


    /**
      * Clears the value of the 'MimeType' field.
      * @return This builder.
      */
    public cz.talberia.espis.event.Component.Builder clearMimeType() {
      MimeType = null;
      fieldSetFlags()[6] = false;
      return this;
    }

    /**
      * Gets the value of the 'IvsToken' field.
      * @return The value.
      */
    public java.lang.CharSequence getIvsToken() {
      return IvsToken;
    }


    /**
      * Sets the value of the 'IvsToken' field.
      * @param value The value of 'IvsToken'.
      * @return This builder.
      */
    public cz.talberia.espis.event.Component.Builder setIvsToken(java.lang.CharSequence value) {
      validate(fields()[7], value);
      this.IvsToken = value;
      fieldSetFlags()[7] = true;
      return this;
    }

    /**
      * Checks whether the 'IvsToken' field has been set.
      * @return True if the 'IvsToken' field has been set, false otherwise.
      */
    public boolean hasIvsToken() {
      return fieldSetFlags()[7];
    }


    /**
      * Clears the value of the 'IvsToken' field.
      * @return This builder.
      */
    public cz.talberia.espis.event.Component.Builder clearIvsToken() {
      IvsToken = null;
      fieldSetFlags()[7] = false;
      return this;
    }

    /**
      * Gets the value of the 'TemplateId' field.
      * @return The value.
      */
    public java.lang.CharSequence getTemplateId() {
      return TemplateId;
    }


    /**
      * Sets the value of the 'TemplateId' field.
      * @param value The value of 'TemplateId'.
      * @return This builder.
      */
    public cz.talberia.espis.event.Component.Builder setTemplateId(java.lang.CharSequence value) {
      validate(fields()[8], value);
      this.TemplateId = value;
      fieldSetFlags()[8] = true;
      return this;
    }

    /**
      * Checks whether the 'TemplateId' field has been set.
      * @return True if the 'TemplateId' field has been set, false otherwise.
      */
    public boolean hasTemplateId() {
      return fieldSetFlags()[8];
    }


    /**
      * Clears the value of the 'TemplateId' field.
      * @return This builder.
      */
    public cz.talberia.espis.event.Component.Builder clearTemplateId() {
      TemplateId = null;
      fieldSetFlags()[8] = false;
      return this;
    }

    /**
      * Gets the value of the 'CsSignDate' field.
      * @return The value.
      */
    public java.lang.Long getCsSignDate() {
      return CsSignDate;
    }


    /**
      * Sets the value of the 'CsSignDate' field.
      * @param value The value of 'CsSignDate'.
      * @return This builder.
      */
    public cz.talberia.espis.event.Component.Builder setCsSignDate(java.lang.Long value) {
      validate(fields()[9], value);
      this.CsSignDate = value;
      fieldSetFlags()[9] = true;
      return this;
    }

    /**
      * Checks whether the 'CsSignDate' field has been set.
      * @return True if the 'CsSignDate' field has been set, false otherwise.
      */
    public boolean hasCsSignDate() {
      return fieldSetFlags()[9];
    }


    /**
      * Clears the value of the 'CsSignDate' field.
      * @return This builder.
      */
    public cz.talberia.espis.event.Component.Builder clearCsSignDate() {
      CsSignDate = null;
      fieldSetFlags()[9] = false;
      return this;
    }

    /**
      * Gets the value of the 'CsScannerId' field.
      * @return The value.
      */
    public java.lang.CharSequence getCsScannerId() {
      return CsScannerId;
    }


    /**
      * Sets the value of the 'CsScannerId' field.
      * @param value The value of 'CsScannerId'.
      * @return This builder.
      */
    public cz.talberia.espis.event.Component.Builder setCsScannerId(java.lang.CharSequence value) {
      validate(fields()[10], value);
      this.CsScannerId = value;
      fieldSetFlags()[10] = true;
      return this;
    }

    /**
      * Checks whether the 'CsScannerId' field has been set.
      * @return True if the 'CsScannerId' field has been set, false otherwise.
      */
    public boolean hasCsScannerId() {
      return fieldSetFlags()[10];
    }


    /**
      * Clears the value of the 'CsScannerId' field.
      * @return This builder.
      */
    public cz.talberia.espis.event.Component.Builder clearCsScannerId() {
      CsScannerId = null;
      fieldSetFlags()[10] = false;
      return this;
    }

    /**
      * Gets the value of the 'CsScanDate' field.
      * @return The value.
      */
    public java.lang.Long getCsScanDate() {
      return CsScanDate;
    }


    /**
      * Sets the value of the 'CsScanDate' field.
      * @param value The value of 'CsScanDate'.
      * @return This builder.
      */
    public cz.talberia.espis.event.Component.Builder setCsScanDate(java.lang.Long value) {
      validate(fields()[11], value);
      this.CsScanDate = value;
      fieldSetFlags()[11] = true;
      return this;
    }

    /**
      * Checks whether the 'CsScanDate' field has been set.
      * @return True if the 'CsScanDate' field has been set, false otherwise.
      */
    public boolean hasCsScanDate() {
      return fieldSetFlags()[11];
    }


    /**
      * Clears the value of the 'CsScanDate' field.
      * @return This builder.
      */
    public cz.talberia.espis.event.Component.Builder clearCsScanDate() {
      CsScanDate = null;
      fieldSetFlags()[11] = false;
      return this;
    }

    /**
      * Gets the value of the 'CsCreationDate' field.
      * @return The value.
      */
    public java.lang.Long getCsCreationDate() {
      return CsCreationDate;
    }


    /**
      * Sets the value of the 'CsCreationDate' field.
      * @param value The value of 'CsCreationDate'.
      * @return This builder.
      */
    public cz.talberia.espis.event.Component.Builder setCsCreationDate(java.lang.Long value) {
      validate(fields()[12], value);
      this.CsCreationDate = value;
      fieldSetFlags()[12] = true;
      return this;
    }

    /**
      * Checks whether the 'CsCreationDate' field has been set.
      * @return True if the 'CsCreationDate' field has been set, false otherwise.
      */
    public boolean hasCsCreationDate() {
      return fieldSetFlags()[12];
    }


    /**
      * Clears the value of the 'CsCreationDate' field.
      * @return This builder.
      */
    public cz.talberia.espis.event.Component.Builder clearCsCreationDate() {
      CsCreationDate = null;
      fieldSetFlags()[12] = false;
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
    public cz.talberia.espis.event.Component.Builder setUserNameId(java.lang.CharSequence value) {
      validate(fields()[13], value);
      this.UserNameId = value;
      fieldSetFlags()[13] = true;
      return this;
    }

    /**
      * Checks whether the 'UserNameId' field has been set.
      * @return True if the 'UserNameId' field has been set, false otherwise.
      */
    public boolean hasUserNameId() {
      return fieldSetFlags()[13];
    }


    /**
      * Clears the value of the 'UserNameId' field.
      * @return This builder.
      */
    public cz.talberia.espis.event.Component.Builder clearUserNameId() {
      UserNameId = null;
      fieldSetFlags()[13] = false;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Component build() {
      // Only fields whose flag is false consult the schema default. For the twelve optional fields
      // that is null.
      try {
        Component record = new Component();
        // An unset ComponentId or Duid has no default, so defaultValue raises
        // AvroMissingFieldException.
        record.ComponentId = fieldSetFlags()[0] ? this.ComponentId : (java.lang.CharSequence) defaultValue(fields()[0]);
        record.Duid = fieldSetFlags()[1] ? this.Duid : (java.lang.CharSequence) defaultValue(fields()[1]);
        record.CompCategory = fieldSetFlags()[2] ? this.CompCategory : (java.lang.CharSequence) defaultValue(fields()[2]);
        record.SourceSystemId = fieldSetFlags()[3] ? this.SourceSystemId : (java.lang.CharSequence) defaultValue(fields()[3]);
        record.FileName = fieldSetFlags()[4] ? this.FileName : (java.lang.CharSequence) defaultValue(fields()[4]);
        record.RecordTypeId = fieldSetFlags()[5] ? this.RecordTypeId : (java.lang.CharSequence) defaultValue(fields()[5]);
        record.MimeType = fieldSetFlags()[6] ? this.MimeType : (java.lang.CharSequence) defaultValue(fields()[6]);
        record.IvsToken = fieldSetFlags()[7] ? this.IvsToken : (java.lang.CharSequence) defaultValue(fields()[7]);
        record.TemplateId = fieldSetFlags()[8] ? this.TemplateId : (java.lang.CharSequence) defaultValue(fields()[8]);
        record.CsSignDate = fieldSetFlags()[9] ? this.CsSignDate : (java.lang.Long) defaultValue(fields()[9]);
        record.CsScannerId = fieldSetFlags()[10] ? this.CsScannerId : (java.lang.CharSequence) defaultValue(fields()[10]);
        record.CsScanDate = fieldSetFlags()[11] ? this.CsScanDate : (java.lang.Long) defaultValue(fields()[11]);
        record.CsCreationDate = fieldSetFlags()[12] ? this.CsCreationDate : (java.lang.Long) defaultValue(fields()[12]);
        record.UserNameId = fieldSetFlags()[13] ? this.UserNameId : (java.lang.CharSequence) defaultValue(fields()[13]);
        // The record shares field values with the builder. Mutating a Utf8 afterwards shows up in
        // both.
        return record;
      } catch (org.apache.avro.AvroMissingFieldException e) {
        // A missing required field is rethrown unchanged, so callers can catch it apart from other
        // failures.
        throw e;
      } catch (java.lang.Exception e) {
        // Any other failure while filling defaults is wrapped as an unchecked Avro exception.
        throw new org.apache.avro.AvroRuntimeException(e);
      }
    }
  }

  /**
   * The writer used for Java serialization. Because hasCustomCoders returns true, it delegates to
   * customEncode.
   */
  @SuppressWarnings("unchecked")
  private static final org.apache.avro.io.DatumWriter<Component>
    WRITER$ = (org.apache.avro.io.DatumWriter<Component>)MODEL$.createDatumWriter(SCHEMA$);

  /**
   * Java serialization writes the Avro binary body of SCHEMA$ with no schema header. readExternal
   * must therefore read with the same schema.
   */
  @Override public void writeExternal(java.io.ObjectOutput out)
    throws java.io.IOException {
    WRITER$.write(this, SpecificData.getEncoder(out));
  }

  @SuppressWarnings("unchecked")
  private static final org.apache.avro.io.DatumReader<Component>
    READER$ = (org.apache.avro.io.DatumReader<Component>)MODEL$.createDatumReader(SCHEMA$);

  /**
   * Decodes into this instance, overwriting every field. Utf8 values already held may be reused as
   * buffers.
   */
  @Override public void readExternal(java.io.ObjectInput in)
    throws java.io.IOException {
    READER$.read(this, SpecificData.getDecoder(in));
  }

  /**
   * Returning true makes the specific reader and writer call customEncode and customDecode instead
   * of walking fields through get and put. Those two methods must stay in step with SCHEMA$.
   */
  @Override protected boolean hasCustomCoders() { return true; }

  @Override public void customEncode(org.apache.avro.io.Encoder out)
    throws java.io.IOException
  {
    // Worked size: with ComponentId "a", Duid "b" and every optional field null, the body is 16
    // bytes. Each string is a zig-zag varint length (1 becomes 0x02) plus one byte, giving 2 + 2.
    // Each of the twelve unions writes index 0 as one 0x00 byte, and null writes nothing. A
    // required string that is null cannot be written, because this path has no null branch for it.
    out.writeString(this.ComponentId);

    out.writeString(this.Duid);

    // Union branch 0 is "null" and branch 1 is the value, matching the order in SCHEMA$. A reader
    // holding that schema decodes this index to pick the branch.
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

    if (this.FileName == null) {
      out.writeIndex(0);
      out.writeNull();
    } else {
      out.writeIndex(1);
      out.writeString(this.FileName);
    }

    if (this.RecordTypeId == null) {
      out.writeIndex(0);
      out.writeNull();
    } else {
      out.writeIndex(1);
      out.writeString(this.RecordTypeId);
    }

    if (this.MimeType == null) {
      out.writeIndex(0);
      out.writeNull();
    } else {
      out.writeIndex(1);
      out.writeString(this.MimeType);
    }

    if (this.IvsToken == null) {
      out.writeIndex(0);
      out.writeNull();
    } else {
      out.writeIndex(1);
      out.writeString(this.IvsToken);
    }

    if (this.TemplateId == null) {
      out.writeIndex(0);
      out.writeNull();
    } else {
      out.writeIndex(1);
      out.writeString(this.TemplateId);
    }

    if (this.CsSignDate == null) {
      out.writeIndex(0);
      out.writeNull();
    } else {
      out.writeIndex(1);
      // Longs are written as zig-zag varints. For example, 1 becomes the single byte 0x02, so a
      // set CsSignDate of 1 costs two bytes with its index, and null costs one.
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
    // Returns null when the writer's field order matches this class, and the fast path reads
    // fields straight in schema order. Otherwise it returns the fields in the order they arrive on
    // the wire, and the loop below dispatches on each field's position in this class.
    org.apache.avro.Schema.Field[] fieldOrder = in.readFieldOrderIfDiff();
    if (fieldOrder == null) {
      // A previous Utf8 value is handed back to the decoder so its buffer may be reused. Any other
      // CharSequence, such as a String set by a caller, is replaced by a fresh Utf8. Decoded
      // strings therefore come back as Utf8, and String.equals against them is false.
      this.ComponentId = in.readString(this.ComponentId instanceof Utf8 ? (Utf8)this.ComponentId : null);

      this.Duid = in.readString(this.Duid instanceof Utf8 ? (Utf8)this.Duid : null);

      // Any index other than 1 is taken as the null branch, which is then consumed so the stream
      // stays aligned for the next field.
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
        this.FileName = null;
      } else {
        this.FileName = in.readString(this.FileName instanceof Utf8 ? (Utf8)this.FileName : null);
      }

      if (in.readIndex() != 1) {
        in.readNull();
        this.RecordTypeId = null;
      } else {
        this.RecordTypeId = in.readString(this.RecordTypeId instanceof Utf8 ? (Utf8)this.RecordTypeId : null);
      }

      if (in.readIndex() != 1) {
        in.readNull();
        this.MimeType = null;
      } else {
        this.MimeType = in.readString(this.MimeType instanceof Utf8 ? (Utf8)this.MimeType : null);
      }

      if (in.readIndex() != 1) {
        in.readNull();
        this.IvsToken = null;
      } else {
        this.IvsToken = in.readString(this.IvsToken instanceof Utf8 ? (Utf8)this.IvsToken : null);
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
        // The long is stored as read. No date conversion happens here, in customEncode, or in the
        // accessors.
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
        this.UserNameId = null;
      } else {
        this.UserNameId = in.readString(this.UserNameId instanceof Utf8 ? (Utf8)this.UserNameId : null);
      }

    } else {
      // 14 is the number of fields in SCHEMA$ and must change with it, or fields will be skipped
      // or the array overrun.
      for (int i = 0; i < 14; i++) {
        // pos() is the field's position in this class's schema, not its place in the written data.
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
            this.FileName = null;
          } else {
            this.FileName = in.readString(this.FileName instanceof Utf8 ? (Utf8)this.FileName : null);
          }
          break;

        case 5:
          if (in.readIndex() != 1) {
            in.readNull();
            this.RecordTypeId = null;
          } else {
            this.RecordTypeId = in.readString(this.RecordTypeId instanceof Utf8 ? (Utf8)this.RecordTypeId : null);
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
            this.IvsToken = null;
          } else {
            this.IvsToken = in.readString(this.IvsToken instanceof Utf8 ? (Utf8)this.IvsToken : null);
          }
          break;

        case 8:
          if (in.readIndex() != 1) {
            in.readNull();
            this.TemplateId = null;
          } else {
            this.TemplateId = in.readString(this.TemplateId instanceof Utf8 ? (Utf8)this.TemplateId : null);
          }
          break;

        case 9:
          if (in.readIndex() != 1) {
            in.readNull();
            this.CsSignDate = null;
          } else {
            this.CsSignDate = in.readLong();
          }
          break;

        case 10:
          if (in.readIndex() != 1) {
            in.readNull();
            this.CsScannerId = null;
          } else {
            this.CsScannerId = in.readString(this.CsScannerId instanceof Utf8 ? (Utf8)this.CsScannerId : null);
          }
          break;

        case 11:
          if (in.readIndex() != 1) {
            in.readNull();
            this.CsScanDate = null;
          } else {
            this.CsScanDate = in.readLong();
          }
          break;

        case 12:
          if (in.readIndex() != 1) {
            in.readNull();
            this.CsCreationDate = null;
          } else {
            this.CsCreationDate = in.readLong();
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

        default:
          // A position outside 0 to 13 means the field order does not belong to this schema, so
          // decoding stops rather than leaving the stream misaligned.
          throw new java.io.IOException("Corrupt ResolvingDecoder.");
        }
      }
    }
  }
}

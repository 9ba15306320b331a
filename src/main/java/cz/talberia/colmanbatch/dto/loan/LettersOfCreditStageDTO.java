package cz.talberia.colmanbatch.dto.loan;

import cz.talberia.colmanbatch.dto.BaseDTO;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Mutable holder; every field starts null and each setter stores its argument as given, null
 * included.
 */
public class LettersOfCreditStageDTO extends BaseDTO {
	private String clientNo;
	private String clientShort;
	private String cluid;
	private String currency;
	/**
	 * Kept as given, with no scale or rounding. Use compareTo for numeric comparison, because
	 * equals also compares scale.
	 */
	private BigDecimal currentLimit;
	private String globalId;
	private String loanNumber;
	private String locStatus;
	private String locStatusDesc;
	/**
	 * Dates are kept by reference, not copied; changing a Date after setting or reading it alters
	 * this record.
	 */
	private Date locValidFrom;
	private Date maturityDate;
	private String mplNumber;
	private String note;
	/**
	 * Type and typeDesc are set independently; nothing checks that the description matches the
	 * code.
	 */
	private String type;
	private String typeDesc;

    /**
     * Both values are optional and set separately; nothing here ties clientType to globalIdType.
     */
    private String globalIdType;
    private String clientType;

	/**
	 * Explicit no-argument constructor that leaves every field null. It stays available even if
	 * other constructors are added later.
	 */
	public LettersOfCreditStageDTO() {
	}



	/**
	 * @return the clientNo
	 */
	public String getClientNo() {
		return clientNo;
	}
	/**
	 * @param clientNo the clientNo to set
	 */
	public void setClientNo(String clientNo) {
		this.clientNo = clientNo;
	}
	/**
	 * @return the clientShort
	 */
	public String getClientShort() {
		return clientShort;
	}
	/**
	 * @param clientShort the clientShort to set
	 */
	public void setClientShort(String clientShort) {
		this.clientShort = clientShort;
	}
	/**
	 * @return the cluid
	 */
	public String getCluid() {
		return cluid;
	}
	/**
	 * @param cluid the cluid to set
	 */
	public void setCluid(String cluid) {
		this.cluid = cluid;
	}
	/**
	 * @return the currency
	 */
	public String getCurrency() {
		return currency;
	}
	/**
	 * @param currency the currency to set
	 */
	public void setCurrency(String currency) {
		this.currency = currency;
	}
	/**
	 * @return the currentLimit
	 */
	public BigDecimal getCurrentLimit() {
		return currentLimit;
	}
	/**
	 * @param currentLimit the currentLimit to set
	 */
	public void setCurrentLimit(BigDecimal currentLimit) {
		this.currentLimit = currentLimit;
	}
	/**
	 * @return the globalId
	 */
	public String getGlobalId() {
		return globalId;
	}
	/**
	 * @param globalId the globalId to set
	 */
	public void setGlobalId(String globalId) {
		this.globalId = globalId;
	}
	/**
	 * @return the loanNumber
	 */
	public String getLoanNumber() {
		return loanNumber;
	}
	/**
	 * @param loanNumber the loanNumber to set
	 */
	public void setLoanNumber(String loanNumber) {
		this.loanNumber = loanNumber;
	}
	/**
	 * @return the locStatus
	 */
	public String getLocStatus() {
		return locStatus;
	}
	/**
	 * @param locStatus the locStatus to set
	 */
	public void setLocStatus(String locStatus) {
		this.locStatus = locStatus;
	}
	/**
	 * @return the locStatusDesc
	 */
	public String getLocStatusDesc() {
		return locStatusDesc;
	}
	/**
	 * @param locStatusDesc the locStatusDesc to set
	 */
	public void setLocStatusDesc(String locStatusDesc) {
		this.locStatusDesc = locStatusDesc;
	}
	/**
	 * @return the locValidFrom
	 */
	public Date getLocValidFrom() {
		return locValidFrom;
	}
	/**
	 * @param locValidFrom the locValidFrom to set
	 */
	public void setLocValidFrom(Date locValidFrom) {
		this.locValidFrom = locValidFrom;
	}
	/**
	 * @return the maturityDate
	 */
	public Date getMaturityDate() {
		return maturityDate;
	}
	/**
	 * @param maturityDate the maturityDate to set
	 */
	public void setMaturityDate(Date maturityDate) {
		this.maturityDate = maturityDate;
	}
	/**
	 * @return the mplNumber
	 */
	public String getMplNumber() {
		return mplNumber;
	}
	/**
	 * @param mplNumber the mplNumber to set
	 */
	public void setMplNumber(String mplNumber) {
		this.mplNumber = mplNumber;
	}
	/**
	 * @return the note
	 */
	public String getNote() {
		return note;
	}
	/**
	 * @param note the note to set
	 */
	public void setNote(String note) {
		this.note = note;
	}
	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}
	/**
	 * @param type the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}
	/**
	 * @return the typeDesc
	 */
	public String getTypeDesc() {
		return typeDesc;
	}
	/**
	 * @param typeDesc the typeDesc to set
	 */
	public void setTypeDesc(String typeDesc) {
		this.typeDesc = typeDesc;
	}

    public String getGlobalIdType() {
        return globalIdType;
    }

    public void setGlobalIdType(String globalIdType) {
        this.globalIdType = globalIdType;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }
}

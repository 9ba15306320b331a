/*
 * Holds one parsed notification line as thirteen mutable properties, plus the source file
 * inherited from BaseDTO, and has no behaviour beyond its JavaBean accessors. Each setter writes
 * one field and each getter reads it back, with no parsing, defaults or checks. Any rule on these
 * values, such as which of the three flags applies, has to be kept by whatever fills or reads the
 * object.
 */
package cz.talberia.colmanbatch.dto.crm;

import cz.talberia.colmanbatch.dto.BaseDTO;

import java.util.Date;

/**
 * One line of a CRM alert file; fields start null and setters store any value unchecked.
 */
public class ClientDataCRMNotificationsDTO extends BaseDTO {

	/**
	 * The insert, update and deleted flags, like active further down, are plain Strings rather
	 * than booleans. Any text is kept as given, and all three flags may be set at once.
	 */
	private String insertFlag;
	private String updateFlag;
	private String deletedFlag;
	private String partyUid;
	private String categoryCd;
	private String noteType;
	/**
	 * Both dates are mutable java.util.Date objects held by reference. Either one may stay null
	 * when its setter is never called.
	 */
	private Date startDt;
	private Date expiredDate;
	private String comment;
	private String note;
	private String active;
	private String sourceId;
	private String sourceSystemId;

	public String getInsertFlag() {
		return insertFlag;
	}

	public void setInsertFlag(String insertFlag) {
		this.insertFlag = insertFlag;
	}

	public String getUpdateFlag() {
		return updateFlag;
	}

	public void setUpdateFlag(String updateFlag) {
		this.updateFlag = updateFlag;
	}

	public String getDeletedFlag() {
		return deletedFlag;
	}

	public void setDeletedFlag(String deletedFlag) {
		this.deletedFlag = deletedFlag;
	}

	public String getPartyUid() {
		return partyUid;
	}

	public void setPartyUid(String partyUid) {
		this.partyUid = partyUid;
	}

	public String getCategoryCd() {
		return categoryCd;
	}

	public void setCategoryCd(String categoryCd) {
		this.categoryCd = categoryCd;
	}

	public String getNoteType() {
		return noteType;
	}

	public void setNoteType(String noteType) {
		this.noteType = noteType;
	}

	/**
	 * Returns the stored Date object itself, not a copy, so a caller that changes it also changes
	 * this DTO.
	 */
	public Date getStartDt() {
		return startDt;
	}

	/**
	 * Keeps the caller's reference, so later changes to that Date object show through this getter.
	 */
	public void setStartDt(Date startDt) {
		this.startDt = startDt;
	}

	public Date getExpiredDate() {
		return expiredDate;
	}

	public void setExpiredDate(Date expiredDate) {
		this.expiredDate = expiredDate;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getActive() {
		return active;
	}

	public void setActive(String active) {
		this.active = active;
	}

	public String getSourceId() {
		return sourceId;
	}

	public void setSourceId(String sourceId) {
		this.sourceId = sourceId;
	}

	public String getSourceSystemId() {
		return sourceSystemId;
	}

	public void setSourceSystemId(String sourceSystemId) {
		this.sourceSystemId = sourceSystemId;
	}

}

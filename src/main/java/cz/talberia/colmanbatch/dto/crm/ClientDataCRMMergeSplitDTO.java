package cz.talberia.colmanbatch.dto.crm;

import cz.talberia.colmanbatch.dto.BaseDTO;

import java.util.Date;

/**
 * Plain mutable holder; every field starts null and each setter accepts any value, null included,
 * without checks.
 */
public class ClientDataCRMMergeSplitDTO extends BaseDTO {
	/**
	 * The three flags are independent strings; nothing here keeps them mutually exclusive or
	 * limits their values.
	 */
	private String insertFlag;
	private String updateFlag;
	private String deletedFlag;
	private String rowIdentifier;
	/**
	 * Both dates are stored and returned as the same Date object, so mutating a passed or returned
	 * Date changes this record.
	 */
	private Date mergeDatetime;
	private Date splitDatetime;
	/**
	 * Master and slave ids are set separately; nothing here requires them to differ or both be
	 * present.
	 */
	private String uniqueClientIdMaster;
	private String uniqueClientIdSlave;
	/**
	 * @return the insertFlag
	 */
	public String getInsertFlag() {
		return insertFlag;
	}
	/**
	 * @param insertFlag the insertFlag to set
	 */
	public void setInsertFlag(String insertFlag) {
		this.insertFlag = insertFlag;
	}
	/**
	 * @return the updateFlag
	 */
	public String getUpdateFlag() {
		return updateFlag;
	}
	/**
	 * @param updateFlag the updateFlag to set
	 */
	public void setUpdateFlag(String updateFlag) {
		this.updateFlag = updateFlag;
	}
	/**
	 * @return the deletedFlag
	 */
	public String getDeletedFlag() {
		return deletedFlag;
	}
	/**
	 * @param deletedFlag the deletedFlag to set
	 */
	public void setDeletedFlag(String deletedFlag) {
		this.deletedFlag = deletedFlag;
	}
	/**
	 * @return the rowIdentifier
	 */
	public String getRowIdentifier() {
		return rowIdentifier;
	}
	/**
	 * @param rowIdentifier the rowIdentifier to set
	 */
	public void setRowIdentifier(String rowIdentifier) {
		this.rowIdentifier = rowIdentifier;
	}
	/**
	 * @return the mergeDatetime
	 */
	public Date getMergeDatetime() {
		return mergeDatetime;
	}
	/**
	 * @param mergeDatetime the mergeDatetime to set
	 */
	public void setMergeDatetime(Date mergeDatetime) {
		this.mergeDatetime = mergeDatetime;
	}
	/**
	 * @return the splitDatetime
	 */
	public Date getSplitDatetime() {
		return splitDatetime;
	}
	/**
	 * @param splitDatetime the splitDatetime to set
	 */
	public void setSplitDatetime(Date splitDatetime) {
		this.splitDatetime = splitDatetime;
	}
	/**
	 * @return the uniqueClientIdMaster
	 */
	public String getUniqueClientIdMaster() {
		return uniqueClientIdMaster;
	}
	/**
	 * @param uniqueClientIdMaster the uniqueClientIdMaster to set
	 */
	public void setUniqueClientIdMaster(String uniqueClientIdMaster) {
		this.uniqueClientIdMaster = uniqueClientIdMaster;
	}
	/**
	 * @return the uniqueClientIdSlave
	 */
	public String getUniqueClientIdSlave() {
		return uniqueClientIdSlave;
	}
	/**
	 * @param uniqueClientIdSlave the uniqueClientIdSlave to set
	 */
	public void setUniqueClientIdSlave(String uniqueClientIdSlave) {
		this.uniqueClientIdSlave = uniqueClientIdSlave;
	}
	
}

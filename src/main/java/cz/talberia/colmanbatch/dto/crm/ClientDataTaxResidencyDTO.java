package cz.talberia.colmanbatch.dto.crm;

import cz.talberia.colmanbatch.dto.BaseDTO;

import java.util.Date;

/**
 * Mutable holder; fields start null and setters store any value unchecked, null included.
 */
public class ClientDataTaxResidencyDTO extends BaseDTO {
	/**
	 * The flags are free strings; no combination of insert, update and delete is enforced here.
	 */
	private String insertFlag;
	private String updateFlag;
	private String deletedFlag;
	private String partyUid;
	private String taxResidentCountry;
	/**
	 * Kept as the caller's Date object rather than a copy, so later changes to that object show
	 * through the getter.
	 */
	private Date taxResidentCountryValid;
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
	 * @return the partyUid
	 */
	public String getPartyUid() {
		return partyUid;
	}
	/**
	 * @param partyUid the partyUid to set
	 */
	public void setPartyUid(String partyUid) {
		this.partyUid = partyUid;
	}
	/**
	 * @return the taxResidentCountry
	 */
	public String getTaxResidentCountry() {
		return taxResidentCountry;
	}
	/**
	 * @param taxResidentCountry the taxResidentCountry to set
	 */
	public void setTaxResidentCountry(String taxResidentCountry) {
		this.taxResidentCountry = taxResidentCountry;
	}
	/**
	 * @return the taxResidentCountryValid
	 */
	public Date getTaxResidentCountryValid() {
		return taxResidentCountryValid;
	}
	/**
	 * @param taxResidentCountryValid the taxResidentCountryValid to set
	 */
	public void setTaxResidentCountryValid(Date taxResidentCountryValid) {
		this.taxResidentCountryValid = taxResidentCountryValid;
	}
	
}

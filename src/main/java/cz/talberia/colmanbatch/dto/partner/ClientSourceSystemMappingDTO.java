/*
 * Holds one mapping row as four nullable Strings, a source system client id, a source system id, a
 * cluid and a trading partner id, plus the source file from BaseDTO. Each accessor reads or writes
 * one field, with nothing checked or derived.
 */
package cz.talberia.colmanbatch.dto.partner;

import cz.talberia.colmanbatch.dto.BaseDTO;

/**
 * One line of a client source system mapping file; fields start null and setters store any value unchecked.
 */
public class ClientSourceSystemMappingDTO extends BaseDTO {

	/**
	 * The two source-system fields need not be set together, and either can stay null.
	 */
	private String sourceSystemClientId;
	private String sourceSystemId;
	/**
	 * Stored as given. No lookup connects it to the other fields.
	 */
	private String cluid;
	private String tradingPartnerId;

	public String getSourceSystemClientId() {
		return sourceSystemClientId;
	}

	public void setSourceSystemClientId(String sourceSystemClientId) {
		this.sourceSystemClientId = sourceSystemClientId;
	}

	public String getSourceSystemId() {
		return sourceSystemId;
	}

	public void setSourceSystemId(String sourceSystemId) {
		this.sourceSystemId = sourceSystemId;
	}

	public String getCluid() {
		return cluid;
	}

	public void setCluid(String cluid) {
		this.cluid = cluid;
	}

	public String getTradingPartnerId() {
		return tradingPartnerId;
	}

	public void setTradingPartnerId(String tradingPartnerId) {
		this.tradingPartnerId = tradingPartnerId;
	}

}

package cz.talberia.colmanbatch.dto.elnnv;

import cz.talberia.colmanbatch.dto.BaseDTO;

import java.math.BigDecimal;

public class ELNNVSubmissionDTO extends BaseDTO {
	private BigDecimal callID;
	/**
	 * Upper-case names keep JavaBeans property names CPR_NNV and CFR_NNV unchanged, because the
	 * first two letters are capitals.
	 */
	private String CPR_NNV;
	private String CFR_NNV;
	/**
	 * @return the callID
	 */
	public BigDecimal getCallID() {
		return callID;
	}
	/**
	 * @param callID the callID to set
	 */
	public void setCallID(BigDecimal callID) {
		this.callID = callID;
	}
	/**
	 * @return the cPR_NNV
	 */
	public String getCPR_NNV() {
		return CPR_NNV;
	}
	/**
	 * @param cPR_NNV the cPR_NNV to set
	 */
	public void setCPR_NNV(String cPR_NNV) {
		// No this is needed: the parameter differs in case, and Java names are case-sensitive.
		CPR_NNV = cPR_NNV;
	}
	/**
	 * @return the cFR_NNV
	 */
	public String getCFR_NNV() {
		return CFR_NNV;
	}
	/**
	 * @param cFR_NNV the cFR_NNV to set
	 */
	public void setCFR_NNV(String cFR_NNV) {
		CFR_NNV = cFR_NNV;
	}

}

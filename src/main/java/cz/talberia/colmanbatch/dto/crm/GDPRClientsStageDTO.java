package cz.talberia.colmanbatch.dto.crm;

import cz.talberia.colmanbatch.dto.BaseDTO;

/**
 * Holds only cluid, which is null until set; no format is checked.
 */
public class GDPRClientsStageDTO extends BaseDTO {

	private String cluid;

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

}

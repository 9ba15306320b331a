/*
 * Maps a CRM client merge/split DTO, one field at a time, onto a new ClientMergeSplitStage.
 */
package cz.talberia.colmanbatch.converter.crm;

import cz.talberia.colman.model.partner.ClientMergeSplitStage;
import cz.talberia.colmanbatch.converter.AuditedEntityConverter;
import cz.talberia.colmanbatch.dto.crm.ClientDataCRMMergeSplitDTO;

public class ClientDataCRMMergeSplitConverter extends AuditedEntityConverter<ClientMergeSplitStage, ClientDataCRMMergeSplitDTO> {

	@Override
	public ClientMergeSplitStage convert(ClientDataCRMMergeSplitDTO e) {
		// Values pass through unchanged, and the DTO's deletedFlag fills the stage's deleteFlag.
		// No field is checked, so a null DTO fails with NullPointerException.
		ClientMergeSplitStage stage = new ClientMergeSplitStage();
		stage.setInsertFlag(e.getInsertFlag());
		stage.setUpdateFlag(e.getUpdateFlag());
		stage.setDeleteFlag(e.getDeletedFlag());
		stage.setRowIdentifier(e.getRowIdentifier());
		stage.setMergeDatetime(e.getMergeDatetime());
		stage.setSplitDatetime(e.getSplitDatetime());
		stage.setUniqueClientIdMaster(e.getUniqueClientIdMaster());
		stage.setUniqueClientIdSlave(e.getUniqueClientIdSlave());
		return stage;
	}
}

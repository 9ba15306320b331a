/*
 * Validates a tax residency record: exactly one of the insert, update and deleted flags must be Y,
 * and partyUid is required whichever flag is set.
 */
package cz.talberia.colmanbatch.mapper.crm;

import cz.talberia.colmanbatch.dto.crm.ClientDataTaxResidencyDTO;
import cz.talberia.colmanbatch.mapper.AuditedEntityFieldSetMapper;

public class ClientDataTaxResidencyFieldSetMapper extends AuditedEntityFieldSetMapper<ClientDataTaxResidencyDTO> {

	@Override
	protected void validate(ClientDataTaxResidencyDTO e) {
		assertIUD(e.getInsertFlag(), e.getUpdateFlag(), e.getDeletedFlag());
		assertNotNull("partyUid", e.getPartyUid());
	}

}

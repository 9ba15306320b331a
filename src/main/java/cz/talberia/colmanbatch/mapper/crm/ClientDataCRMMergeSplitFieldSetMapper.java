/*
 * Validates a CRM merge/split record after mapping, throwing IllegalArgumentException on the first
 * rule it breaks.
 */
package cz.talberia.colmanbatch.mapper.crm;

import cz.talberia.colmanbatch.dto.crm.ClientDataCRMMergeSplitDTO;
import cz.talberia.colmanbatch.mapper.AuditedEntityFieldSetMapper;

public class ClientDataCRMMergeSplitFieldSetMapper extends AuditedEntityFieldSetMapper<ClientDataCRMMergeSplitDTO> {

	@Override
	protected void validate(ClientDataCRMMergeSplitDTO e) {
		assertIUD(e.getInsertFlag(), e.getUpdateFlag(), e.getDeletedFlag());
		// The flags are non-null once assertIUD passes; an insert row (Y,N,N) needs mergeDatetime,
		// and an update row (N,Y,N) needs splitDatetime.
		if (e.getInsertFlag().equalsIgnoreCase("Y")) {
			assertNotNull("mergeDatetime", e.getMergeDatetime());
		}
		if (e.getUpdateFlag().equalsIgnoreCase("Y")) {
			assertNotNull("splitDatetime", e.getSplitDatetime());
		}
		// deletedFlag Y always fails, so only insert or update rows get through.
		if (e.getDeletedFlag().equalsIgnoreCase("Y")) {
			fail("Field deletedFlag should be 'N'.");
		}
		assertNotNull("uniqueClientIdMaster", e.getUniqueClientIdMaster());
		assertNotNull("uniqueClientIdSlave", e.getUniqueClientIdSlave());
	}

}

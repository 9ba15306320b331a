/*
 * Validates a CRM notifications record: exactly one IUD flag must be Y, and when
 * ConverterUtil.isFlagTrue holds for insertFlag or updateFlag, partyUid is required and active, if
 * given, must be Y or N.
 */
package cz.talberia.colmanbatch.mapper.crm;

import cz.talberia.colmanbatch.dto.crm.ClientDataCRMNotificationsDTO;
import cz.talberia.colmanbatch.mapper.AuditedEntityFieldSetMapper;
import cz.talberia.colmanbatch.util.ConverterUtil;

import org.apache.commons.lang3.StringUtils;

public class ClientDataCRMNotificationsFieldSetMapper extends AuditedEntityFieldSetMapper<ClientDataCRMNotificationsDTO> {

	@Override
	protected void validate(ClientDataCRMNotificationsDTO e) {
		assertIUD(e.getInsertFlag(), e.getUpdateFlag(), e.getDeletedFlag());
		if (ConverterUtil.isFlagTrue(e.getInsertFlag()) || ConverterUtil.isFlagTrue(e.getUpdateFlag())) {
			assertNotNull("partyUid", e.getPartyUid());
			// A null or empty active skips the check.
			if (StringUtils.isNotEmpty(e.getActive())) {
				assertYN("active", e.getActive());
			}
		}
	}
}

/*
 * Builds a new ClientSourceSystemMapping from its DTO by copying the source-system client id,
 * source-system id, cluid and trading partner id one to one, with no lookup or validation.
 */
package cz.talberia.colmanbatch.converter.partner;

import cz.talberia.colman.model.partner.ClientSourceSystemMapping;
import cz.talberia.colmanbatch.converter.AuditedEntityConverter;
import cz.talberia.colmanbatch.dto.partner.ClientSourceSystemMappingDTO;

public class ClientSourceSystemMappingConverter extends AuditedEntityConverter<ClientSourceSystemMapping, ClientSourceSystemMappingDTO> {
	
	@Override
	public ClientSourceSystemMapping convert(ClientSourceSystemMappingDTO d) {
		// Each call creates a fresh entity, so results never share state with earlier conversions.
		ClientSourceSystemMapping stage = new ClientSourceSystemMapping();
		
		stage.setSourceSystemClientId(d.getSourceSystemClientId());
		stage.setSourceSystemId(d.getSourceSystemId());
		stage.setCluid(d.getCluid());
		stage.setTradingPartnerId(d.getTradingPartnerId());
		
		return stage;
	}
}

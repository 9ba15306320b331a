/*
 * Builds a GDPRClientsStage carrying only the DTO's cluid; every other stage field keeps its
 * default, and a null DTO throws NullPointerException.
 */
package cz.talberia.colmanbatch.converter.crm;

import cz.talberia.colman.model.partner.GDPRClientsStage;
import cz.talberia.colmanbatch.converter.AuditedEntityConverter;
import cz.talberia.colmanbatch.dto.crm.GDPRClientsStageDTO;

public class GDPRClientsStageConverter extends AuditedEntityConverter<GDPRClientsStage, GDPRClientsStageDTO> {

	@Override
	public GDPRClientsStage convert(GDPRClientsStageDTO dto) {
		GDPRClientsStage result = new GDPRClientsStage();
		result.setCluid(dto.getCluid());
		return result;
	}
}

/*
 * Maps a CRM notification DTO onto a new CrmNotificationsStage, renaming fields on the way, such
 * as partyUid to cluid, note to message, comment to alertComment and expiredDate to validTo.
 */
package cz.talberia.colmanbatch.converter.crm;

import cz.talberia.colman.model.notifications.CrmNotificationsStage;
import cz.talberia.colmanbatch.converter.AuditedEntityConverter;
import cz.talberia.colmanbatch.dto.crm.ClientDataCRMNotificationsDTO;

public class ClientDataCRMNotificationsConverter extends AuditedEntityConverter<CrmNotificationsStage, ClientDataCRMNotificationsDTO> {

	@Override
	public CrmNotificationsStage convert(ClientDataCRMNotificationsDTO e) {
		CrmNotificationsStage stage = new CrmNotificationsStage();
		stage.setInsertFlag(e.getInsertFlag());
		stage.setUpdateFlag(e.getUpdateFlag());
		stage.setDeleteFlag(e.getDeletedFlag());
		stage.setCluid(e.getPartyUid());
		stage.setCategory(e.getCategoryCd());
		stage.setType(e.getNoteType());
		stage.setValidFrom(e.getStartDt());
		stage.setValidTo(e.getExpiredDate());
		stage.setAlertComment(e.getComment());
		stage.setMessage(e.getNote());
		// Only the exact text Y marks the stage active; null, N and lowercase y all give false.
		stage.setActive(e.getActive()!=null&&e.getActive().equals("Y"));
		stage.setSourceId(e.getSourceId());
		stage.setSourceSystemId(e.getSourceSystemId());
		return stage;
	}
}

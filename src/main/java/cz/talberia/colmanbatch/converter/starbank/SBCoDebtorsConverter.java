/*
 * Builds an SBCoDebtorsStage from its DTO by copying each co-debtor field one to one: loan and
 * client numbers, borrower period, note, name, identifiers, company flag and birth number. No
 * field is translated or checked.
 */
package cz.talberia.colmanbatch.converter.starbank;

import cz.talberia.colman.model.loan.SBCoDebtorsStage;
import cz.talberia.colmanapi.codetablemap.CodeTableMapManager;
import cz.talberia.colmanbatch.converter.AuditedEntityConverter;
import cz.talberia.colmanbatch.dto.starbank.SBCoDebtorsStageDTO;

import hu.appello.webdp.util.EJBHelper;

public class SBCoDebtorsConverter extends AuditedEntityConverter<SBCoDebtorsStage, SBCoDebtorsStageDTO> {

	/**
	 * Fetched from EJBHelper when each converter is created; convert does not call it.
	 */
	protected CodeTableMapManager codeTableMapManager = EJBHelper.getInstance().getEjb(CodeTableMapManager.class);
	
	@Override
	public SBCoDebtorsStage convert(SBCoDebtorsStageDTO d) {
		SBCoDebtorsStage stage = new SBCoDebtorsStage();
		
		stage.setLoanNumber(d.getLoanNumber());
		stage.setClientNumber(d.getClientNumber());
		stage.setBorrowerFrom(d.getBorrowerFrom());
		stage.setBorrowerTo(d.getBorrowerTo());
		stage.setNote(d.getNote());
		stage.setClientName(d.getClientName());
		stage.setGlobalId(d.getGlobalId());
		stage.setCluid(d.getCluid());
		stage.setCompanyFlag(d.getCompanyFlag());
		stage.setBirthNumber(d.getBirthNumber());
		
		return stage;
	}
}

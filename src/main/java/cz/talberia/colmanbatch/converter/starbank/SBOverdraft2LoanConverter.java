/*
 * Builds an SBOverdraft2LoanStage from its DTO by copying the account number, loan number and
 * creation date, with no translation or checks.
 */
package cz.talberia.colmanbatch.converter.starbank;

import cz.talberia.colman.model.loan.SBOverdraft2LoanStage;
import cz.talberia.colmanapi.codetablemap.CodeTableMapManager;
import cz.talberia.colmanbatch.converter.AuditedEntityConverter;
import cz.talberia.colmanbatch.dto.starbank.SBOverdraft2LoanStageDTO;

import hu.appello.webdp.util.EJBHelper;

public class SBOverdraft2LoanConverter extends AuditedEntityConverter<SBOverdraft2LoanStage, SBOverdraft2LoanStageDTO> {

	/**
	 * Fetched from EJBHelper each time a converter is created; convert never calls it.
	 */
	protected CodeTableMapManager codeTableMapManager = EJBHelper.getInstance().getEjb(CodeTableMapManager.class);
	
	@Override
	public SBOverdraft2LoanStage convert(SBOverdraft2LoanStageDTO d) {
		SBOverdraft2LoanStage stage = new SBOverdraft2LoanStage();
		
		stage.setAccountNumber(d.getAccountNumber());
		stage.setLoanNumber(d.getLoanNumber());
		stage.setCreationDate(d.getCreationDate());
		
		return stage;
	}
}

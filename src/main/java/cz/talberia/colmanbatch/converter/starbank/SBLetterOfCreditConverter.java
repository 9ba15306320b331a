/*
 * Builds an SBLetterOfCreditStage from its DTO. It copies the reference, amount, maturity, client
 * and identity fields as they are. Only the currency is translated, through the CDM CBCOL_Currency
 * code table.
 */
package cz.talberia.colmanbatch.converter.starbank;

import cz.talberia.colman.model.loan.SBLetterOfCreditStage;
import cz.talberia.colmanapi.codetablemap.CodeTableMapManager;
import cz.talberia.colmanbatch.converter.AuditedEntityConverter;
import cz.talberia.colmanbatch.dto.starbank.SBLetterOfCreditStageDTO;

import hu.appello.webdp.util.EJBHelper;

public class SBLetterOfCreditConverter extends AuditedEntityConverter<SBLetterOfCreditStage, SBLetterOfCreditStageDTO> {

	/**
	 * Fetched from EJBHelper per instance and used only for the currency lookup in convert.
	 */
	protected CodeTableMapManager codeTableMapManager = EJBHelper.getInstance().getEjb(CodeTableMapManager.class);
	
	@Override
	public SBLetterOfCreditStage convert(SBLetterOfCreditStageDTO d) {
		SBLetterOfCreditStage stage = new SBLetterOfCreditStage();
		
		stage.setReferenceNumber(d.getReferenceNumber());
		// Stores the item name the code-table manager returns for the DTO currency code, not the
		// raw code.
		stage.setCurrency(codeTableMapManager.getCodeTableItemName("CDM", "CBCOL_Currency", d.getCurrency()));
		stage.setAmount(d.getAmount());
		stage.setMaturityDate(d.getMaturityDate());
		stage.setClientNumber(d.getClientNumber());
		stage.setClientName(d.getClientName());
		stage.setGlobalId(d.getGlobalId());
		stage.setCluid(d.getCluid());
		stage.setCompanyFlag(d.getCompanyFlag());
		stage.setBirthNumber(d.getBirthNumber());
		// The DTO's state flag becomes the stage status.
		stage.setStatus(d.getStateFlag());
		
		return stage;
	}
}

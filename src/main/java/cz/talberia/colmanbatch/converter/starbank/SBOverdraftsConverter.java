/*
 * Builds an SBOverdraftsStage from its DTO. It copies the account flags, balances, status,
 * agreement, dates, branch, client, account and loan-manager fields one to one. The currency is
 * the only value translated, through the CDM CBCOL_Currency code table that the loan and
 * letter-of-credit converters also use.
 */
package cz.talberia.colmanbatch.converter.starbank;

import cz.talberia.colman.model.loan.SBOverdraftsStage;
import cz.talberia.colmanapi.codetablemap.CodeTableMapManager;
import cz.talberia.colmanbatch.converter.AuditedEntityConverter;
import cz.talberia.colmanbatch.dto.starbank.SBOverdraftsStageDTO;

import hu.appello.webdp.util.EJBHelper;

public class SBOverdraftsConverter extends AuditedEntityConverter<SBOverdraftsStage, SBOverdraftsStageDTO> {

	/**
	 * Obtained from EJBHelper when each converter instance is built; it serves the currency lookup
	 * below.
	 */
	protected CodeTableMapManager codeTableMapManager = EJBHelper.getInstance().getEjb(CodeTableMapManager.class);
	
	@Override
	public SBOverdraftsStage convert(SBOverdraftsStageDTO d) {
		SBOverdraftsStage stage = new SBOverdraftsStage();
		
		stage.setAccountNumber(d.getAccountNumber());
		stage.setTermFlag(d.getTermFlag());
		stage.setDepositFlag(d.getDepositFlag());
		stage.setSumReservation(d.getSumReservation());
		stage.setAvailableBalance(d.getAvailableBalance());
		stage.setAccType(d.getAccType());
		stage.setAccTypeDescription(d.getAccTypeDescription());
		// Stores the mapped item name for the DTO currency code, so the stage currency matches the
		// other starbank stages.
		stage.setCurrency(codeTableMapManager.getCodeTableItemName("CDM", "CBCOL_Currency", d.getCurrency()));
		stage.setLedgerBalance(d.getLedgerBalance());
		// Status and its description are copied as separate values; neither is checked against the
		// other.
		stage.setStatus(d.getStatus());
		stage.setStatusDescription(d.getStatusDescription());
		stage.setAgreementNumber(d.getAgreementNumber());
		stage.setMaturityDate(d.getMaturityDate());
		stage.setTotalAuthorised(d.getTotalAuthorised());
		stage.setEffectiveFrom(d.getEffectiveFrom());
		stage.setEffectiveTo(d.getEffectiveTo());
		stage.setBalanceSheet(d.getBalanceSheet());
		stage.setPrinciple(d.getPrinciple());
		stage.setPrincipleInterest(d.getPrincipleInterest());
		stage.setBalancePlusOffBalance(d.getBalancePlusOffBalance());
		stage.setAnnualReviewDate(d.getAnnualReviewDate());
		stage.setBranch(d.getBranch());
		stage.setBranchName(d.getBranchName());
		stage.setClientNumber(d.getClientNumber());
		stage.setClientName(d.getClientName());
		stage.setGlobalId(d.getGlobalId());
		stage.setCluid(d.getCluid());
		stage.setAccPrefix(d.getAccPrefix());
		stage.setAccSuffix(d.getAccSuffix());
		stage.setCompanyFlag(d.getCompanyFlag());
		stage.setBirthNumber(d.getBirthNumber());
		stage.setLoanManager(d.getLoanManager());
		stage.setLoanManagerFrom(d.getLoanManagerFrom());
		stage.setLoanManagerTo(d.getLoanManagerTo());
		stage.setWorkout(d.getWorkout());
		
		return stage;
	}
}

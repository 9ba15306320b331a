/*
 * Builds an SBLoanStage from its DTO. Nearly every loan, guarantee, amount, branch, client and
 * account field is copied unchanged. There are two exceptions. The currency goes through the CDM
 * CBCOL_Currency code-table mapping. The status is turned into a BigDecimal, so a status the
 * BigDecimal constructor rejects stops the conversion.
 */
package cz.talberia.colmanbatch.converter.starbank;

import cz.talberia.colman.model.loan.SBLoanStage;
import cz.talberia.colmanapi.codetablemap.CodeTableMapManager;
import cz.talberia.colmanbatch.converter.AuditedEntityConverter;
import cz.talberia.colmanbatch.dto.starbank.SBLoanStageDTO;

import hu.appello.webdp.util.EJBHelper;

import java.math.BigDecimal;

public class SBLoanConverter extends AuditedEntityConverter<SBLoanStage, SBLoanStageDTO> {

	/**
	 * Fetched from EJBHelper per instance and used here only for the currency mapping.
	 */
	protected CodeTableMapManager codeTableMapManager = EJBHelper.getInstance().getEjb(CodeTableMapManager.class);
	
	@Override
	public SBLoanStage convert(SBLoanStageDTO d) {
		SBLoanStage stage = new SBLoanStage();
		
		stage.setSourceSystem(d.getSourceSystem());
		stage.setLoanName(d.getLoanName());
		stage.setLoanObject(d.getLoanObject());
		stage.setCnbRating(d.getCnbRating());
		stage.setLoanManager(d.getLoanManager());
		stage.setLoanManagerFrom(d.getLoanManagerFrom());
		stage.setLoanManagerTo(d.getLoanManagerTo());
		stage.setOrgId(d.getOrgId());
		stage.setLoanNumber(d.getLoanNumber());
		stage.setLoanAgreementNumber(d.getLoanAgreementNumber());
		// A null status throws here rather than storing null, because the BigDecimal constructor
		// accepts no null.
		stage.setStatus(new BigDecimal(d.getStatus()));
		stage.setDepreciation(d.getDepreciation());
		stage.setStatusDescription(d.getStatusDescription());
		stage.setLoanType(d.getLoanType());
		stage.setLoanTypeDescription(d.getLoanTypeDescription());
		stage.setLoanSubType(d.getLoanSubType());
		stage.setLoanSubTypeDescription(d.getLoanSubTypeDescription());
		stage.setPurpose(d.getPurpose());
		stage.setPurposeDescription(d.getPurposeDescription());
		stage.setMaturedCanceled(d.getMaturedCanceled());
		stage.setSignedDate(d.getSignedDate());
		stage.setStartDate(d.getStartDate());
		stage.setEndDate(d.getEndDate());
		stage.setMaturedDate(d.getMaturedDate());
		stage.setGuaranteeIssueDate(d.getGuaranteeIssueDate());
		stage.setGuaranteeOrigExpiry(d.getGuaranteeOrigExpiry());
		stage.setGuaranteeCancelDate(d.getGuaranteeCancelDate());
		// The stage keeps the code-table item name for the source currency code, as the
		// letter-of-credit and overdraft converters do.
		stage.setCurrency(codeTableMapManager.getCodeTableItemName("CDM", "CBCOL_Currency", d.getCurrency()));
		stage.setLoanAmount(d.getLoanAmount());
		stage.setAvailable(d.getAvailable());
		stage.setGuaranteeCurrentAmount(d.getGuaranteeCurrentAmount());
		stage.setPrinciple(d.getPrinciple());
		stage.setPrincipleInterest(d.getPrincipleInterest());
		stage.setBalanceSheet(d.getBalanceSheet());
		stage.setBalancePlusOffBalance(d.getBalancePlusOffBalance());
		stage.setBranch(d.getBranch());
		stage.setBranchName(d.getBranchName());
		stage.setAnnualReviewDate(d.getAnnualReviewDate());
		stage.setClient(d.getClient());
		stage.setClientName(d.getClientName());
		stage.setGlobalId(d.getGlobalId());
		stage.setCluid(d.getCluid());
		stage.setAccPrefix(d.getAccPrefix());
		stage.setAccSuffix(d.getAccSuffix());
		stage.setCompanyFlag(d.getCompanyFlag());
		stage.setBirthNumber(d.getBirthNumber());
		stage.setCnbPurpose(d.getCnbPurpose());
		stage.setWorkout(d.getWorkout());
		stage.setCollBankAcc(d.getCollBankAcc());
		
		return stage;
	}
}

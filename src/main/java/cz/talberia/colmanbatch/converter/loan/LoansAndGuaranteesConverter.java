/*
 * Copies a loans and guarantees DTO field by field into a new LoansAndGuaranteesStage, covering
 * loan, guarantee, drawing, syndicate and collateral account data in one flat record. The
 * outstanding amounts, the current limit and the principal values pass through
 * ConverterUtil.numberDefaultZero, and the currency is resolved in the CDM CBCOL_Currency code
 * table. Everything else goes across unchanged. No setter depends on another, so their order has
 * no effect on the result.
 */
package cz.talberia.colmanbatch.converter.loan;

import cz.talberia.colman.model.loan.LoansAndGuaranteesStage;
import cz.talberia.colmanapi.codetablemap.CodeTableMapManager;
import cz.talberia.colmanbatch.converter.AuditedEntityConverter;
import cz.talberia.colmanbatch.dto.loan.LoansAndGuaranteesStageDTO;
import cz.talberia.colmanbatch.util.ConverterUtil;

import hu.appello.webdp.util.EJBHelper;

public class LoansAndGuaranteesConverter extends AuditedEntityConverter<LoansAndGuaranteesStage, LoansAndGuaranteesStageDTO> {

    /**
     * Resolved through EJBHelper at construction and reused for the currency lookup of every row.
     */
    protected CodeTableMapManager codeTableMapManager = EJBHelper.getInstance().getEjb(CodeTableMapManager.class);

    @Override
    public LoansAndGuaranteesStage convert(LoansAndGuaranteesStageDTO d) {
        final LoansAndGuaranteesStage stage = new LoansAndGuaranteesStage();
        stage.setAccExecutive(d.getAccExecutive());
        stage.setAccExecutiveName(d.getAccExecutiveName());
        stage.setAddendumNumber(d.getAddendumNumber());
        stage.setAddendumSignDate(d.getAddendumSignDate());
        stage.setAnalysis1(d.getAnalysis1());
        stage.setAnalysis1desc(d.getAnalysis1desc());
        stage.setAnalysis2(d.getAnalysis2());
        stage.setAnalysis2desc(d.getAnalysis2desc());
        stage.setAnalysis3(d.getAnalysis3());
        stage.setAnalysis3desc(d.getAnalysis3desc());
        stage.setAnnualReviewDate(d.getAnnualReviewDate());
        stage.setBranchId(d.getBranchId());
        stage.setBranchName(d.getBranchName());
        // Both balance figures go through numberDefaultZero, while the guarantee current amount
        // and the original limit below are copied without it.
        stage.setBsOutstanding(ConverterUtil.numberDefaultZero(d.getBsOutstanding()));
        stage.setBsOutstandingPlusOffBall(ConverterUtil.numberDefaultZero(d.getBsOutstandingPlusOffBall()));
        stage.setCanDraw(d.getCanDraw());
        stage.setCar(d.getCar());
        stage.setClientNo(d.getClientNo());
        stage.setClientShort(d.getClientShort());
        stage.setCluid(d.getCluid());
        // The currency code is looked up in the CDM source's CBCOL_Currency table with no null
        // check here, so any handling of a missing code is left to getCodeTableItemName.
        stage.setCurrency(codeTableMapManager.getCodeTableItemName("CDM", "CBCOL_Currency", d.getCurrency()));
        stage.setCurrentLimit(ConverterUtil.numberDefaultZero(d.getCurrentLimit()));
        stage.setDrawingEnd(d.getDrawingEnd());
        stage.setDrawingStart(d.getDrawingStart());
        stage.setFlagLive(d.getFlagLive());
        stage.setFlagLoan(d.getFlagLoan());
        stage.setGlobalId(d.getGlobalId());
        stage.setGuaranteeCancelDate(d.getGuaranteeCancelDate());
        // Copied raw, so the guarantee amount reaches the stage exactly as the DTO gives it rather
        // than through numberDefaultZero.
        stage.setGuaranteeCurrentAmt(d.getGuaranteeCurrentAmt());
        stage.setGuaranteeIssueDate(d.getGuaranteeIssueDate());
        stage.setGuaranteeOriginalExpiryDate(d.getGuaranteeOriginalExpiryDate());
        stage.setGuaranteeStatus(d.getGuaranteeStatus());
        stage.setGuaranteeStatusDesc(d.getGuaranteeStatusDesc());
        stage.setLoanAgreementDate(d.getLoanAgreementDate());
        stage.setLoanAgreementNumber(d.getLoanAgreementNumber());
        stage.setLoanId(d.getLoanId());
        stage.setLoanStatus(d.getLoanStatus());
        stage.setLoanStatusDesc(d.getLoanStatusDesc());
        stage.setLoanType(d.getLoanType());
        stage.setLoanTypeDescription(d.getLoanTypeDescription());
        stage.setMaturityDate(d.getMaturityDate());
        stage.setMplNumber(d.getMplNumber());
        // The original limit is copied raw, while the current limit above is defaulted, so the two
        // fields can differ in how a missing value arrives.
        stage.setOriginalLimit(d.getOriginalLimit());
        stage.setPrinciple(ConverterUtil.numberDefaultZero(d.getPrinciple()));
        stage.setPrincipleAndInterest(ConverterUtil.numberDefaultZero(d.getPrincipleAndInterest()));
        stage.setProductSubType(d.getProductSubType());
        stage.setProductSubTypeDesc(d.getProductSubTypeDesc());
        stage.setPurposeLoan(d.getPurposeLoan());
        stage.setPurposeLoanDescription(d.getPurposeLoanDescription());
        stage.setRevolving(d.getRevolving());
        stage.setSyndicateType(d.getSyndicateType());
        stage.setSyndicateTypeDesc(d.getSyndicateTypeDesc());
        stage.setGlobalIdType(d.getGlobalIdType());
        stage.setClientType(d.getClientType());
        // The collateral bank account and its currency are taken as given. Unlike the facility
        // currency above, collBankCurr is not translated through the code table.
        stage.setCollBankAcc(d.getCollBankAcc());
        stage.setCollBankCurr(d.getCollBankCurr());
        // The syndicate share is copied unchanged, with no rounding or range check applied.
        stage.setSyndicShare(d.getSyndicShare());
        return stage;
    }
}

/*
 * Maps an accounts and overdrafts DTO onto a new AccountsAndOverdraftsStage. Most fields are
 * copied unchanged. The outstanding balances, the current limit and the principal figures go
 * through ConverterUtil.numberDefaultZero, and the currency is translated by the
 * CodeTableMapManager using the CDM source and the CBCOL_Currency table. The letters of credit,
 * loans and MPL converters use the same pattern.
 */
package cz.talberia.colmanbatch.converter.loan;

import cz.talberia.colman.model.loan.AccountsAndOverdraftsStage;
import cz.talberia.colmanapi.codetablemap.CodeTableMapManager;
import cz.talberia.colmanbatch.converter.AuditedEntityConverter;
import cz.talberia.colmanbatch.dto.loan.AccountsAndOverdraftsStageDTO;
import cz.talberia.colmanbatch.util.ConverterUtil;

import hu.appello.webdp.util.EJBHelper;

public class AccountsAndOverdraftsConverter extends AuditedEntityConverter<AccountsAndOverdraftsStage, AccountsAndOverdraftsStageDTO> {

    /**
     * Resolved through EJBHelper when the converter is constructed and reused for the currency
     * lookup of every row.
     */
    protected CodeTableMapManager codeTableMapManager = EJBHelper.getInstance().getEjb(CodeTableMapManager.class);

    @Override
    public AccountsAndOverdraftsStage convert(AccountsAndOverdraftsStageDTO d) {
        final AccountsAndOverdraftsStage stage = new AccountsAndOverdraftsStage();
        // This field and the others wrapped in numberDefaultZero form one group. The ledger
        // balance and the original overdraft limit are copied raw, so a new amount field has to be
        // placed in the intended group.
        stage.setBsOutstanding(ConverterUtil.numberDefaultZero(d.getBsOutstanding()));
        stage.setAccExecutive(d.getAccExecutive());
        stage.setAccExecutiveName(d.getAccExecutiveName());
        stage.setAccNumber(d.getAccNumber());
        stage.setAddendumNo(d.getAddendumNo());
        stage.setAddendumSignDate(d.getAddendumSignDate());
        stage.setAnalysis1(d.getAnalysis1());
        stage.setAnalysis1desc(d.getAnalysis1desc());
        stage.setAnalysis2(d.getAnalysis2());
        stage.setAnalysis2desc(d.getAnalysis2desc());
        stage.setAnnualReviewDate(d.getAnnualReviewDate());
        stage.setBranchId(d.getBranchId());
        stage.setBranchName(d.getBranchName());
        stage.setBsOutstandingPlusOffBall(ConverterUtil.numberDefaultZero(d.getBsOutstandingPlusOffBall()));
        stage.setClientNo(d.getClientNo());
        stage.setClientShort(d.getClientShort());
        stage.setCluid(d.getCluid());
        // The raw currency code is passed as received, without upper-casing or a null check, and
        // the stage stores whatever name the code table returns for it.
        stage.setCurrency(codeTableMapManager.getCodeTableItemName("CDM", "CBCOL_Currency", d.getCurrency()));
        stage.setCurrentLimit(ConverterUtil.numberDefaultZero(d.getCurrentLimit()));
        stage.setFlexibleOverdraft(d.getFlexibleOverdraft());
        stage.setGlobalId(d.getGlobalId());
        // Copied without numberDefaultZero, so the ledger balance keeps exactly what the DTO
        // holds.
        stage.setLedgerBalance(d.getLedgerBalance());
        stage.setLoanAgreementNumber(d.getLoanAgreementNumber());
        stage.setMainFlexOverdraft(d.getMainFlexOverdraft());
        stage.setMaturityDate(d.getMaturityDate());
        stage.setMplNumber(d.getMplNumber());
        stage.setOvdOriginalLimit(d.getOvdOriginalLimit());
        stage.setOvdStatus(d.getOvdStatus());
        stage.setOvdStatusDescription(d.getOvdStatusDescription());
        stage.setOvdValidFrom(d.getOvdValidFrom());
        stage.setOvdValidTo(d.getOvdValidTo());
        stage.setPrinciple(ConverterUtil.numberDefaultZero(d.getPrinciple()));
        stage.setPrincipleAndInterest(ConverterUtil.numberDefaultZero(d.getPrincipleAndInterest()));
        stage.setType(d.getType());
        stage.setTypeDescription(d.getTypeDescription());
        stage.setGlobalIdType(d.getGlobalIdType());
        stage.setClientType(d.getClientType());
        return stage;
    }
}

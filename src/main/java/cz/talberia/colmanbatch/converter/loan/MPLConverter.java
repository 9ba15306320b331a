/*
 * Converts an MPL DTO into a new MPLStage, copying limits, dates, leader and owner details and
 * collateral account data. The two balance amounts, the MPL limit and the principal are routed
 * through ConverterUtil.numberDefaultZero, and the currency goes through the CDM CBCOL_Currency
 * code table. The available, utilized, original, overdraft and flexi amounts are copied as they
 * come.
 */
package cz.talberia.colmanbatch.converter.loan;

import cz.talberia.colman.model.loan.MPLStage;
import cz.talberia.colmanapi.codetablemap.CodeTableMapManager;
import cz.talberia.colmanbatch.converter.AuditedEntityConverter;
import cz.talberia.colmanbatch.dto.loan.MPLStageDTO;
import cz.talberia.colmanbatch.util.ConverterUtil;

import hu.appello.webdp.util.EJBHelper;

public class MPLConverter extends AuditedEntityConverter<MPLStage, MPLStageDTO> {

    /**
     * Resolved through EJBHelper at construction and used only for the currency lookup.
     */
    protected CodeTableMapManager codeTableMapManager = EJBHelper.getInstance().getEjb(CodeTableMapManager.class);

    @Override
    public MPLStage convert(MPLStageDTO d) {
        final MPLStage stage = new MPLStage();
        stage.setAccExecutive(d.getAccExecutive());
        stage.setAccExecutiveName(d.getAccExecutiveName());
        stage.setAnnualReviewDate(d.getAnnualReviewDate());
        stage.setAvailableAmount(d.getAvailableAmount());
        // Only these two balance figures, the MPL limit and the principal go through
        // numberDefaultZero in this converter.
        stage.setBsOutstanding(ConverterUtil.numberDefaultZero(d.getBsOutstanding()));
        stage.setBsOutstandingPlusOffBall(ConverterUtil.numberDefaultZero(d.getBsOutstandingPlusOffBall()));
        stage.setClientBranchId(d.getClientBranchId());
        stage.setClientBranchName(d.getClientBranchName());
        stage.setClientGroupDescription(d.getClientGroupDescription());
        // The currency lookup uses the same source and table arguments as the accounts, letters of
        // credit and loans converters, and the raw code is passed without a null check.
        stage.setCurrency(codeTableMapManager.getCodeTableItemName("CDM", "CBCOL_Currency", d.getCurrency()));
        stage.setEffectiveFrom(d.getEffectiveFrom());
        stage.setExpiryDate(d.getExpiryDate());
        stage.setFlexiLimit(d.getFlexiLimit());
        stage.setGlobalId(d.getGlobalId());
        stage.setLeaderBranchId(d.getLeaderBranchId());
        stage.setLeaderBranchName(d.getLeaderBranchName());
        stage.setLoanAgreementDate(d.getLoanAgreementDate());
        stage.setLoanAgreementNumber(d.getLoanAgreementNumber());
        stage.setMaturityDate(d.getMaturityDate());
        // The leader arrives as four separate values (name, cluid, global ID and short name) and
        // the owner as three, with no global ID, each copied one by one.
        stage.setMplLeader(d.getMplLeader());
        stage.setMplLeaderCluid(d.getMplLeaderCluid());
        stage.setMplLeaderGlobalId(d.getMplLeaderGlobalId());
        stage.setMplLeaderShort(d.getMplLeaderShort());
        stage.setMplLimit(ConverterUtil.numberDefaultZero(d.getMplLimit()));
        stage.setMplNumber(d.getMplNumber());
        stage.setMplOwner(d.getMplOwner());
        stage.setMplOwnerCluid(d.getMplOwnerCluid());
        stage.setMplOwnerShort(d.getMplOwnerShort());
        stage.setMplStatus(d.getMplStatus());
        stage.setMplStatusDesc(d.getMplStatusDesc());
        // The original limit, overdraft limit and overdraft maturity are copied raw, without
        // defaulting.
        stage.setOriginalLimit(d.getOriginalLimit());
        stage.setOvdLimit(d.getOvdLimit());
        stage.setOvdMaturity(d.getOvdMaturity());
        stage.setPrinciple(ConverterUtil.numberDefaultZero(d.getPrinciple()));
        stage.setProductTerm(d.getProductTerm());
        stage.setProductTermDescription(d.getProductTermDescription());
        stage.setType(d.getType());
        stage.setTypeDesc(d.getTypeDesc());
        stage.setGlobalIdType(d.getGlobalIdType());
        stage.setClientType(d.getClientType());
        // The utilized amount is copied as given, and no consistency check between the limit,
        // available and utilized amounts is made here.
        stage.setUtilizedAmount(d.getUtilizedAmount());
        stage.setCollBankAcc(d.getCollBankAcc());
        stage.setCollBankCurr(d.getCollBankCurr());
        return stage;
    }
}

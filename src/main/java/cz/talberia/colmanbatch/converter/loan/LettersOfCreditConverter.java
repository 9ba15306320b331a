/*
 * Builds a LettersOfCreditStage from a letters of credit DTO, copying identifiers, status, dates
 * and descriptions directly. Only two values are transformed. The currency is looked up in the CDM
 * CBCOL_Currency code table, and the current limit passes through ConverterUtil.numberDefaultZero.
 */
package cz.talberia.colmanbatch.converter.loan;

import cz.talberia.colman.model.loan.LettersOfCreditStage;
import cz.talberia.colmanapi.codetablemap.CodeTableMapManager;
import cz.talberia.colmanbatch.converter.AuditedEntityConverter;
import cz.talberia.colmanbatch.dto.loan.LettersOfCreditStageDTO;
import cz.talberia.colmanbatch.util.ConverterUtil;

import hu.appello.webdp.util.EJBHelper;

public class LettersOfCreditConverter extends AuditedEntityConverter<LettersOfCreditStage, LettersOfCreditStageDTO> {

    protected CodeTableMapManager codeTableMapManager = EJBHelper.getInstance().getEjb(CodeTableMapManager.class);

    @Override
    public LettersOfCreditStage convert(LettersOfCreditStageDTO d) {
        // A fresh stage is returned per call and the converter holds no per-row state, so one
        // instance can convert many rows in turn.
        final LettersOfCreditStage stage = new LettersOfCreditStage();
        stage.setClientNo(d.getClientNo());
        stage.setClientShort(d.getClientShort());
        stage.setCluid(d.getCluid());
        // One code table lookup per row, through the manager resolved when this converter was
        // created. There is no null check here, so a missing currency is handed to
        // getCodeTableItemName as it is.
        stage.setCurrency(codeTableMapManager.getCodeTableItemName("CDM", "CBCOL_Currency", d.getCurrency()));
        // The current limit is the only amount in this stage routed through numberDefaultZero.
        stage.setCurrentLimit(ConverterUtil.numberDefaultZero(d.getCurrentLimit()));
        stage.setGlobalId(d.getGlobalId());
        stage.setLoanNumber(d.getLoanNumber());
        stage.setLocStatus(d.getLocStatus());
        stage.setLocStatusDesc(d.getLocStatusDesc());
        stage.setLocValidFrom(d.getLocValidFrom());
        stage.setMaturityDate(d.getMaturityDate());
        stage.setMplNumber(d.getMplNumber());
        stage.setNote(d.getNote());
        stage.setType(d.getType());
        stage.setTypeDesc(d.getTypeDesc());
        stage.setGlobalIdType(d.getGlobalIdType());
        stage.setClientType(d.getClientType());
        return stage;
    }
}

/*
 * Turns a factoring receivables price DTO into a FactoringReceivablesPriceStage by copying eight
 * values one to one, with no code table lookup or zero defaulting. getStageEntity reports the
 * class of the entity that convert creates.
 */
package cz.talberia.colmanbatch.converter.factoring;

import cz.talberia.colman.model.valuation.FactoringReceivablesPriceStage;
import cz.talberia.colmanbatch.converter.AuditedEntityConverter;
import cz.talberia.colmanbatch.dto.factoring.FactoringReceivablesPriceDTO;

import hu.appello.webdp.model.common.AuditedEntity;

public class FactoringReceivablesPriceConverter extends AuditedEntityConverter<FactoringReceivablesPriceStage, FactoringReceivablesPriceDTO> {

    @Override
    public FactoringReceivablesPriceStage convert(FactoringReceivablesPriceDTO e) {
        FactoringReceivablesPriceStage factoringReceivablesPriceStage = new FactoringReceivablesPriceStage();
        factoringReceivablesPriceStage.setName(e.getName());
        factoringReceivablesPriceStage.setRegistrationNumber(e.getRegistrationNumber());
        factoringReceivablesPriceStage.setAgreementNumber(e.getAgreementNumber());
        factoringReceivablesPriceStage.setAccountID(e.getAccountID());
        factoringReceivablesPriceStage.setAssetId(e.getAssetId());
        factoringReceivablesPriceStage.setCurrency(e.getCurrency());
        factoringReceivablesPriceStage.setBaseValue(e.getBaseValue());
        factoringReceivablesPriceStage.setValuationDate(e.getValuationDate());
        return factoringReceivablesPriceStage;
    }

    /**
     * Returns the same class that convert instantiates, so the two must be changed together if the
     * stage type changes.
     */
    public Class<? extends AuditedEntity<Long>> getStageEntity() {
        return FactoringReceivablesPriceStage.class;
    }
}

/*
 * Maps a tax residency DTO onto a new TaxResidencyStage, copying the change flags, the party id
 * and the validity date.
 */
package cz.talberia.colmanbatch.converter.crm;

import cz.talberia.colman.model.partner.TaxResidencyStage;
import cz.talberia.colmanbatch.converter.AuditedEntityConverter;
import cz.talberia.colmanbatch.dto.crm.ClientDataTaxResidencyDTO;

import hu.appello.webdp.util.StringUtils;

public class ClientDataTaxResidencyConverter extends AuditedEntityConverter<TaxResidencyStage, ClientDataTaxResidencyDTO> {

    @Override
    public TaxResidencyStage convert(ClientDataTaxResidencyDTO e) {
        TaxResidencyStage stage = new TaxResidencyStage();
        stage.setInsertFlag(e.getInsertFlag());
        stage.setUpdateFlag(e.getUpdateFlag());
        stage.setDeleteFlag(e.getDeletedFlag());
        stage.setCluid(e.getPartyUid());
        // A country value longer than two characters is cut to its first two, e.g. CZE becomes CZ.
        // The isNotEmpty test comes first so that length is never called on null.
        if (StringUtils.isNotEmpty(e.getTaxResidentCountry())&&e.getTaxResidentCountry().length()>2) {
            stage.setTaxResidency(e.getTaxResidentCountry().substring(0, 2));
        }
        stage.setTaxResidencyUntil(e.getTaxResidentCountryValid());
        return stage;
    }
}

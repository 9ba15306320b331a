/*
 * Converts an MPL groups DTO into an MPLGroupsStage by copying the group code and description
 * together with the client's identifiers. There is no lookup, trimming or defaulting, so nulls
 * pass straight through.
 */
package cz.talberia.colmanbatch.converter.loan;

import cz.talberia.colman.model.loan.MPLGroupsStage;
import cz.talberia.colmanbatch.converter.AuditedEntityConverter;
import cz.talberia.colmanbatch.dto.loan.MPLGroupsStageDTO;

public class MPLGroupsConverter extends AuditedEntityConverter<MPLGroupsStage, MPLGroupsStageDTO> {

    @Override
    public MPLGroupsStage convert(MPLGroupsStageDTO d) {
        // A new stage is created per call, and its eight setters are independent, so their order
        // does not matter.
        final MPLGroupsStage stage = new MPLGroupsStage();
        stage.setClientGroupCode(d.getClientGroupCode());
        stage.setClientGroupDescription(d.getClientGroupDescription());
        stage.setClientNo(d.getClientNo());
        stage.setClientShort(d.getClientShort());
        stage.setCluid(d.getCluid());
        stage.setGlobalId(d.getGlobalId());
        stage.setGlobalIdType(d.getGlobalIdType());
        stage.setClientType(d.getClientType());
        return stage;
    }
}

/*
 * Builds a new SubmissionStage from one ELNNV submission DTO by copying the call ID and the two
 * NNV values across unchanged. No lookup or defaulting takes place.
 */
package cz.talberia.colmanbatch.converter.elnnv;

import cz.talberia.colman.model.documents.SubmissionStage;
import cz.talberia.colmanapi.codetablemap.CodeTableMapManager;
import cz.talberia.colmanbatch.converter.AuditedEntityConverter;
import cz.talberia.colmanbatch.dto.elnnv.ELNNVSubmissionDTO;

import hu.appello.webdp.util.EJBHelper;

public class ELNNVSubmissionConverter extends AuditedEntityConverter<SubmissionStage, ELNNVSubmissionDTO> {

    protected CodeTableMapManager codeTableMapManager = EJBHelper.getInstance().getEjb(CodeTableMapManager.class);

    @Override
    public SubmissionStage convert(ELNNVSubmissionDTO r) {
        SubmissionStage s = new SubmissionStage();
        s.setCallID(r.getCallID());
        s.setCFR_NNV(r.getCFR_NNV());
        s.setCPR_NNV(r.getCPR_NNV());
        return s;
    }
}

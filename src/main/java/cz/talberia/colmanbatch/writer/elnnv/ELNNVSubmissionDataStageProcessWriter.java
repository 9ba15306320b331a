/*
 * Saves each SubmissionStage of a chunk one at a time through the CRUD manager EJB, using the
 * execution context inherited from AbstractBatchItemWriter.
 */
package cz.talberia.colmanbatch.writer.elnnv;

import cz.talberia.colman.model.documents.SubmissionStage;
import cz.talberia.colmanbatch.writer.AbstractBatchItemWriter;

import hu.appello.webdp.ejb.core.CrudManager;
import hu.appello.webdp.util.EJBHelper;

import java.util.List;

public class ELNNVSubmissionDataStageProcessWriter extends AbstractBatchItemWriter<SubmissionStage> {

    private final CrudManager crudManager = EJBHelper.getInstance().getEjb(CrudManager.class);

    @Override
    public void doWrite(List<? extends SubmissionStage> items) throws Exception {
        // A null chunk writes nothing, and null entries inside the chunk are skipped, so only real
        // stages reach save.
        if (items == null) {
            return;
        }

        for (SubmissionStage submissionStage : items) {

            if (submissionStage == null) {
                continue;
            }

            crudManager.save(submissionStage, executionContext);
        }
    }
}

/*
 * For each submission in a chunk, reloads the stored entity by id and resolves its two ELNNV
 * references through the batch manager. It then saves the entity one at a time with the inherited
 * execution context.
 */
package cz.talberia.colmanbatch.writer.elnnv;

import cz.talberia.colman.model.documents.Submission;
import cz.talberia.colmanapi.batch.CSBatchManager;
import cz.talberia.colmanbatch.writer.AbstractBatchItemWriter;

import hu.appello.webdp.ejb.core.CrudManager;
import hu.appello.webdp.util.EJBHelper;

import java.util.List;

public class TimeoutPendingELNNVSubmissionsWriter extends AbstractBatchItemWriter<Submission> {

    private final CrudManager crudManager = EJBHelper.getInstance().getEjb(CrudManager.class);
    private final CSBatchManager batchManager = EJBHelper.getInstance().getEjb(CSBatchManager.class);

    @Override
    public void doWrite(List<? extends Submission> items) throws Exception {
        if (items == null) {
            return;
        }

        for (Submission submission : items) {

            if (submission == null) {
                continue;
            }

            // The entity is reloaded by id, so what gets saved is the stored state plus the
            // resolved references. Any other field changed on the incoming item is not carried
            // over.
            submission = crudManager.find(Submission.class, submission.getId());

            // Both the elnnv and elnnvToAct references are replaced by whatever getImplementation
            // returns for them before the save.
            submission.setElnnv(batchManager.getImplementation(submission.getElnnv()));
            submission.setElnnvToAct(batchManager.getImplementation(submission.getElnnvToAct()));

            crudManager.save(submission, executionContext);
        }
    }
}

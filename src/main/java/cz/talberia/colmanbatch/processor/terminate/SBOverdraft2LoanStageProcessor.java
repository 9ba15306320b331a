/*
 * Loads each SBOverdraft2LoanStage by id and hands it to the Starbank batch manager's process
 * task. Returns null for every item.
 */
package cz.talberia.colmanbatch.processor.terminate;

import cz.talberia.colman.model.loan.SBOverdraft2LoanStage;
import cz.talberia.colmanapi.batch.StarbankBatchManager;
import cz.talberia.colmanbatch.processor.FaultTolerantItemProcessor;

import hu.appello.webdp.util.EJBHelper;

public class SBOverdraft2LoanStageProcessor extends FaultTolerantItemProcessor<Long, SBOverdraft2LoanStage> {

    private StarbankBatchManager starbankBatchManager = EJBHelper.getInstance().getEjb(StarbankBatchManager.class);

    @Override
    public SBOverdraft2LoanStage processItem(Long stageId) throws Exception {
        SBOverdraft2LoanStage stage = crudManager.find(SBOverdraft2LoanStage.class, stageId);
        // No null check is made here, unlike most processors in this package. Whatever find
        // returns, including null for an unknown id, is passed to the manager.
        starbankBatchManager.doSBOverdraft2LoanProcessTask(stage);
        // Always returns null, so no output item is produced.
        return null;
    }

    @Override
    public String getErrorText(Long stageId) {
        // A null id gives the "no items" message rather than concatenating "null".
        if (stageId == null) {
            return "Failed to process SBOverdraft2LoanStage... no items";
        }

        return "Failed to process SBOverdraft2LoanStage with id(s): " + stageId;
    }
}

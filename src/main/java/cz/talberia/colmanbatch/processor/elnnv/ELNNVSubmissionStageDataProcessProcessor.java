/*
 * Loads each staged submission record by id and asks the batch manager to update the submission
 * from it. When that update reports success, the stage is marked processed. The stage is returned
 * either way, so its state shows whether the update took effect.
 */
package cz.talberia.colmanbatch.processor.elnnv;

import cz.talberia.colman.model.documents.SubmissionStage;
import cz.talberia.colmanapi.batch.ELNNVSubmissionStageBatchManager;
import cz.talberia.colmanbatch.processor.FaultTolerantItemProcessor;

import hu.appello.webdp.util.EJBHelper;

/**
 * Class for processing Submission stage records
 *
 */

public class ELNNVSubmissionStageDataProcessProcessor extends FaultTolerantItemProcessor<Long, SubmissionStage>  {

	private final ELNNVSubmissionStageBatchManager submissionStageManager = EJBHelper.getInstance().getEjb(ELNNVSubmissionStageBatchManager.class);

	@Override
	public String getErrorText(Long item) {
		if (item == null) {
			return "Failed to process Submission stage... no items";
		}
		return "Failed to process Submission stage with id(s): " + item;
	}

	@Override
	public SubmissionStage processItem(Long item) throws Exception {
		SubmissionStage submissionStage = crudManager.find(SubmissionStage.class, item);
		if (submissionStage == null) {
			return null;
		}

		// The state changes only on a true result. On false, the stage comes back with its state
		// as loaded.
		if(submissionStageManager.updateSubmission(submissionStage, getExecutionContext())) {
			submissionStage.setState(SubmissionStage.States.PROCESSED.getText());
		}

		return submissionStage;
	}

}

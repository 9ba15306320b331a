/*
 * Marks each pending submission, found by id, as timed out and hands it on. Ids with no matching
 * submission yield null and change nothing.
 */
package cz.talberia.colmanbatch.processor.elnnv;

import cz.talberia.colman.model.documents.Submission;
import cz.talberia.colmanbatch.processor.FaultTolerantItemProcessor;

/**
 * Class for timing out pending Submission records
 *
 */

public class TimeoutPendingELNNVSubmissionsProcessor extends FaultTolerantItemProcessor<Long, Submission> {

	@Override
	public String getErrorText(Long item) {
		if (item == null) {
			return "Failed to process Submission... no items";
		}
		return "Failed to process Submission with id(s): " + item;
	}

	@Override
	public Submission processItem(Long item) throws Exception {
		Submission submission = crudManager.find(Submission.class, item);
		if (submission == null) {
			return null;
		}

		// The current state is not checked, so any submission fed in here ends up timed out.
		submission.setState(Submission.States.TIMEOUTED.getText());

		return submission;
	}

}

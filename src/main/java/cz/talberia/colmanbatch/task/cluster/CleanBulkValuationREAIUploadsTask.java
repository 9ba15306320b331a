/*
 * A database step that deletes bulk valuation upload rows in state UNCHANGED or PROCESSED, and
 * keeps rows in every other state.
 */
package cz.talberia.colmanbatch.task.cluster;

import cz.talberia.colmanbatch.task.DbTask;

public class CleanBulkValuationREAIUploadsTask extends DbTask{
	
	public CleanBulkValuationREAIUploadsTask(){	
		super("DELETE FROM CMS_BULK_EVAL_REAI_UPLOAD WHERE state IN ('UNCHANGED', 'PROCESSED')");
	}
}

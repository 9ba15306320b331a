package cz.talberia.colmanbatch.task.cluster;

import cz.talberia.colmanbatch.task.DbTask;

/** Marks created bulk REAI valuation uploads as being processed. */
@SuppressWarnings("UnusedDeclaration")
public class PrepareBulkValuationREAIUploadsTask extends DbTask {

    /**
     * Only rows in CREATED move to PROCESSING. Rows already being processed are untouched.
     */
    public PrepareBulkValuationREAIUploadsTask() {
        super("UPDATE CMS_BULK_EVAL_REAI_UPLOAD SET state='PROCESSING' WHERE state='CREATED'");
    }
}

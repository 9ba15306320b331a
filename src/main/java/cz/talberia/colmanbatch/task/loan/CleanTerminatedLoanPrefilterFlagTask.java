/*
 * Clears the TERMINATED_LOAN_PREFILTER flag in CMS_BASIC_LOAN by giving a fixed SQL UPDATE to the
 * DbTask base class.
 */
package cz.talberia.colmanbatch.task.loan;

import cz.talberia.colmanbatch.task.DbTask;

public class CleanTerminatedLoanPrefilterFlagTask extends DbTask {

	public CleanTerminatedLoanPrefilterFlagTask() {
		super("UPDATE CMS_BASIC_LOAN SET TERMINATED_LOAN_PREFILTER = NULL WHERE TERMINATED_LOAN_PREFILTER = 1");
	}
	
}

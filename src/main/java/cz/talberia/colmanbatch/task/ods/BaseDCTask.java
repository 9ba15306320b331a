/*
 * Base for the daughter-company tasks. The constructor looks up the DaughterCompaniesBatchManager
 * EJB through EJBHelper and stores it in a protected field that subclasses use in execute.
 */
package cz.talberia.colmanbatch.task.ods;

import cz.talberia.colmanapi.batch.DaughterCompaniesBatchManager;
import cz.talberia.colmanbatch.task.BaseBatchTask;

import hu.appello.webdp.util.EJBHelper;

import org.springframework.stereotype.Component;

@Component
public class BaseDCTask extends BaseBatchTask {
	
	protected DaughterCompaniesBatchManager daughterCompaniesBatchManager;
	
	public BaseDCTask() {
		daughterCompaniesBatchManager = EJBHelper.getInstance().getEjb(DaughterCompaniesBatchManager.class);
	}
}

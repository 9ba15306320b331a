package cz.talberia.colmanbatch.task.loan;

import cz.talberia.colmanapi.batch.SymbolBatchManager;
import cz.talberia.colmanbatch.task.BaseBatchTask;

import hu.appello.webdp.util.EJBHelper;

import org.springframework.stereotype.Component;

/**
 * Base class for all tasks used in Symbols routes
 *
 */
@Component
public class SymbolsBaseProcessTask extends BaseBatchTask {

	/**
	 * Looked up once per instance, at construction. It is protected so subclasses call it
	 * directly.
	 */
	protected SymbolBatchManager symbolBatchManager = EJBHelper.getInstance().getEjb(SymbolBatchManager.class);

}

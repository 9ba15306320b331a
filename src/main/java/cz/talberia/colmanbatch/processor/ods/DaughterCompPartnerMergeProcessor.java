/*
 * Merges the partners of one daughter-company client stage per batch item. processItem loads the
 * DCClientStage by id through the inherited crudManager and hands it to the batch manager's
 * mergePartners. It returns null whether or not a stage was found.
 */
package cz.talberia.colmanbatch.processor.ods;

import cz.talberia.colman.model.daughtercompanies.DCClientStage;
import cz.talberia.colmanapi.batch.DaughterCompaniesBatchManager;
import cz.talberia.colmanbatch.processor.FaultTolerantItemProcessor;
import cz.talberia.colmanbatch.util.BatchUtil;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;
import hu.appello.webdp.util.EJBHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DaughterCompPartnerMergeProcessor extends FaultTolerantItemProcessor<Long, DCClientStage> {

	private Logger logger = LoggerFactory.getLogger(DaughterCompPartnerMergeProcessor.class);
	
	/**
	 * Looked up per instance through EJBHelper when the processor is constructed.
	 */
	protected DaughterCompaniesBatchManager daughterCompaniesBatchManager = EJBHelper
			.getInstance().getEjb(DaughterCompaniesBatchManager.class);
	
	protected MethodExecutionContext executionContext;

    public DaughterCompPartnerMergeProcessor() {
        executionContext = BatchUtil.createExecutionContext();
    }


	@Override
	public DCClientStage processItem(Long clientStageId) throws Exception {
		
		DCClientStage clientStage = crudManager.find(DCClientStage.class, clientStageId);
		
		// An id with no stored stage is logged at info level and skipped rather than raised as an
		// error.
		if(clientStage == null) {
			logger.info("No DCClientStage found for odsPartnerMergeProcessStep: " + clientStageId);
			return null;
		}
		daughterCompaniesBatchManager.mergePartners(clientStage);

		return null;
	}

	@Override
	public String getErrorText(Long id) {

		// A null id gets a fixed message with no id in it instead of the text "null".
		if(id == null) {
			return "Failed to process in DaughterCompPartnerMergeProcessor, DCClientStage... no items";
		}
		
		return "Failed to process in DaughterCompPartnerMergeProcessor, DCClientStage with id(s): " + id;
	}
}

/*
 * Loads a client merge/split stage from the first id of each list item. It then runs the merge
 * task through the partner batch manager inherited from the CRM base class, passing along the
 * configured flag for clients missing in CRM.
 */
package cz.talberia.colmanbatch.processor.crm;

import cz.talberia.colman.model.partner.ClientMergeSplitStage;

import java.util.List;

/**
 * Processes a partner merge stage.
 */
public class CrmClientMergeProcessor<I, O> extends CrmBaseProcessor<I, O> {

    /**
     * As a primitive field this defaults to false until the setter is called, and each item passes
     * it unchanged.
     */
    protected  boolean ignoreClientNotFoundInCrm; 
    
    public boolean isIgnoreClientNotFoundInCrm() {
        return ignoreClientNotFoundInCrm;
    }

    public void setIgnoreClientNotFoundInCrm(boolean ignoreClientNotFoundInCrm) {
        this.ignoreClientNotFoundInCrm = ignoreClientNotFoundInCrm;
    }

    @Override
    public void processItemWithoutResult(List<Long> data) throws Exception {
        
        // Only index 0 is read. Extra ids are ignored, and an empty list makes get(0) throw.
        ClientMergeSplitStage stage = crudManager.find(ClientMergeSplitStage.class, data.get(0));
        
        partnerBatchManager.doClientMergeTask(stage, isIgnoreClientNotFoundInCrm());
    }
}

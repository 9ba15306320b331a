/*
 * Takes a two-id list item, loads the partner and its tax residency stage, and hands both to the
 * partner batch manager's tax residency task.
 */
package cz.talberia.colmanbatch.processor.crm;

import cz.talberia.colman.model.partner.Partner;
import cz.talberia.colman.model.partner.TaxResidencyStage;

import java.util.List;

/**
 * Updates partner with the CRM tax residency data.
 */
public class CrmTaxResidencyProcessor<I, O> extends CrmBaseProcessor<I, O> {

    @Override
    public void processItemWithoutResult(List<Long> data) throws Exception {
        
        // The order of the ids matters: index 0 is the partner and index 1 is the tax residency
        // stage.
        Partner partner = crudManager.find(Partner.class, data.get(0));

        TaxResidencyStage taxResidencyStage = crudManager.find(TaxResidencyStage.class, data.get(1));
        
        partnerBatchManager.doTaxResidencyProcessTask(partner, taxResidencyStage);
    }
}

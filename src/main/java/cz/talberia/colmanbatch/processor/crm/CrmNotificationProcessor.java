/*
 * Each item is a list holding two ids. The processor loads the partner and the CRM notifications
 * stage they point to, then passes both to the partner batch manager's notification task.
 */
package cz.talberia.colmanbatch.processor.crm;

import cz.talberia.colman.model.notifications.CrmNotificationsStage;
import cz.talberia.colman.model.partner.Partner;

import java.util.List;

/**
 * Updates partner with the CRM notification data.
 */
public class CrmNotificationProcessor<I, O> extends CrmBaseProcessor<I, O> {
    
    @Override
    public void processItemWithoutResult(List<Long> data) throws Exception {
        
        // Index 0 must be the partner id and index 1 the stage id. A list shorter than two makes
        // get throw.
        Partner partner = crudManager.find(Partner.class, data.get(0));

        CrmNotificationsStage notificationsStage = crudManager.find(CrmNotificationsStage.class, data.get(1));
        
        partnerBatchManager.doCRMNotificationsProcessTask(partner, notificationsStage);
    }
}

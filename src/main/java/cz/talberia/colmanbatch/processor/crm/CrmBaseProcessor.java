package cz.talberia.colmanbatch.processor.crm;

import cz.talberia.colmanapi.batch.PartnerBatchManager;
import cz.talberia.colmanbatch.processor.FaultTolerantItemListProcessor;

import hu.appello.webdp.util.EJBHelper;

/**
 * Base processor of all CRM related processors in batch
 * add some common inits like partnerBatchManager
 */
public abstract class CrmBaseProcessor<I,O> extends FaultTolerantItemListProcessor<I, O> {
    
    /**
     * Looked up once for each processor instance and shared by every CRM subclass.
     */
    protected PartnerBatchManager partnerBatchManager = EJBHelper.getInstance().getEjb(PartnerBatchManager.class);
    
}

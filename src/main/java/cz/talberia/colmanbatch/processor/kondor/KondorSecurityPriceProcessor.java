/*
 * Merges one staged Kondor price record into the stored security prices. The DTO is converted and
 * the stored price with the same ISIN is looked up. Unless that stored price already carries the
 * KONDOR_PRICE_MERGED flag, the converted price takes over its id, gets the batch system date as
 * import date, is flagged and saved. The system date is read once when the processor is built, so
 * every item one instance handles shares it.
 */
package cz.talberia.colmanbatch.processor.kondor;

import cz.talberia.colman.model.valuation.KondorSecurityPrice;
import cz.talberia.colmanapi.asset.CollateralAssetBatchManager;
import cz.talberia.colmanapi.batch.CSBatchManager;
import cz.talberia.colmanbatch.converter.kondor.KondorSecurityPriceConverter;
import cz.talberia.colmanbatch.dto.kondor.KondorSecurityPriceDTO;
import cz.talberia.colmanbatch.processor.FaultTolerantItemProcessor;
import cz.talberia.colmanbatch.util.BatchUtil;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;
import hu.appello.webdp.ejb.core.CrudManager;
import hu.appello.webdp.util.EJBHelper;

import java.util.Date;

public class KondorSecurityPriceProcessor extends FaultTolerantItemProcessor<KondorSecurityPriceDTO, KondorSecurityPrice>
{
    private final static String KONDOR_PRICE_MERGED = "KONDOR_PRICE_MERGED";

    private CrudManager crudManager = EJBHelper.getInstance().getEjb(CrudManager.class);
    private CSBatchManager batchManager = EJBHelper.getInstance().getEjb(CSBatchManager.class);
    private CollateralAssetBatchManager collateralAssetBatchManager = EJBHelper.getInstance().getEjb(CollateralAssetBatchManager.class);

    private MethodExecutionContext executionContext = BatchUtil.createExecutionContext();
    
    private Date systemDate;
    
    public KondorSecurityPriceProcessor()
    {
    	super();
    	// Read once here; processItem stamps this same date on every price it saves.
    	this.systemDate = this.batchManager.getSystemDate();
    }
   
    @Override
    public String getErrorText(KondorSecurityPriceDTO data)
    {
        return "Failed to process stage record with isin: " + data.getIsin();
    }
    
    @Override
    public KondorSecurityPrice processItem(KondorSecurityPriceDTO data) throws Exception
    {
        KondorSecurityPriceConverter converter = new KondorSecurityPriceConverter();
        KondorSecurityPrice newKondorSecurityPrice = converter.convert(data);
        KondorSecurityPrice kondorSecurityPrice = collateralAssetBatchManager.getKondorSecurityPriceByIsin(newKondorSecurityPrice.getIsin());
        
        if (!batchManager.hasProcessingFlag(KONDOR_PRICE_MERGED, kondorSecurityPrice))
        {
        	if (kondorSecurityPrice != null)
        	{
        		// Reusing the stored id makes the save below target the existing record instead of
        		// adding a second price for the ISIN.
        		newKondorSecurityPrice.setId(kondorSecurityPrice.getId());
        	}
            
        	newKondorSecurityPrice.setImportDate(systemDate);
        	batchManager.addProcessingFlag(KONDOR_PRICE_MERGED, newKondorSecurityPrice);
            crudManager.save(newKondorSecurityPrice, executionContext);
        }
        
        // Returns the stored price found by ISIN, not the converted one, so it is null when no
        // stored price existed.
        return kondorSecurityPrice;
    }
}

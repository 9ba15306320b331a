/*
 * Takes the DCLoan held by each DaughterCompaniesDTO in a chunk and saves all of them in one
 * saveBatch call through the CRUD manager EJB.
 */
package cz.talberia.colmanbatch.writer.ods;

import cz.talberia.colman.model.daughtercompanies.DCLoan;
import cz.talberia.colmanapi.batch.dto.ods.DaughterCompaniesDTO;
import cz.talberia.colmanbatch.writer.AbstractBatchItemWriter;

import hu.appello.webdp.ejb.core.CrudManager;
import hu.appello.webdp.util.EJBHelper;

import java.util.ArrayList;
import java.util.List;

public class ODSWriter extends AbstractBatchItemWriter<DaughterCompaniesDTO> {

    private CrudManager crudManager = EJBHelper.getInstance().getEjb(CrudManager.class);

    @Override
    public void doWrite(List<? extends DaughterCompaniesDTO> items) throws Exception {
        // Loans keep the order of the chunk. The items and their loans are used without null
        // checks, so a null loan is passed into the batch as it is.
        List<DCLoan> dcLoanList = new ArrayList<>();
        for (DaughterCompaniesDTO item : items) {
            dcLoanList.add(item.getDcLoan());
        }
        crudManager.saveBatch(dcLoanList, executionContext);
    }

}

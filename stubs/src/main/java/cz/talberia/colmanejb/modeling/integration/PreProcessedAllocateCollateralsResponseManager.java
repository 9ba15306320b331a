// Stand-in for the core application's manager of the stored allocate-collaterals requests.
package cz.talberia.colmanejb.modeling.integration;

import cz.talberia.colman.model.partner.PreProcessedAllocateCollateralsResponse;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;

public interface PreProcessedAllocateCollateralsResponseManager {

    /**
     * @return the row of that id with its partner loaded
     */
    PreProcessedAllocateCollateralsResponse findWithPartner(Long id);

    PreProcessedAllocateCollateralsResponse save(PreProcessedAllocateCollateralsResponse response, MethodExecutionContext context);
}

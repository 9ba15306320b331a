// Stand-in for the core application's allocation run manager.
package cz.talberia.colmanapi.allocation;

import cz.talberia.colman.model.allocation.AllocationRunBatch;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;

public interface AllocationRunManager {

    /**
     * @return the newest allocation run batch, or null when there is none
     */
    AllocationRunBatch findLastAllocationRunBatch();

    void runPseudoAllocation(AllocationRunBatch allocationRunBatch, MethodExecutionContext context);
}

// Stand-in for the core application's modelling batch manager.
package cz.talberia.colmanapi.batch;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;

public interface ModelingBatchManager {

    /**
     * Recalculates the model of that id and flags it RECALCULATED.
     */
    void doModelingRecalcProcessTask(Long modelingId, MethodExecutionContext context);
}

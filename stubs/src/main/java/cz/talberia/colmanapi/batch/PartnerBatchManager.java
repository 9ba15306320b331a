// Stand-in for the core application's partner batch manager.
package cz.talberia.colmanapi.batch;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;

public interface PartnerBatchManager {

    /**
     * Puts each staged client rating onto the partner of its cluid; a rating whose cluid no partner
     * has is logged, and the merge stops at the abortAfterFailureCount-th such rating (0: never).
     *
     * @return how many ratings were merged
     */
    int doClientRatingMerge(MethodExecutionContext context, int abortAfterFailureCount);
}

// Stand-in for the core application's partner batch manager.
package cz.talberia.colmanapi.batch;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;
import cz.talberia.colman.model.notifications.CrmNotificationsStage;
import cz.talberia.colman.model.partner.ClientMergeSplitStage;
import cz.talberia.colman.model.partner.Partner;
import cz.talberia.colman.model.partner.TaxResidencyStage;

public interface PartnerBatchManager {

    /**
     * Puts each staged client rating onto the partner of its cluid; a rating whose cluid no partner
     * has is logged, and the merge stops at the abortAfterFailureCount-th such rating (0: never).
     *
     * @return how many ratings were merged
     */
    int doClientRatingMerge(MethodExecutionContext context, int abortAfterFailureCount);

    /**
     * Merges the stage row's slave partner into its master (insert) or splits it off again
     * (update), then flags the row PROCESSED. A partner that is missing fails the row, unless
     * ignoreClientNotFoundInCrm, which only flags it.
     */
    void doClientMergeTask(ClientMergeSplitStage stage, boolean ignoreClientNotFoundInCrm);

    /**
     * Makes, updates or deletes the partner's alert of the stage row's source ids, then flags the
     * row PROCESSED.
     */
    void doCRMNotificationsProcessTask(Partner partner, CrmNotificationsStage stage);

    /**
     * Sets (clears, for a delete) the partner's tax residency, then flags the row PROCESSED.
     */
    void doTaxResidencyProcessTask(Partner partner, TaxResidencyStage stage);
}

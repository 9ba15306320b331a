// Stand-in for the core application's ELNNV submission batch manager.
package cz.talberia.colmanapi.batch;

import cz.talberia.colman.model.documents.SubmissionStage;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;

public interface ELNNVSubmissionStageBatchManager {

    /**
     * Takes the stage row's answer onto the submissions of its call id.
     *
     * @return whether a submission of that call id was found
     */
    boolean updateSubmission(SubmissionStage submissionStage, MethodExecutionContext context);
}

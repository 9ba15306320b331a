// Stand-in for the core application's ELNNV submission batch manager.
package cz.talberia.colmanapi.batch;

import cz.talberia.colman.model.documents.Submission;
import cz.talberia.colman.model.documents.SubmissionStage;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(ELNNVSubmissionStageBatchManager.class)
public class ELNNVSubmissionStageBatchManagerBean implements ELNNVSubmissionStageBatchManager {

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;

    /**
     * The answered submissions get both NNV values and the state ANSWERED.
     */
    @Override
    public boolean updateSubmission(SubmissionStage submissionStage, MethodExecutionContext context) {
        List<Submission> submissions = em.createQuery("SELECT s FROM Submission s WHERE s.callID = :callID", Submission.class)
                .setParameter("callID", submissionStage.getCallID()).getResultList();
        for (Submission submission : submissions) {
            submission.setCPR_NNV(submissionStage.getCPR_NNV());
            submission.setCFR_NNV(submissionStage.getCFR_NNV());
            submission.setState(Submission.States.ANSWERED.getText());
        }
        return !submissions.isEmpty();
    }
}

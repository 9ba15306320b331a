// Stand-in for the core application's partner batch manager.
package cz.talberia.colmanapi.batch;

import cz.talberia.colman.model.partner.ClientRatingsStage;
import cz.talberia.colman.model.partner.Partner;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(PartnerBatchManager.class)
public class PartnerBatchManagerBean implements PartnerBatchManager {

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;

    @EJB
    private CSBatchItemsProcessingLogManager batchItemsProcessingLogManager;

    @Override
    public int doClientRatingMerge(MethodExecutionContext context, int abortAfterFailureCount) {
        int merged = 0;
        int failures = 0;
        for (ClientRatingsStage rating : em.createQuery("SELECT r FROM ClientRatingsStage r ORDER BY r.id", ClientRatingsStage.class).getResultList()) {
            List<Partner> partners = em.createQuery("SELECT p FROM Partner p WHERE p.cluid = :cluid", Partner.class)
                    .setParameter("cluid", rating.getCluid()).getResultList();
            if (partners.isEmpty()) {
                batchItemsProcessingLogManager.makeLogEntry(rating, CSBatchExecutionLogManager.BatchJobExitCode.NON_CRITICAL_ERROR,
                        new IllegalArgumentException("No partner with cluid " + rating.getCluid()));
                if (++failures == abortAfterFailureCount) {
                    break;
                }
                continue;
            }
            for (Partner partner : partners) {
                partner.setClientRating(rating.getClientRating());
                partner.setRatingDate(rating.getRatingDate());
                partner.setNextReviewDate(rating.getNextReviewDate());
                partner.setCnbActualClassification(rating.getCnbActualClassification());
                partner.setCnbWorstClassification(rating.getCnbWorstClassification());
                partner.setRatingSegment(rating.getRatingSegment());
                partner.setRatingMethod(rating.getRatingMethod());
            }
            merged++;
        }
        return merged;
    }
}

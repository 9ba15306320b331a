// Stand-in for the core application's partner batch manager.
package cz.talberia.colmanapi.batch;

import cz.talberia.colman.model.partner.ClientRatingsStage;
import cz.talberia.colman.model.partner.Partner;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;
import cz.talberia.colman.model.notifications.CrmNotificationsStage;
import cz.talberia.colman.model.partner.ClientAlert;
import cz.talberia.colman.model.partner.ClientMergeSplitStage;
import cz.talberia.colman.model.partner.Partner;
import cz.talberia.colman.model.partner.TaxResidencyStage;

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

    /**
     * The flag of the CRM stage rows done, which the CRM filters exclude.
     */
    public static final String PROCESSED = "PROCESSED";

    private static final String YES = "Y";

    @EJB
    private CSBatchManager batchManager;

    @Override
    public void doClientMergeTask(ClientMergeSplitStage stage, boolean ignoreClientNotFoundInCrm) {
        Partner master = findPartner(stage.getUniqueClientIdMaster());
        Partner slave = findPartner(stage.getUniqueClientIdSlave());
        if (master == null || slave == null) {
            if (!ignoreClientNotFoundInCrm) {
                throw new IllegalStateException("Client " + (master == null ? stage.getUniqueClientIdMaster() : stage.getUniqueClientIdSlave()) + " not found");
            }
        } else if (YES.equalsIgnoreCase(stage.getInsertFlag())) {
            for (String entity : new String[] {"PartnerRole", "ClientAlert"}) {
                em.createQuery("UPDATE " + entity + " e SET e.partner = :master WHERE e.partner = :slave")
                        .setParameter("master", master).setParameter("slave", slave).executeUpdate();
            }
            slave.setMergedInto(master);
        } else if (YES.equalsIgnoreCase(stage.getUpdateFlag()) && master.equals(slave.getMergedInto())) {
            slave.setMergedInto(null);
        }
        batchManager.addProcessingFlag(PROCESSED, stage);
    }

    private Partner findPartner(String cluid) {
        List<Partner> partners = em.createQuery("SELECT p FROM Partner p WHERE p.cluid = :cluid", Partner.class)
                .setParameter("cluid", cluid).getResultList();
        return partners.isEmpty() ? null : partners.get(0);
    }

    @Override
    public void doCRMNotificationsProcessTask(Partner partner, CrmNotificationsStage stage) {
        List<ClientAlert> alerts = em.createQuery("SELECT a FROM ClientAlert a WHERE a.sourceSystemId = :sourceSystemId AND a.sourceSystemRecordId = :sourceId", ClientAlert.class)
                .setParameter("sourceSystemId", stage.getSourceSystemId()).setParameter("sourceId", stage.getSourceId()).getResultList();
        if (YES.equalsIgnoreCase(stage.getDeleteFlag())) {
            alerts.forEach(em::remove);
        } else {
            ClientAlert alert = alerts.isEmpty() ? new ClientAlert() : alerts.get(0);
            alert.setPartner(partner);
            alert.setSourceSystemId(stage.getSourceSystemId());
            alert.setSourceSystemRecordId(stage.getSourceId());
            alert.setCategory(stage.getCategory());
            alert.setType(stage.getType());
            alert.setValidFrom(stage.getValidFrom());
            alert.setValidTo(stage.getValidTo());
            alert.setAlertComment(stage.getAlertComment());
            alert.setMessage(stage.getMessage());
            alert.setActive(stage.isActive());
            if (alert.getId() == null) {
                em.persist(alert);
            }
        }
        batchManager.addProcessingFlag(PROCESSED, stage);
    }

    @Override
    public void doTaxResidencyProcessTask(Partner partner, TaxResidencyStage stage) {
        boolean delete = YES.equalsIgnoreCase(stage.getDeleteFlag());
        partner.setTaxResidency(delete ? null : stage.getTaxResidency());
        partner.setTaxResidencyUntil(delete ? null : stage.getTaxResidencyUntil());
        batchManager.addProcessingFlag(PROCESSED, stage);
    }
}

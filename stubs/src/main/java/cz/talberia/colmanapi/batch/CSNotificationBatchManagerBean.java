// Stand-in for the core application's notification batch manager.
package cz.talberia.colmanapi.batch;

import cz.talberia.colman.model.collateralsandassets.Collateral;
import cz.talberia.colman.model.collateralsandassets.LoanCollateralLink;
import cz.talberia.colman.model.notifications.KafkaNotificationQueue;
import cz.talberia.colman.model.notifications.QuittanceOfferKafkaTaskNotification;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(CSNotificationBatchManager.class)
public class CSNotificationBatchManagerBean implements CSNotificationBatchManager {

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;

    @Override
    public CSBatchExecutionLogManager.BatchJobExitCode generateQuittaneOfferNotifications(MethodExecutionContext context) {
        for (LoanCollateralLink link : em.createQuery("SELECT l FROM LoanCollateralLink l WHERE l.loan.state = :loanState"
                + " AND (l.collateral.state IS NULL OR l.collateral.state <> :terminated)"
                + " AND (l.processingFlags IS NULL OR l.processingFlags NOT LIKE :flag)", LoanCollateralLink.class)
                .setParameter("loanState", "Terminated").setParameter("terminated", Collateral.States.TERMINATED.getText())
                .setParameter("flag", "%,QUITTANCE_OFFER_GENERATED%").getResultList()) {
            QuittanceOfferKafkaTaskNotification notification = new QuittanceOfferKafkaTaskNotification();
            notification.setEventId("QUITTANCE_OFFER");
            notification.setReqType("QUITTANCE_OFFER");
            notification.setDescription("Quittance offer for loan " + link.getLoan().getLoanNumber());
            notification.setLoanNumber(link.getLoan().getLoanNumber());
            notification.setCollateralId(link.getCollateral().getCollateralID());
            em.persist(notification);
            KafkaNotificationQueue queue = new KafkaNotificationQueue();
            queue.setState("CREATED");
            queue.setProcessingFlags(",QUITTANCE_OFFER");
            queue.setKafkaTaskNotification(notification);
            em.persist(queue);
            link.setProcessingFlags((link.getProcessingFlags() == null ? "" : link.getProcessingFlags()) + ",QUITTANCE_OFFER_GENERATED");
        }
        return CSBatchExecutionLogManager.BatchJobExitCode.SUCCESS;
    }
}

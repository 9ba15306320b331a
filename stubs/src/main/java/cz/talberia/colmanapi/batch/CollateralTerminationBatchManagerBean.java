// Stand-in for the core application's collateral termination batch manager.
package cz.talberia.colmanapi.batch;

import cz.talberia.colman.model.collateralsandassets.Collateral;
import cz.talberia.colman.model.collateralsandassets.financialguarantee.FinancialGuaranteeAsset;
import cz.talberia.colman.model.loan.BasicLoan;
import cz.talberia.colmanapi.notification.CSNotificationManager;
import hu.appello.webdp.api.businessmethod.MethodExecutionContext;

import java.util.Date;
import java.util.Map;

import javax.ejb.EJB;
import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(CollateralTerminationBatchManager.class)
public class CollateralTerminationBatchManagerBean implements CollateralTerminationBatchManager {

    private static final String CALL_UP_DATE_EXPIRATION = "CallUpDateExpiration";

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;

    @EJB
    private CSBatchManager batchManager;

    @EJB
    private CSNotificationManager notificationManager;

    @Override
    public Collateral notifyBeforeInsuranceExpire(Collateral collateral, String notificationNo, Map<String, Object> customAttrs) {
        Collateral managed = em.merge(collateral);
        notificationManager.sendNotification("NotifyBeforeCollateralExpiry", managed.getId(), notificationNo);
        batchManager.addProcessingFlag("COLL_EXPIRY_NOTIF_SENT_" + customAttrs.get("notificationRegularity"), managed);
        return managed;
    }

    @Override
    public Collateral notifyBeforeCollateralExpiryForFutureDebtsExpires(Collateral collateral) {
        Collateral managed = em.merge(collateral);
        notificationManager.sendNotification("NotifyBeforeCollateralExpiryForFutureDebtsExpires", managed.getId(), null);
        batchManager.addProcessingFlag("COLL_FUTURE_DEPTS_EXPIRY_NOTIF_SENT", managed);
        return managed;
    }

    @Override
    public Collateral terminateCollDueToCollExpiry(Long collateralId, boolean offlineMode) {
        Collateral collateral = em.find(Collateral.class, collateralId);
        collateral.setState(Collateral.States.TERMINATED.getText());
        batchManager.addProcessingFlag("COLL_TERMINATED", collateral);
        return collateral;
    }

    @Override
    public void doCollateralTermination(Long collateralId, MethodExecutionContext context) {
        Collateral collateral = em.find(Collateral.class, collateralId);
        long activeLoans = em.createQuery("SELECT COUNT(l) FROM LoanCollateralLink l WHERE l.collateral = :collateral AND l.loan.state = :active", Long.class)
                .setParameter("collateral", collateral).setParameter("active", "active").getSingleResult();
        if (activeLoans == 0) {
            collateral.setState(Collateral.States.TERMINATED.getText());
        }
        batchManager.addProcessingFlag("TERMINATE_COLLATERAL", collateral);
    }

    @Override
    public void doTerminateCollateralDueToLoanTerminationTask(Long loanId, MethodExecutionContext context) {
        batchManager.addProcessingFlag("TERMINATE_LOAN", em.find(BasicLoan.class, loanId));
    }

    @Override
    public void notifyCallUpDateExpiration(FinancialGuaranteeAsset asset, String notificationNo) {
        long sent = em.createQuery("SELECT COUNT(n) FROM TaskNotification n WHERE n.eventId = :event AND n.entityId = :id AND n.notificationNo = :no", Long.class)
                .setParameter("event", CALL_UP_DATE_EXPIRATION).setParameter("id", asset.getId()).setParameter("no", notificationNo).getSingleResult();
        if (sent == 0) {
            notificationManager.sendNotification(CALL_UP_DATE_EXPIRATION, asset.getId(), notificationNo);
        }
    }

    @Override
    public void updateCallUpDate(FinancialGuaranteeAsset asset, Date callUpDate) {
        em.merge(asset).setCallUpDate(callUpDate);
    }

    @Override
    public CSBatchExecutionLogManager.BatchJobExitCode sendConfirmCollateralTerminationNotification(int abortAfterFailureCount) {
        for (Collateral collateral : em.createQuery("SELECT c FROM Collateral c WHERE c.state = :state AND c.processingFlags LIKE :terminated"
                + " AND c.processingFlags NOT LIKE :confirmed", Collateral.class).setParameter("state", Collateral.States.TERMINATED.getText())
                .setParameter("terminated", "%,TERMINATE_COLLATERAL%").setParameter("confirmed", "%,TERMINATION_CONFIRMED%").getResultList()) {
            notificationManager.sendNotification("ConfirmCollateralTermination", collateral.getId(), null);
            batchManager.addProcessingFlag("TERMINATION_CONFIRMED", collateral);
        }
        return CSBatchExecutionLogManager.BatchJobExitCode.SUCCESS;
    }

    @Override
    public void doTerminateCollateralImmediately(Collateral collateral, boolean sendNotifications, MethodExecutionContext context) {
        collateral.setState(Collateral.States.TERMINATED.getText());
        em.merge(collateral);
    }
}

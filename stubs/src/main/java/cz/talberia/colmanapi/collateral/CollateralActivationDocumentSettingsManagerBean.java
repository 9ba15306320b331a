// Stand-in for the core application's collateral document settings manager.
package cz.talberia.colmanapi.collateral;

import cz.talberia.colman.model.collateralsandassets.Collateral;
import cz.talberia.colmanapi.batch.CSBatchManager;
import cz.talberia.colmanapi.notification.CSNotificationManager;
import hu.appello.webdp.api.businessmethod.MethodExecutionContext;

import java.util.Date;

import javax.ejb.EJB;
import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(CollateralActivationDocumentSettingsManager.class)
public class CollateralActivationDocumentSettingsManagerBean implements CollateralActivationDocumentSettingsManager {

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;

    @EJB
    private CSBatchManager batchManager;

    @EJB
    private CSNotificationManager notificationManager;

    @Override
    public void startCollateralDocumentLocationCheck(Collateral collateral, MethodExecutionContext context) {
        Collateral managed = em.merge(collateral);
        Date systemDate = batchManager.getSystemDate();
        if (managed.getDocumentLocationCheckStart() == null && managed.getDocumentLocationValidTo() != null
                && !managed.getDocumentLocationValidTo().after(systemDate)) {
            managed.setDocumentLocationCheckStart(systemDate);
            notificationManager.sendNotification("CollateralDocumentLocationCheck", managed.getId(), null);
        }
    }

    @Override
    public void finishCollateralDocumentLocationCheck(MethodExecutionContext context) {
        em.createQuery("UPDATE Collateral c SET c.documentLocationCheckStart = NULL WHERE c.documentLocationCheckStart IS NOT NULL"
                + " AND c.documentLocationValidTo > :systemDate").setParameter("systemDate", batchManager.getSystemDate()).executeUpdate();
    }
}

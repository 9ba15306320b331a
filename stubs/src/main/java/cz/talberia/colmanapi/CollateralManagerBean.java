// Stand-in for the core application's collateral manager.
package cz.talberia.colmanapi;

import cz.talberia.colman.model.collateralsandassets.Collateral;
import cz.talberia.colman.model.notifications.TaskNotification;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(CollateralManager.class)
public class CollateralManagerBean implements CollateralManager {

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;

    @Override
    public Collateral findByCollateralId(String collateralId) {
        return em.createQuery("SELECT c FROM Collateral c WHERE c.collateralID = :collateralId", Collateral.class)
                .setParameter("collateralId", collateralId).getResultStream().findFirst().orElse(null);
    }

    @Override
    public void send3026Notification(Collateral collateral, MethodExecutionContext context) {
        em.merge(collateral);
        TaskNotification notification = new TaskNotification();
        notification.setEvent("3026");
        em.persist(notification);
    }
}

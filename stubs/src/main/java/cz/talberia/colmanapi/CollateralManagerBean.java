// Stand-in for the core application's collateral manager.
package cz.talberia.colmanapi;

import cz.talberia.colman.model.collateralsandassets.Collateral;
import hu.appello.webdp.api.businessmethod.MethodExecutionContext;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import cz.talberia.colman.model.notifications.TaskNotification;

@Stateless
@Local(CollateralManager.class)
public class CollateralManagerBean implements CollateralManager {

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;

    @Override
    public void deleteOrphanCollateral(Collateral collateral, MethodExecutionContext context) {
        Collateral managed = em.merge(collateral);
        for (String entity : new String[] {"LoanCollateralLink", "ModelingCollateralRelation", "RelationChangeItem", "OtherAgreement"}) {
            em.createQuery("DELETE FROM " + entity + " e WHERE e.collateral = :collateral").setParameter("collateral", managed).executeUpdate();
        }
        em.remove(managed);
    }

    @Override
    public void finishReleaseOfCollateralWorkflow(MethodExecutionContext context) {
        em.createQuery("UPDATE Collateral c SET c.state = :released WHERE c.state = :releasing").setParameter("released", "released")
                .setParameter("releasing", "releasing").executeUpdate();
    }

    @Override
    public Collateral findByCollateralId(String collateralId) {
        return em.createQuery("SELECT c FROM Collateral c WHERE c.collateralID = :collateralId", Collateral.class)
                .setParameter("collateralId", collateralId).getResultStream().findFirst().orElse(null);
    }

    @Override
    public void send3026Notification(Collateral collateral, MethodExecutionContext context) {
        em.merge(collateral);
        TaskNotification notification = new TaskNotification();
        notification.setEventId("3026");
        em.persist(notification);
    }
}

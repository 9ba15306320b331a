// Stand-in for the core application's collateral termination manager.
package cz.talberia.colmanapi.batch;

import cz.talberia.colman.model.collateralsandassets.Collateral;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(CollateralTerminationBatchManager.class)
public class CollateralTerminationBatchManagerBean implements CollateralTerminationBatchManager {

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;

    @Override
    public void doTerminateCollateralImmediately(Collateral collateral, boolean sendNotifications, MethodExecutionContext context) {
        collateral.setState(Collateral.States.TERMINATED.name());
        em.merge(collateral);
    }
}

// Stand-in for the core application's collateral history manager.
package cz.talberia.colmanapi.history;

import cz.talberia.colman.model.CollateralAssetHistoryItem;
import cz.talberia.colman.model.collateralsandassets.Collateral;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(CollateralHistoryManager.class)
public class CollateralHistoryManagerBean implements CollateralHistoryManager {

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;

    @Override
    public void createCollateralHistory(Collateral collateral, CollateralAssetHistoryItem.TransitionsForHistory transition, String description,
            MethodExecutionContext context) {
        em.persist(new CollateralAssetHistoryItem(em.merge(collateral), transition, description));
    }
}

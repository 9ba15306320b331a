// Stand-in for the core application's partner batch manager.
package cz.talberia.colmanapi.batch;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(PartnerBatchManager.class)
public class PartnerBatchManagerBean implements PartnerBatchManager {

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;
}

// Stand-in for the core application's watchdog partner matching.
package cz.talberia.colmanapi.watchdog;

import cz.talberia.colman.model.watchdog.WatchdogICOColmanCLUIDMap;
import cz.talberia.colman.model.watchdog.WatchdogPartner;
import cz.talberia.colmanapi.batch.CSBatchManager;

import java.util.HashMap;

import javax.ejb.EJB;
import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(WatchdogPartnerMatchManager.class)
public class WatchdogPartnerMatchManagerBean implements WatchdogPartnerMatchManager {

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;

    @EJB
    private CSBatchManager batchManager;

    /**
     * The partner is flagged as matched, so the matching does not take it again.
     */
    @Override
    public void processFailedPartnerMatch(Long id) {
        batchManager.addProcessingFlag("MATCHING_DONE", em.find(WatchdogPartner.class, id));
    }

    @Override
    public HashMap<String, WatchdogICOColmanCLUIDMap> getIcoCluidMapCache() {
        HashMap<String, WatchdogICOColmanCLUIDMap> map = new HashMap<>();
        for (WatchdogICOColmanCLUIDMap item : em.createQuery("SELECT m FROM WatchdogICOColmanCLUIDMap m", WatchdogICOColmanCLUIDMap.class).getResultList()) {
            map.put(item.getRegistrationNumber(), item);
        }
        return map;
    }
}

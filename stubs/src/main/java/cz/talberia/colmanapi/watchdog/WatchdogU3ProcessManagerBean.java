// Stand-in for the core application's processing of the U3 cadastre events.
package cz.talberia.colmanapi.watchdog;

import cz.talberia.colman.model.watchdog.CadastreEvent;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(WatchdogU3ProcessManager.class)
public class WatchdogU3ProcessManagerBean implements WatchdogU3ProcessManager {

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;

    @Override
    public CadastreEvent processU3CadastreEvent(Long cadastreEventId, MethodExecutionContext context) {
        CadastreEvent event = em.find(CadastreEvent.class, cadastreEventId);
        event.setState("eventProcessed");
        return event;
    }
}

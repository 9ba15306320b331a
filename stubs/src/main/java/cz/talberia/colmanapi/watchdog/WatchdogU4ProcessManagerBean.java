// Stand-in for the core application's processing of the U4 cadastre events.
package cz.talberia.colmanapi.watchdog;

import cz.talberia.colman.model.watchdog.CadastreEvent;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;

import javax.ejb.EJB;
import javax.ejb.Local;
import javax.ejb.Stateless;

/**
 * A U4 event is processed as a U3 event is: its state is set.
 */
@Stateless
@Local(WatchdogU4ProcessManager.class)
public class WatchdogU4ProcessManagerBean implements WatchdogU4ProcessManager {

    @EJB
    private WatchdogU3ProcessManager u3ProcessManager;

    @Override
    public CadastreEvent processU4CadastreEvent(Long cadastreEventId, MethodExecutionContext context) {
        return u3ProcessManager.processU3CadastreEvent(cadastreEventId, context);
    }
}

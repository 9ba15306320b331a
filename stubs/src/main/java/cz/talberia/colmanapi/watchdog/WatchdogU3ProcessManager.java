// Stand-in for the core application's processing of the U3 cadastre events.
package cz.talberia.colmanapi.watchdog;

import cz.talberia.colman.model.watchdog.CadastreEvent;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;

public interface WatchdogU3ProcessManager {

    CadastreEvent processU3CadastreEvent(Long cadastreEventId, MethodExecutionContext context);
}

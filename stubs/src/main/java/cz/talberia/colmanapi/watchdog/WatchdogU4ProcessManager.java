// Stand-in for the core application's processing of the U4 cadastre events.
package cz.talberia.colmanapi.watchdog;

import cz.talberia.colman.model.watchdog.CadastreEvent;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;

public interface WatchdogU4ProcessManager {

    CadastreEvent processU4CadastreEvent(Long cadastreEventId, MethodExecutionContext context);
}

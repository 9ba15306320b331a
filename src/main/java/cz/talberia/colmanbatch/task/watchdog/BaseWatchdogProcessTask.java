/*
 * Base for the watchdog batch tasks: each instance gets a WatchdogBatchManager from EJBHelper when
 * it is built, for subclasses to call.
 */
package cz.talberia.colmanbatch.task.watchdog;

import cz.talberia.colmanapi.watchdog.WatchdogBatchManager;
import cz.talberia.colmanbatch.task.BaseBatchTask;

import hu.appello.webdp.util.EJBHelper;

/**
 * Base class for Watchdog process tasks.
 */
public class BaseWatchdogProcessTask extends BaseBatchTask {
    protected final WatchdogBatchManager watchdogBatchManager = EJBHelper.getInstance().getEjb(WatchdogBatchManager.class);
}

/*
 * Extends the inherited process-error handling by passing each failed item, as a Long id, to
 * WatchdogPartnerMatchManager.processFailedPartnerMatch.
 */
package cz.talberia.colmanbatch.listener.watchdog;

import cz.talberia.colmanapi.watchdog.WatchdogPartnerMatchManager;
import cz.talberia.colmanbatch.listener.BatchCompositeItemProcessListener;

import hu.appello.webdp.util.EJBHelper;

public class WatchdogPartnerMatchSkipListener extends BatchCompositeItemProcessListener {

	private final WatchdogPartnerMatchManager watchdogPartnerMatchManager = EJBHelper.getInstance().getEjb(WatchdogPartnerMatchManager.class);

	@Override
	public void onProcessError(Object item, Exception e) {
		super.onProcessError(item, e);
		// This runs after the inherited handling; a non-Long item throws ClassCastException here.
		watchdogPartnerMatchManager.processFailedPartnerMatch((Long) item);
	}
}

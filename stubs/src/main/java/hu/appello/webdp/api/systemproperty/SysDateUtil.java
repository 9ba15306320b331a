// Stand-in for the core application's system date helper.
package hu.appello.webdp.api.systemproperty;

import cz.talberia.colmanapi.batch.CSBatchManager;

import hu.appello.webdp.util.EJBHelper;

import java.util.Date;

public final class SysDateUtil {

    private SysDateUtil() {
    }

    /**
     * @return the business date
     */
    public static Date getSysDate() {
        return EJBHelper.getInstance().getEjb(CSBatchManager.class).getSystemDate();
    }
}

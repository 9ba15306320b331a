// Stand-in for the core application's offline mode manager.
package cz.talberia.colmanapi.offline;

public interface OfflineSystemManager {

    /**
     * The flag says whether the system is offline: SetSystemOfflineFlagTask passes its systemOffline
     * value as it is.
     */
    void setSystemOnline(Boolean systemOffline);
}

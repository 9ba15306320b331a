// Stand-in for the core application's names of the watchdog code tables.
package cz.talberia.colmanapi.watchdog;

public enum WatchdogCodeTable {
    CBCOL_CadastreChangeType
}

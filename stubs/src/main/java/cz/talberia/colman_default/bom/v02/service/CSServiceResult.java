// Stand-in for the core application's services' common answer result.
package cz.talberia.colman_default.bom.v02.service;

public enum CSServiceResult {
    OK, WRN, ERR
}

// Stand-in for the core application's loan and collateral service client's LCD request type.
package cz.talberia.colman_sdmx0003.services.loanandcollateral.v02_01;

public enum ENLCDRequestType {
    REQ_OTHER_AGREEMENT, REQ_COLLATERAL_AGREEMENT
}

// Stand-in for the core application's loan and collateral service client's fault.
package cz.talberia.colman_sdmx0003.services.loanandcollateral.v02_01;

public class Fault extends Exception {

    private static final long serialVersionUID = 1L;
}

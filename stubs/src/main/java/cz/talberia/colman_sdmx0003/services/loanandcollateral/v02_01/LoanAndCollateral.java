// Stand-in for the core application's loan and collateral service client's port.
package cz.talberia.colman_sdmx0003.services.loanandcollateral.v02_01;

public interface LoanAndCollateral {

    StartProcessResponse startProcess(StartProcessRequest request) throws Fault;
}

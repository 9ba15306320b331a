// Stand-in for the core application's loan and collateral service client.
package cz.talberia.colman_sdmx0003.services.loanandcollateral.v02_01;

import cz.talberia.colmanejb.esbintegration.ServiceRequestFolder;

import org.apache.commons.lang3.StringUtils;

/**
 * The service is not served: its port keeps each process start it takes as a file in the folder
 * batch.service.loanAndCollateral.requestDir and refuses one without an initiator.
 */
public class LoanAndCollateral_Service {

    public LoanAndCollateral getLoanAndCollateral() {
        return request -> {
            boolean hasInitiator = request.getInitiator() != null && StringUtils.isNotEmpty(request.getInitiator().getUsername());
            StartProcessResponse response = new StartProcessResponse();
            response.setStatus(ServiceRequestFolder.take("service.loanAndCollateral.requestDir", "startProcess", request,
                    hasInitiator ? null : "no initiator"));
            return response;
        };
    }
}

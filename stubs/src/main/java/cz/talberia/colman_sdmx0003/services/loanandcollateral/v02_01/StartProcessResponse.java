// Stand-in for the core application's loan and collateral service client's start process response.
package cz.talberia.colman_sdmx0003.services.loanandcollateral.v02_01;

import cz.talberia.colman_default.bom.v02.service.CSServiceStatus;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class StartProcessResponse {

    private CSServiceStatus status;

    public CSServiceStatus getStatus() {
        return status;
    }

    public void setStatus(CSServiceStatus status) {
        this.status = status;
    }
}

// Stand-in for the core application's loan and collateral service client's client.
package cz.talberia.colman_sdmx0003.services.loanandcollateral.v02_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class CSClient {

    private String cluid;

    public void setCluid(String cluid) {
        this.cluid = cluid;
    }
}

// Stand-in for the modelling back end's collateral of a client with the value allocated to one loan.
package cz.talberia.backendservices.colman.collateralmodellingservice.v02_01;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class AllocatedCollateral {

    private String cluid;
    private Long collateralId;
    private String loanNumber;
    private BigDecimal allocatedValue;

    public AllocatedCollateral() {
    }

    public AllocatedCollateral(String cluid, Long collateralId, String loanNumber, BigDecimal allocatedValue) {
        this.cluid = cluid;
        this.collateralId = collateralId;
        this.loanNumber = loanNumber;
        this.allocatedValue = allocatedValue;
    }
}

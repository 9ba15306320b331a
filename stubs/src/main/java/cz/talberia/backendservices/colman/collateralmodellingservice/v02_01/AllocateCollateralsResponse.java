// Stand-in for the modelling back end's allocate-collaterals answer.
package cz.talberia.backendservices.colman.collateralmodellingservice.v02_01;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * The collaterals of the requested clients with the values allocated to their loans.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class AllocateCollateralsResponse {

    private List<AllocatedCollateral> allocatedCollateral = new ArrayList<>();

    public List<AllocatedCollateral> getAllocatedCollateral() {
        return allocatedCollateral;
    }
}

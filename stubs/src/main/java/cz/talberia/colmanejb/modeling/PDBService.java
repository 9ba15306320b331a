// Stand-in for the core application's client of the modelling back end.
package cz.talberia.colmanejb.modeling;

import cz.talberia.backendservices.colman.collateralmodellingservice.v02_01.AllocateCollateralsRequest;
import cz.talberia.backendservices.colman.collateralmodellingservice.v02_01.AllocateCollateralsResponse;
import cz.talberia.colman.model.modeling.ModelingEntity;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;

import java.util.Set;

public interface PDBService {

    /**
     * @return for each client of the request, its collaterals and the values allocated to its loans
     */
    AllocateCollateralsResponse service(AllocateCollateralsRequest request, Set<ModelingEntity> relatedModelings, MethodExecutionContext context);
}

// Stand-in for the core application's client of the modelling back end.
package cz.talberia.colmanejb.modeling;

import cz.talberia.backendservices.colman.collateralmodellingservice.v02_01.AllocateCollateralsRequest;
import cz.talberia.backendservices.colman.collateralmodellingservice.v02_01.AllocateCollateralsResponse;
import cz.talberia.backendservices.colman.collateralmodellingservice.v02_01.AllocatedCollateral;
import cz.talberia.backendservices.colman.collateralmodellingservice.v02_01.Client;
import cz.talberia.colman.model.collateralsandassets.LoanCollateralLink;
import cz.talberia.colman.model.modeling.ModelingEntity;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;

import java.util.Set;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Answers from the database: the links of the loans whose main debtor is the client.
 */
@Stateless
@Local(PDBService.class)
public class PDBServiceBean implements PDBService {

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;

    @Override
    public AllocateCollateralsResponse service(AllocateCollateralsRequest request, Set<ModelingEntity> relatedModelings, MethodExecutionContext context) {
        AllocateCollateralsResponse response = new AllocateCollateralsResponse();
        for (Client client : request.getClients().getClient()) {
            for (LoanCollateralLink link : em.createQuery("SELECT l FROM LoanCollateralLink l WHERE l.loan.mainDebtor.partner.cluid = :cluid "
                    + "AND (l.deleted IS NULL OR l.deleted = 0) ORDER BY l.collateral.id, l.loan.id", LoanCollateralLink.class)
                    .setParameter("cluid", client.getCluid()).getResultList()) {
                response.getAllocatedCollateral().add(new AllocatedCollateral(client.getCluid(), link.getCollateral().getId(),
                        link.getLoan().getLoanNumber(), link.getAllocatedValue()));
            }
        }
        return response;
    }
}

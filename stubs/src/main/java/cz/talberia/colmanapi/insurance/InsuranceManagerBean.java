// Stand-in for the core application's insurance manager.
package cz.talberia.colmanapi.insurance;

import cz.talberia.colman.model.insurance.Insurance;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(InsuranceManager.class)
public class InsuranceManagerBean implements InsuranceManager {

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;

    @Override
    public void releaseInsurance(Insurance insurance, String reason, MethodExecutionContext context) {
        insurance.setState(Insurance.States.RELEASED.getText());
        insurance.setReleaseReason(reason);
        em.merge(insurance);
    }
}

// Stand-in for the core application's cadastre procedure manager.
package cz.talberia.colmanapi.watchdog;

import cz.talberia.colman.model.watchdog.CadastreProcedure;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(CadastreProcedureManager.class)
public class CadastreProcedureManagerBean implements CadastreProcedureManager {

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;

    @Override
    public CadastreProcedure getCadastreProcedureByInternalId(String cadastreProcedureInterId) {
        List<CadastreProcedure> procedures = em.createQuery("SELECT p FROM CadastreProcedure p WHERE p.cadastreProcedureInterId = :interId", CadastreProcedure.class)
                .setParameter("interId", cadastreProcedureInterId).getResultList();
        return procedures.isEmpty() ? null : procedures.get(0);
    }
}

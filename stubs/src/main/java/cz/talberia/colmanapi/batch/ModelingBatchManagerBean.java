// Stand-in for the core application's modelling batch manager.
package cz.talberia.colmanapi.batch;

import cz.talberia.colman.model.modeling.ModelingEntity;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;

import javax.ejb.EJB;
import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * The model's calculation is the core's; the stand-in records that the model was recalculated.
 */
@Stateless
@Local(ModelingBatchManager.class)
public class ModelingBatchManagerBean implements ModelingBatchManager {

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;

    @EJB
    private CSBatchManager batchManager;

    @Override
    public void doModelingRecalcProcessTask(Long modelingId, MethodExecutionContext context) {
        batchManager.addProcessingFlag("RECALCULATED", em.find(ModelingEntity.class, modelingId));
    }
}

/*
 * Common base for the Starbank processing steps, holding the batch manager they delegate to.
 */
package cz.talberia.colmanbatch.task.starbank;

import cz.talberia.colmanapi.batch.StarbankBatchManager;
import cz.talberia.colmanbatch.task.BaseBatchTask;

import hu.appello.webdp.util.EJBHelper;

import org.springframework.stereotype.Component;

@Component
public class StarbankBaseProcessTask extends BaseBatchTask {

    /**
     * Obtained through the EJB helper once per task instance.
     */
    protected StarbankBatchManager starbankBatchManager = EJBHelper.getInstance().getEjb(StarbankBatchManager.class);


}

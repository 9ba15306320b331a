/*
 * Single-step tasklet that, unless offline mode is on, calls
 * CollateralManager.finishReleaseOfCollateralWorkflow with a newly created batch execution
 * context. It then returns FINISHED so the step is not repeated. With offline mode on it only logs
 * and returns FINISHED, and the release workflow is not called.
 */
package cz.talberia.colmanbatch.task.collateral;

import cz.talberia.colmanapi.CollateralManager;
import cz.talberia.colmanbatch.task.BaseBatchTask;
import cz.talberia.colmanbatch.util.BatchUtil;

import hu.appello.webdp.util.EJBHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.StepContribution;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.repeat.RepeatStatus;

public class FinishReleaseCollateralWorkflowTask extends BaseBatchTask {

    private static final Logger logger = LoggerFactory.getLogger(FinishReleaseCollateralWorkflowTask.class);

    protected final CollateralManager collateralManager;

    /**
     * Defaults to false, and the setter keeps it to true or false.
     */
    private Boolean offlineMode = false;

    public FinishReleaseCollateralWorkflowTask() {
        this.collateralManager = EJBHelper.getInstance().getEjb(CollateralManager.class);
    }

    @Override
    public RepeatStatus execute(StepContribution stepContribution, ChunkContext chunkContext) {
        // Checked first, so an offline run skips the manager call entirely yet still ends the step
        // normally.
        if (Boolean.TRUE.equals(offlineMode)) {
            logger.info("FinishReleaseCollateralWorkflowTask will not run because of OFFLINE MODE");
            return RepeatStatus.FINISHED;
        }

        logger.info("FinishReleaseCollateralWorkflowTask started");

        collateralManager.finishReleaseOfCollateralWorkflow(BatchUtil.createExecutionContext());

        logger.info("FinishReleaseCollateralWorkflowTask finished");

        return RepeatStatus.FINISHED;
    }

    public Boolean getOfflineMode(Boolean offlineMode) {
        return this.offlineMode;
    }

    public void setOfflineMode(Boolean offlineMode) {
        // A null argument switches offline mode off, the same as false.
        this.offlineMode = Boolean.TRUE.equals(offlineMode);
    }

}

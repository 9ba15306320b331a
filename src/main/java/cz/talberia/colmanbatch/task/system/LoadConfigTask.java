/*
 * Batch step that processes a configuration archive named by the configFileName property. The
 * setter supplies the name, which is checked for null once all properties are set. When the step
 * runs, the name is passed to the configuration transfer manager.
 */
package cz.talberia.colmanbatch.task.system;

import cz.talberia.colmanapi.CSConfigurationTransferManager;
import cz.talberia.colmanbatch.task.BaseBatchTask;

import hu.appello.webdp.util.EJBHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.StepContribution;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.repeat.RepeatStatus;
import org.springframework.beans.factory.InitializingBean;

public class LoadConfigTask extends BaseBatchTask implements InitializingBean {
    private static final Logger logger = LoggerFactory.getLogger(LoadConfigTask.class);

    /**
     * Obtained through the EJB helper when the task instance is created.
     */
    private CSConfigurationTransferManager configManager = EJBHelper.getInstance().getEjb(CSConfigurationTransferManager.class);
    private String configFileName;

    @Override
    public void afterPropertiesSet() throws Exception {
        // Only null is rejected; an empty name passes this check and reaches processArchive
        // unchanged.
        if (configFileName == null) throw new IllegalArgumentException("configFileName parameter is required!");
    }

    public String getConfigFileName() {
        return configFileName;
    }

    public void setConfigFileName(String configFileName) {
        this.configFileName = configFileName;
    }

    @Override
    public RepeatStatus execute(StepContribution stepContribution, ChunkContext chunkContext) {
        logger.debug("process config from {}", configFileName);

        // The step returns FINISHED once processArchive returns; any exception it throws
        // propagates out of execute.
        configManager.processArchive(configFileName);
        return RepeatStatus.FINISHED;
    }
}

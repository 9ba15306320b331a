/*
 * Batch step that writes the system offline flag through the offline system manager. The flag
 * comes from the systemOffline property. It must be non-null once all properties are set. When the
 * step runs, it is passed to the manager as given.
 */
package cz.talberia.colmanbatch.task.system;

import cz.talberia.colmanapi.offline.OfflineSystemManager;
import cz.talberia.colmanbatch.task.BaseBatchTask;

import hu.appello.webdp.util.EJBHelper;

import org.springframework.batch.core.StepContribution;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.repeat.RepeatStatus;
import org.springframework.beans.factory.InitializingBean;

/**
 * Nastavi priznak, ktory reprezentuje offline status. To znamena, aj online status, lebo sa jedna o negaciu priznaku.
 *
 */
public class SetSystemOfflineFlagTask extends BaseBatchTask implements InitializingBean {
    
    /**
     * Obtained through the EJB helper when the task instance is created.
     */
    private OfflineSystemManager offlineSystemManager = EJBHelper.getInstance().getEjb(OfflineSystemManager.class);

    private Boolean systemOffline;

    @Override
    public void afterPropertiesSet() throws Exception {
        // Rejecting null here means execute gets a non-null flag unless the setter is later called
        // with null.
        if (systemOffline == null) throw new IllegalArgumentException("System offline flag is required!");        
    }

    /**
     * Returns the Boolean wrapper, so it can return null before the property is set.
     */
    public Boolean isSystemOffline() {
        return systemOffline;
    }

    public void setSystemOffline(Boolean systemOffline) {
        this.systemOffline = systemOffline;
    }

    @Override
    public RepeatStatus execute(StepContribution stepContribution, ChunkContext chunkContext) {
        // The offline flag is passed to setSystemOnline exactly as configured.
        offlineSystemManager.setSystemOnline(systemOffline);
        return RepeatStatus.FINISHED;
    }

}

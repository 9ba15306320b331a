// Stand-in for the core application's state transition context.
package cz.talberia.colmanapi;

import hu.appello.webdp.api.statemachine.TransitionExecutionContext;

public class CSTransitionExecutionContextImpl implements TransitionExecutionContext {

    private static final long serialVersionUID = 1L;

    private final Long userId;
    private final boolean batchMode;
    private String entityId;
    private String businessEntityDescriptorId;
    private String transitionId;

    public CSTransitionExecutionContextImpl(Long userId, boolean batchMode) {
        this.userId = userId;
        this.batchMode = batchMode;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public void setBusinessEntityDescriptorId(String businessEntityDescriptorId) {
        this.businessEntityDescriptorId = businessEntityDescriptorId;
    }

    public void setTransitionId(String transitionId) {
        this.transitionId = transitionId;
    }
}

// Stand-in for the core application's business method context.
package hu.appello.webdp.api.businessmethod;

import hu.appello.webdp.api.statemachine.TransitionExecutionContext;
import hu.appello.webdp.model.user.User;

import java.io.Serializable;

public class MethodExecutionContext implements Serializable {

    private static final long serialVersionUID = 1L;

    private final Long userId;

    public MethodExecutionContext(User user) {
        this.userId = user.getId();
    }

    public Long getUserId() {
        return userId;
    }

    private TransitionExecutionContext transitionExecutionContext;

    public TransitionExecutionContext getTransitionExecutionContext() {
        return transitionExecutionContext;
    }

    public void setTransitionExecutionContext(TransitionExecutionContext transitionExecutionContext) {
        this.transitionExecutionContext = transitionExecutionContext;
    }
}

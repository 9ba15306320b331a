// Stand-in for the core application's state transition context.
package hu.appello.webdp.api.statemachine;

import java.io.Serializable;

public interface TransitionExecutionContext extends Serializable {
}

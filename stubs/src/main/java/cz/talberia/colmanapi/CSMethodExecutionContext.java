// Stand-in for the core application's method context.
package cz.talberia.colmanapi;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;
import hu.appello.webdp.model.user.User;

public class CSMethodExecutionContext extends MethodExecutionContext {

    private static final long serialVersionUID = 1L;

    private final boolean batchMode;
    private final boolean offlineMode;

    public CSMethodExecutionContext(User user, boolean batchMode) {
        this(user, batchMode, false);
    }

    public CSMethodExecutionContext(User user, boolean batchMode, boolean offlineMode) {
        super(user);
        this.batchMode = batchMode;
        this.offlineMode = offlineMode;
    }

    public boolean isBatchMode() {
        return batchMode;
    }

    public boolean isOfflineMode() {
        return offlineMode;
    }

    /**
     * A batch run is the end-of-day processing.
     */
    public boolean isEodMode() {
        return batchMode;
    }
}
